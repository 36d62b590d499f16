package defaultpackage;

import com.tencent.mmkv.MMKV;

/**
 * The ad and statistics side's key-value store, over MMKV's default instance; AdPrefs hands out
 * the same store. Like MMKV it keeps no type per key, so reading a key as another type than the
 * one last written gives the default (a number is converted).
 */
public class KeyValueStore2 {

    /**
     * Holds no state of its own; every call goes to MMKV's default instance.
     */
    public static final KeyValueStore2 instance = new KeyValueStore2();

    public static KeyValueStore2 getInstance() {
        return instance;
    }

    public static KeyValueStore2 getPrefs() {
        return instance;
    }

    public MMKV store() {
        // Fetched on each call, so MMKV must be initialized before any method here runs.
        return MMKV.defaultMMKV();
    }

    /**
     * Returns null when the key is absent.
     */
    public String getString(String key) {
        // Null when the key is absent; the two-argument form returns a default instead.
        return store().decodeString(key);
    }

    public String getString(String key, String df) {
        return store().decodeString(key, df);
    }

    public void putString(String key, String value) {
        store().encode(key, value);
    }

    public void put(String key, String value) {
        // Same as putString.
        putString(key, value);
    }

    public int getInt(String key, int df) {
        return store().decodeInt(key, df);
    }

    public void putInt(String key, int value) {
        store().encode(key, value);
    }

    /**
     * Returns 0 when the key is absent.
     */
    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long df) {
        return store().decodeLong(key, df);
    }

    public void putLong(String key, long value) {
        store().encode(key, value);
    }

    /**
     * No float getter is offered here; read the value back through store().
     */
    public void putFloat(String key, float value) {
        store().encode(key, value);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean df) {
        return store().decodeBool(key, df);
    }

    public void putBoolean(String key, boolean value) {
        store().encode(key, value);
    }
}
