/*
 * Fans analytics events out to registered listeners: a lazily created shared instance implements
 * the listener interface itself and passes each onEvent call, with its arguments unchanged, to
 * every listener in its set.
 */
package defaultpackage;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public class AnalyticsDispatcher implements AnalyticsListener {
    /**
     * Copy-on-write, so each dispatch iterates a snapshot and listeners can be added or removed
     * while an event is being delivered.
     */
    public final CopyOnWriteArraySet<AnalyticsListener> listeners = new CopyOnWriteArraySet<>();
    public static volatile AnalyticsDispatcher instance;

    public static AnalyticsDispatcher getInstance() {
        if (instance == null) {
            synchronized (AnalyticsDispatcher.class) {
                if (instance == null) {
                    instance = new AnalyticsDispatcher();
                }
            }
        }
        return instance;
    }

    @Override
    public void onEvent(String category, String action, String label, long value, long source, String extra) {
        for (AnalyticsListener listener : listeners) {
            listener.onEvent(category, action, label, value, source, extra);
        }
    }

    @Override
    public void onEvent(String name, JSONObject extra) {
        for (AnalyticsListener listener : listeners) {
            listener.onEvent(name, extra);
        }
    }

}
