// Stand-in for OkGo's Progress (com.lzy.okgo). Only what the project's copies call.
package com.lzy.okgo.model;

import android.os.SystemClock;

/**
 * Transfer progress of an upload.
 */
public class Progress {
    /** Minimum time between two reports, in milliseconds. */
    private static final long REFRESH_INTERVAL = 300;

    public long totalSize = -1;
    public long currentSize;
    public float fraction;
    private long lastRefreshTime;

    /**
     * Receives a progress report.
     */
    public interface Action {
        void call(Progress progress);
    }

    /**
     * Adds writeSize bytes and reports to the action at most every 300 ms, and always once the
     * transfer is complete.
     */
    public static Progress changeProgress(Progress progress, long writeSize, Action action) {
        progress.currentSize += writeSize;
        if (progress.totalSize > 0) {
            progress.fraction = progress.currentSize * 1.0f / progress.totalSize;
        }
        long now = SystemClock.elapsedRealtime();
        boolean done = progress.totalSize > 0 && progress.currentSize >= progress.totalSize;
        if (now - progress.lastRefreshTime >= REFRESH_INTERVAL || done) {
            progress.lastRefreshTime = now;
            if (action != null) action.call(progress);
        }
        return progress;
    }
}
