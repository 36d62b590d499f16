package defaultpackage;

import com.zentetec.common.utils.thread.ThreadPool;

/**
 * A task that runs when an ad step ends, on the thread its mode names: 1 is the UI thread, any
 * other mode a background thread. The ad layer reports an ad done, finished, complete or failed
 * alike: each report runs the task.
 */
public abstract class AdCallback implements Runnable {

    /**
     * 1 means the UI thread; every other value, 0 included, means a background thread.
     */
    public final int mode;

    public AdCallback(int mode) {
        this.mode = mode;
    }

    /**
     * Runs the task on its mode's thread.
     */
    public void execute() {
        runWithMode(this, 0, mode);
    }

    /**
     * The result is ignored: every outcome runs the same task.
     */
    public void onDone(int result) {
        execute();
    }

    public void onFinish() {
        execute();
    }

    public void onComplete() {
        execute();
    }

    public void onFailed() {
        execute();
    }

    /**
     * Runs the task after the delay, on the UI thread for mode 1, else on a background thread.
     */
    public static void runWithMode(Runnable task, long delay, int mode) {
        // Any mode other than 1 goes to a background thread, so UI work needs mode 1.
        if (mode == 1) ThreadPool.runUITask(task, delay);
        else ThreadPool.runOnNonUIThread(task, delay);
    }

    /**
     * Same as runWithMode; schedule and postDelayed differ only in name.
     */
    public static void schedule(Runnable task, long delay, int mode) {
        runWithMode(task, delay, mode);
    }

    public static void postDelayed(Runnable task, long delay, int mode) {
        runWithMode(task, delay, mode);
    }
}
