package defaultpackage;

import android.content.Context;
import android.os.Handler;

/**
 * Drives the ad-event upload once AdUploadManager is set up: every minute it lets the manager
 * report the active event and flushes all event queues.
 */
public class UploadScheduler {
    /**
     * One minute, in milliseconds.
     */
    public static final long INTERVAL = 60000L;

    public static class InstanceHolder {
        public static UploadScheduler instance = new UploadScheduler();
    }

    public static UploadScheduler getInstance() {
        return InstanceHolder.instance;
    }

    public Handler handler;

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            AdUploadManager.getInstance().onTick(System.currentTimeMillis());
            UploadQueueManager.getInstance().flushAll();
            // Re-posting itself keeps the tick running every INTERVAL for as long as the process
            // lives. The first tick comes one interval after init, not at once.
            handler.postDelayed(this, INTERVAL);
        }
    };

    public void init(Context context) {
        // A second init would post a second tick and double the flush rate, so later calls do
        // nothing.
        if (handler != null) {
            return;
        }
        // Ticks run on the main thread. handler is set before the first post, so tick can always
        // re-post through it.
        handler = new Handler(context.getMainLooper());
        handler.postDelayed(tick, INTERVAL);
    }
}
