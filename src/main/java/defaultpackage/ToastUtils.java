package defaultpackage;

import android.support.annotation.StringRes;

import com.zentetec.common.utils.thread.ThreadPool;

/**
 * Shows short toasts with the application context; callable from any thread.
 */
public class ToastUtils {

    /**
     * Shows the message in a short toast on the main thread.
     */
    public static void show(String message) {
        // Posting to the UI thread lets worker threads call this.
        ThreadPool.runUITask(new ToastRunnable(message));
    }

    /**
     * Shows the string resource in a short toast on the main thread.
     */
    public static void show(@StringRes int resId) {
        // The string is read on the calling thread; only the toast moves to the main thread.
        show(AppContextHolder.getContext().getString(resId));
    }
}
