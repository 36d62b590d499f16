package com.zentetec.common.utils.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on the UI thread or on a background pool, now or after a delay.
 */
public class ThreadPool {
    public static final Handler uiHandler = new Handler(Looper.getMainLooper());
    public static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(4);

    /**
     * Posts the task to the UI thread; it runs after the current message even when called there.
     */
    public static void runUITask(Runnable task) {
        uiHandler.post(task);
    }

    public static void runUITask(Runnable task, long delayMillis) {
        uiHandler.postDelayed(task, delayMillis);
    }

    /**
     * Drops pending runs of the task posted by runUITask.
     */
    public static void removeUITaskCallbacks(Runnable task) {
        uiHandler.removeCallbacks(task);
    }

    public static void runOnNonUIThread(Runnable task) {
        executor.execute(task);
    }

    public static void runOnNonUIThread(Runnable task, long delayMillis) {
        executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }
}
