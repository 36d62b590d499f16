package defaultpackage;

import java.util.HashMap;
import java.util.Map;

/**
 * The ads and requests of the ad cache, by cache key.
 */
public class AdMemoryCache {
    /**
     * Guarded by this object's lock. Touch it only through the synchronized methods below.
     */
    public final Map<String, Object> entries = new HashMap<>();

    public synchronized Object get(String key) {
        return entries.get(key);
    }

    public synchronized void put(String key, Object value) {
        entries.put(key, value);
    }

    /**
     * Returns the removed value, or null when the key was absent.
     */
    public synchronized Object remove(String key) {
        return entries.remove(key);
    }

    public synchronized boolean contains(String key) {
        return entries.containsKey(key);
    }
}
