package defaultpackage;

/**
 * 沉浸式事件，交给ImmersionHost.onEvent处理
 */
public class ImmersionEvent {
}
