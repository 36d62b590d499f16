package defaultpackage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listeners told when an ad of a scene ends by failing while it shows.
 */
public class AdCloseCallbacks {
    /**
     * Copy-on-write, so a listener may add or remove itself while the list is walked.
     */
    public static final List<Callback> callbacks = new CopyOnWriteArrayList<>();

    public static void add(Callback callback) {
        callbacks.add(callback);
    }

    public static void remove(Callback callback) {
        callbacks.remove(callback);
    }

    public interface Callback {
        void onAdClose(String sceneName);
    }
}
