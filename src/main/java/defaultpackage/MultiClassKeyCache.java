/*
 * Maps a triple of classes to a list of classes, keyed by a MultiClassKey built from the three.
 * Reads borrow a single reusable key so a lookup need not allocate, while writes always store a
 * fresh key. All map access is synchronized on the map itself.
 */
package defaultpackage;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Caches values based on multiple different classes. This class manages keys in a thread safe way.
 */
public class MultiClassKeyCache {
    public final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();
    public final ArrayMap<MultiClassKey, List<Class<?>>> cache =
            new ArrayMap<>();

    @Nullable
    public List<Class<?>> getCachedList(@NonNull Class<?> dataClass,
                                        @NonNull Class<?> encoderClass, @NonNull Class<?> transcodeClass) {
        List<Class<?>> result;
        // getAndSet(null) hands the reusable key to at most one thread at a time. A concurrent
        // caller finds null and builds its own key, so a key is never mutated while another thread
        // is using it.
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(dataClass, encoderClass, transcodeClass);
        } else {
            key.set(dataClass, encoderClass, transcodeClass);
        }
        synchronized (cache) {
            // Null means no list is stored for these three classes.
            result = cache.get(key);
        }
        // The key goes back into the slot for the next lookup; if two threads finish, the key from
        // the last set is kept.
        reusableKey.set(key);
        return result;
    }

    public void putCachedList(@NonNull Class<?> dataClass, @NonNull Class<?> encoderClass,
                              @NonNull Class<?> transcodeClass, @NonNull List<Class<?>> registeredResourceClasses) {
        synchronized (cache) {
            // A fresh key is needed here: storing the reusable one would let a later set() change
            // a key already inside the map and break its lookups.
            cache.put(new MultiClassKey(dataClass, encoderClass, transcodeClass),
                    registeredResourceClasses);
        }
    }

}
