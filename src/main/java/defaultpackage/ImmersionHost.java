package defaultpackage;

/**
 * 沉浸式事件调用接口
 */

public interface ImmersionHost {
    /**
     * 沉浸式事件回调接口
     */
    void onEvent(ImmersionEvent action);
}
