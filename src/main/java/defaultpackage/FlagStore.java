/*
 * Wraps SharedPreferences files as typed key-value stores for switches and small settings. open
 * looks up a namespace in a static cache of soft references, loads the preferences file through
 * the app context only when no cached object is left, and wraps the result in a new store;
 * getGlobal and getInstance both open the global namespace. Reads pass their defaults straight to
 * SharedPreferences, and every write takes a fresh editor and saves it with apply, so the many put
 * overloads differ only in value type.
 */
package defaultpackage;

import android.content.SharedPreferences;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * @Description: 基于SharedPreferences存储开关的工具
 **/
public class FlagStore {
    /**
     * Shared by all stores; soft references let the garbage collector drop cached preferences
     * under memory pressure, after which open loads them again.
     */
    public static Map<String, SoftReference<SharedPreferences>> preferencesCache = new HashMap<>();
    private static final String GLOBAL = "global";
    public SharedPreferences preferences;

    public FlagStore(SharedPreferences s) {
        preferences = s;
    }

    public static FlagStore getGlobal() {
        return open(GLOBAL);
    }

    public SharedPreferences.Editor getEditor() {
        return preferences.edit();
    }

    /**
     * Each call returns a new FlagStore, but stores for one namespace share a single
     * SharedPreferences object while the cache still holds it.
     */
    public static FlagStore open(String namespace) {
        SharedPreferences p = null;
        if (preferencesCache.containsKey(namespace)) {
            SoftReference<SharedPreferences> down = preferencesCache.get(namespace);
            // A key whose reference was cleared leaves p null, so the file is reloaded below.
            if (down != null) {
                p = down.get();
            }
        }

        if (p == null) {
            // Mode 0 is Context.MODE_PRIVATE; the new reference replaces any cleared one in the
            // cache.
            p = AppContextHolder.getContext().getSharedPreferences(namespace, 0);
            preferencesCache.put(namespace, new SoftReference<>(p));
        }

        FlagStore store = new FlagStore(p);
        return store;
    }

    public String getString(String key) {
        // Returns null when the key is absent.
        return preferences.getString(key, null);
    }


    public boolean getBoolean(String key, boolean df) {
        return preferences.getBoolean(key, df);
    }

    public int getInt(String key, int df) {
        return preferences.getInt(key, df);
    }

    public Set<String> getStringSet(String key, Set<String> df) {
        return preferences.getStringSet(key, df);
    }


    public void putBoolean2(String key, boolean b) {
        // apply updates the in-memory values at once and writes to disk in the background without
        // reporting failure; every put method ends in a call like this.
        getEditor().putBoolean(key, b).apply();
    }

    public void putInt2(String key, int i) {
        getEditor().putInt(key, i).apply();
    }

    public void putStringSet2(String key, Set<String> values) {
        getEditor().putStringSet(key, values).apply();
    }

    /**
     * The global store under the name the callers use; PrefsStore hands out the same store.
     */
    public static FlagStore getInstance() {
        return getGlobal();
    }

    /**
     * Reads a "first show" flag: the stored value, or df while the key was never written, so
     * setFlag(key, true) is true until updateFlag(key, false) has run.
     */
    public boolean setFlag(String key, boolean df) {
        return getBoolean(key, df);
    }

    public void updateFlag(String key, boolean b) {
        putBoolean2(key, b);
    }

    /**
     * Same effect as put(String, int); both end in putInt2.
     */
    public void putInt(String key, int i) {
        putInt2(key, i);
    }

    public void put(String key, boolean b) {
        putBoolean2(key, b);
    }

    public void put(String key, int i) {
        putInt2(key, i);
    }

    public void put(String key, long l) {
        // Longs get their own editor call here; putLong routes to this method.
        getEditor().putLong(key, l).apply();
    }

    public void put(String key, String value) {
        getEditor().putString(key, value).apply();
    }

    public void put(String key, Set<String> values) {
        putStringSet2(key, values);
    }

    public void putBoolean(String key, boolean b) {
        putBoolean2(key, b);
    }

    public void putLong(String key, long l) {
        // Resolves to put(String, long) above.
        put(key, l);
    }

    public void putString(String key, String value) {
        // Resolves to put(String, String) above.
        put(key, value);
    }

    public void putFloat(String key, float f) {
        getEditor().putFloat(key, f).apply();
    }

    /**
     * Returns false when the key is absent.
     */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    /**
     * Returns -1 when the key is absent.
     */
    public int getInt(String key) {
        return getInt(key, -1);
    }

    public String getString(String key, String df) {
        return preferences.getString(key, df);
    }

    /**
     * Returns -1 when the key is absent.
     */
    public long getLong(String key) {
        return getLong(key, -1L);
    }

    public long getLong(String key, long df) {
        return preferences.getLong(key, df);
    }

    public Set<String> getSet(String key, Set<String> df) {
        return getStringSet(key, df);
    }

    /**
     * Returns the stored value of whatever type, or null when the key is absent.
     */
    public Object get(String key) {
        // No type is assumed, so the caller must check the result's type and cast it.
        return preferences.getAll().get(key);
    }
}
