package defaultpackage;

/**
 * Another name for {@link ToastUtils}.
 */
public class ToastUtil extends ToastUtils {
}
