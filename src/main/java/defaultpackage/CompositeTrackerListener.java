/*
 * Passes every tracker event on to each listener currently in its set, handing all of them the
 * same timestamp, action and properties object. getInstance uses double-checked locking on the
 * volatile field, so concurrent first calls through it create only one shared instance.
 */
package defaultpackage;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public class CompositeTrackerListener implements TrackerListener {
    public static volatile CompositeTrackerListener instance;

    /**
     * Copy-on-write set: adding the same listener twice keeps one entry. Adding or removing during
     * a dispatch does not disturb the loop, which walks a snapshot.
     */
    public final CopyOnWriteArraySet<TrackerListener> listeners = new CopyOnWriteArraySet<>();

    public static CompositeTrackerListener getInstance() {
        if (instance == null) {
            synchronized (CompositeTrackerListener.class) {
                if (instance == null) {
                    instance = new CompositeTrackerListener();
                }
            }
        }

        return instance;
    }


    @Override
    public void onAction(long catTimeMillis, String action) {
        for (TrackerListener listener : listeners) {
            listener.onAction(catTimeMillis, action);
        }
    }

    @Override
    public void onActionWithProperties(long catTimeMillis, String action, JSONObject properties) {
        for (TrackerListener listener : listeners) {
            listener.onActionWithProperties(catTimeMillis, action, properties);
        }
    }
}
