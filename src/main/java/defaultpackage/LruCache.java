/*
 * Keeps key-value pairs within a size budget and evicts the least recently used entries once the
 * budget is exceeded. size holds the sum of safeSizeOf over the stored values. safeSizeOf counts
 * each entry as 1 unless a subclass overrides it, so by default maxSize is an entry count.
 * entryRemoved is the hook told of each value that is dropped or rejected.
 */
package defaultpackage;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
    public final Map<T, Y> map;
    public long size;
    public long maxSize;

    public LruCache(long size) {
        // Access order (third argument true) makes get and put move an entry to the end, so
        // iteration starts at the least recently used one.
        this.map = new LinkedHashMap<T, Y>(100,  0.75F, true);
        this.maxSize = size;
    }

    public synchronized long getSize() {
        return this.maxSize;
    }

    @Nullable
    public synchronized Y put(@NonNull T key, @Nullable Y item) {
        long itemSize = (long)this.safeSizeOf(item);
        // An item at least as large as the whole budget is never stored: it is reported as removed
        // at once, null is returned and any existing entry for the key stays. With default sizes,
        // a maxSize of 1 rejects every item.
        if (itemSize >= this.maxSize) {
            this.entryRemoved(key, item);
            return null;
        } else {
            if (item != null) {
                this.size += itemSize;
            }

            Y old = this.map.put(key, item);
            if (old != null) {
                this.size -= (long)this.safeSizeOf(old);
                // Replacing a value with an equal one is not reported as a removal.
                if (!old.equals(item)) {
                    this.entryRemoved(key, old);
                }
            }

            this.trim();
            return old;
        }
    }

    @Nullable
    public synchronized Y get(@NonNull T key) {
        return this.map.get(key);
    }

    @Nullable
    public synchronized Y remove(@NonNull T key) {
        Y value = this.map.remove(key);
        if (value != null) {
            this.size -= (long)this.safeSizeOf(value);
        }

        return value;
    }

    public void evictAll() {
        this.trimToSize(0L);
    }

    public synchronized void trimToSize(long size) {
        // Example with default sizes and maxSize 2: after a third distinct put, size is 3, so the
        // head entry, the one least recently read or written, is dropped and size falls back to 2.
        while(this.size > size) {
            Iterator<Map.Entry<T, Y>> i = this.map.entrySet().iterator();
            Map.Entry<T, Y> toEvict = i.next();
            Y value = toEvict.getValue();
            this.size -= (long)this.safeSizeOf(value);
            T key = toEvict.getKey();
            i.remove();
            this.entryRemoved(key, value);
        }

    }

    public final void trim() {
        this.trimToSize(this.maxSize);
    }

    public int safeSizeOf(@Nullable Y item) {
        return 1;
    }

    public void entryRemoved(@NonNull T key, @Nullable Y oldValue) {
    }
}
