package defaultpackage;

import cn.hutool.core.lang.func.Func0;
import cn.hutool.core.util.ReflectUtil;

import java.io.Serializable;

/**
 * 简单类工厂<br/>
 * 用于创建指定类的对象
 *
 * @param <T> 对象类型
 */
public final class ClassFactory<T> implements Func0<T>, Serializable {

	private final Class<T> type;

	public ClassFactory(Class<T> type) {
		this.type = type;
	}

	@Override
	public final T call() throws Exception {
		return ReflectUtil.newInstance(type);
	}
}
