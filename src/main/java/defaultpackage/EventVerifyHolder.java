package defaultpackage;

import org.json.JSONArray;

import java.lang.reflect.Method;

/**
 * 通过反射获取 EventVerify 实例，获取不到时为 null。
 */
public class EventVerifyHolder {
    public static EventVerifier verifier;
    static {
        EventVerifier tmpVerifier = null;
        try {
            Class<?> clazz = Class.forName("com.bytedance.applog.et_verify.EventVerify");
            Method inst = clazz.getMethod("inst");
            Object result = inst.invoke(null);
            tmpVerifier = (result instanceof EventVerifier) ? (EventVerifier) result : null;
        } catch (Exception e) {
            // pass
        } finally {
            verifier = tmpVerifier;
            if (verifier == null) {
                AppLog.log("can't find event verify, should compile with ET", null);
            }
        }

        if (verifier != null) {
            AppLog.log(verifier.toString(), null);
        }

    }

    /**
     * 存在校验实例时，将 event name/param 传给事件校验
     *
     * @param eventName   埋点事件名称
     * @param eventParams 埋点事件参数
     */
    public static void logEvent(String eventName, JSONArray eventParams) {
        // 存在校验实例时才进行埋点校验
        if (verifier != null) {
            verifier.verify(eventName, eventParams);
        }
    }

    /**
     * @return 校验实例存在且其 isEnabled() 为 true 时返回 true，否则为 false
     */
    public static boolean isVerifyEnabled() {
        return verifier != null && verifier.isEnabled();
    }
}
