package defaultpackage;

import cn.hutool.core.lang.caller.Caller;
import cn.hutool.core.lang.caller.SecurityManagerCaller;
import cn.hutool.core.lang.caller.StackTraceCaller;

/**
 * 线程相关工具类
 *
 */
public class ThreadUtil2 {

	/** 调用者获取器 */
	public static final Caller CALLER = createCaller();

	/**
	 * 创建调用者获取器，默认首先使用安全管理者机制获取，如果不支持则切换为堆栈机制
	 *
	 * @return 调用者获取器
	 */
	public static Caller createCaller() {
		try {
			final Caller caller2 = new SecurityManagerCaller();
			if (null != caller2.getCaller() && null != caller2.getCallerCaller()) {
				return caller2;
			}
		} catch (Throwable ignore) {
		}

		//后备方案，通过堆栈获取
		return new StackTraceCaller();
	}

	/**
	 * 获得当前调用方法的调用者调用方法
	 *
	 * @return 调用者
	 */
	public static Class<?> getCallerClass() {
		return CALLER.getCallerCaller();
	}

}
