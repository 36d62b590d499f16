package defaultpackage;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Runs delayed tasks on the main thread and remembers them per host, so a host can cancel one or
 * all of them when it goes away.
 */
public class DelayedTaskHelper {

    public static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Weak keys: a host that nothing else holds is dropped with its list, but its runnables stay
     * posted on the handler.
     */
    public static final Map<DelayedTaskHost, List<Runnable>> tasks = new WeakHashMap<>();

    public static boolean postDelayed(DelayedTaskHost host, Runnable runnable, long delayMillis) {
        List<Runnable> list = tasks.get(host);
        if (list == null) {
            list = new ArrayList<>();
            tasks.put(host, list);
        }
        list.add(runnable);
        // The runnable stays in the list even after it has run. Only cancelDelayed or release take
        // it out.
        return handler.postDelayed(runnable, delayMillis);
    }

    /**
     * Cancels the task; the delay is not needed to find it.
     */
    public static boolean cancelDelayed(DelayedTaskHost host, Runnable runnable, long delayMillis) {
        // removeCallbacks drops every pending post of this runnable, not just one.
        handler.removeCallbacks(runnable);
        List<Runnable> list = tasks.get(host);
        return list != null && list.remove(runnable);
    }

    /** Cancels every task the host has posted. */
    public static void release(DelayedTaskHost host) {
        // The entry is removed first, so a later postDelayed for the same host starts a fresh
        // list.
        List<Runnable> list = tasks.remove(host);
        if (list != null) {
            for (Runnable runnable : list) {
                handler.removeCallbacks(runnable);
            }
        }
    }
}
