package defaultpackage;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Base of the remote configs the ad layer keeps: a config reads its item of type T from JSON,
 * and each item remembers when it was loaded.
 */
public abstract class JsonConfig<T extends JsonConfig.JsonConfigItem> {

    /**
     * The json is marked non-null; each config decides how to build its item from it.
     */
    public abstract T parseConfig(@NonNull JSONObject json);

    /** Splits the text at the separator. */
    public static String[] splitEntries(String raw, String separator) {
        // The separator is a regular expression, so "|" or "." must be escaped. Trailing empty
        // entries are dropped, and null raw text throws.
        return raw.split(separator);
    }

    /** Splits a comma separated list into its trimmed values. */
    public static String[] splitValues(String raw) {
        // Empty text gives one empty value, not none; null text throws.
        String[] values = raw.split(",");
        for (int i = 0; i < values.length; i++) {
            values[i] = values[i].trim();
        }
        return values;
    }

    /** Ors together the flags of a comma separated list; values that are no number are skipped. */
    public static int parseBitFlags(String raw) {
        int flags = 0;
        // Null or empty text gives 0 without splitting.
        if (TextUtils.isEmpty(raw)) {
            return flags;
        }
        for (String value : splitValues(raw)) {
            try {
                // E.g. "1, 4,x" gives 5: "x" is skipped. A negative value sets the high bits.
                flags |= Integer.parseInt(value);
            } catch (NumberFormatException ignore) {
            }
        }
        return flags;
    }

    /**
     * Reads a JSON array of objects into string maps, or null when the text is no such array.
     */
    public static List<Map<String, String>> parseMapList(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(raw);
            List<Map<String, String>> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                // An element that is no object, such as a number, becomes an empty map, so the
                // list keeps one map per element.
                JSONObject object = array.optJSONObject(i);
                Map<String, String> map = new HashMap<>();
                Iterator<String> keys = object == null ? Collections.<String>emptyIterator() : object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Every value is read as text: numbers become their digits, and nested objects
                    // or arrays become their JSON text.
                    map.put(key, object.optString(key));
                }
                list.add(map);
            }
            return list;
        } catch (JSONException e) {
            // Text that is not a JSON array gives null, the same as empty text.
            return null;
        }
    }

    public static class JsonConfigItem {
        /**
         * Set when the item is created and again each time it parses JSON.
         */
        public long loadTime = System.currentTimeMillis();

        public long getLoadTime() {
            return loadTime;
        }

        /** Reads the item from the JSON; the base only marks the load time. */
        public void parseJson(@NonNull JSONObject json) {
            // Subclasses that override this need to call super to keep the load time current.
            loadTime = System.currentTimeMillis();
        }

        /** The function flags of the games (by name) the item covers; none in the base. */
        public Map<String, Long> getGameFlags() {
            // The map is immutable, so callers cannot add to it.
            return Collections.emptyMap();
        }
    }
}
