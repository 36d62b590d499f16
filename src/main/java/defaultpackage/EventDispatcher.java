package defaultpackage;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Registry of the remote strategy configs, each under its function id (139 the splash strategy,
 * 178 the receiver config). The strategy server that fills it belongs to the host SDK, which this
 * app does not have, so it holds no config and its callers keep their defaults.
 */
public class EventDispatcher {

    public static final EventDispatcher INSTANCE = new EventDispatcher();

    public final SparseArray<Object> components = new SparseArray<>();
    public final SparseArray<List<BroadcastReceiver>> receivers = new SparseArray<>();

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * The config object kept under the id, or null.
     */
    public Object getComponent(int id, Class<?> type) {
        Object component = components.get(id);
        // A kept object of the wrong type gives null, just as a missing one does.
        return type.isInstance(component) || component == null ? component : null;
    }

    /**
     * The config's entries under the id; empty when there is none.
     */
    public List getValue(int id, Class<?> type) {
        Object value = components.get(id);
        // Anything that is not a List, null included, gives the shared immutable empty list, so
        // callers must not add to it.
        return value instanceof List ? (List) value : Collections.emptyList();
    }

    /**
     * Listens for changes of the config under the id.
     */
    public void register(int id, BroadcastReceiver receiver) {
        List<BroadcastReceiver> list = receivers.get(id);
        // A receiver registered twice for an id is called twice.
        if (list == null) receivers.put(id, list = new ArrayList<>());
        list.add(receiver);
    }

    /**
     * Tells the listeners of every config that is kept that it may have changed.
     */
    public void dispatch() {
        for (int i = 0; i < receivers.size(); i++) {
            // Ids with no kept config are skipped, so their listeners hear nothing.
            if (components.get(receivers.keyAt(i)) == null) continue;
            for (BroadcastReceiver receiver : receivers.valueAt(i)) {
                // The intent's action is the id as text, e.g. "139" for the splash strategy.
                receiver.onReceive(AppContextHolder.getContext(), new Intent(String.valueOf(receivers.keyAt(i))));
            }
        }
    }

    public static Object pickFirst(List list, Object defaultValue) {
        // Null or empty gives the default. Otherwise only the first entry is used.
        return list == null || list.isEmpty() ? defaultValue : list.get(0);
    }
}
