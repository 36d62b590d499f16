package defaultpackage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the registered pages when the ad of a scene has been closed.
 */
public class AdCloseObserver {
    public static final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public static void register(Listener listener) {
        // Registering twice keeps one entry, so each listener hears a close once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void unregister(Listener listener) {
        listeners.remove(listener);
    }

    public static void onAdClose(String scene) {
        // Walks a snapshot: a listener that unregisters while being told does not break the loop.
        for (Listener listener : listeners) {
            listener.onAdClose(scene);
        }
    }

    public interface Listener {
        void onAdClose(String scene);
    }
}
