/*
 * Keeps a HashMap index beside the inherited map so get, contains and findEntry answer from the
 * index. putIfAbsent adds a key to both structures and remove deletes it from both.
 */
package defaultpackage;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import java.util.HashMap;
import java.util.Map;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class CacheMap<K, V> extends IterableMap<K, V> {

    // Index from key to the node returned by the inherited put; it only knows about keys added
    // through putIfAbsent, since that is the one path here that fills it.
    public HashMap<K, IterableMap.Node<K, V>> entries = new HashMap<>();

    public boolean contains(K key) {
        return this.entries.containsKey(key);
    }

    @Override
    public IterableMap.Node<K, V> get(K key) {
        return entries.get(key);
    }


    @Override
    public V remove(@NonNull K key) {
        // The value returned comes from the inherited map; the index entry is dropped afterwards.
        V removed = super.remove(key);
        entries.remove(key);
        return removed;
    }

    @Override
    public V putIfAbsent(@NonNull K key, @NonNull V v) {
        // Because get reads the index, whether a key counts as present is decided by entries.
        IterableMap.Node<K, V> current = get(key);
        if (current != null) {
            return current.value;
        } else {
            IterableMap.Node<K, V> newEntry = put(key, v);
            entries.put(key, newEntry);
            return null;
        }
    }

    public Map.Entry<K, V> findEntry(K key) {
        // Unknown keys give null; otherwise the node's linked field is returned.
        if (contains(key)) {
            return entries.get(key).linked;
        }
        return null;
    }

}
