/*
 * Joins key reading and writing, adding string and object getters per key.
 */
package defaultpackage;

public interface KeyValueStore<K> extends KeyReader<K>, KeyWriter<K> {
    String getStr(K key);

    Object getObj(K key);
}
