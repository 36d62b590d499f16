package defaultpackage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's event facade. Events are a name plus key-value pairs {k1, v1, k2, v2, ...}, or a name
 * with a label or value; all are handed to {@link AnalyticsDispatcher}.
 */
public class Analytics {

    /**
     * Sends the event with the pairs as its params.
     */
    public static void logEvent(String name, String... keyValues) {
        AnalyticsDispatcher.getInstance().onEvent(name, toParams(keyValues));
    }

    /**
     * Sends the event with a label and the pairs as extra data.
     */
    public static void logEvent(String name, String label, String[] keyValues) {
        // The category is null, and the pairs go into extra as one JSON string.
        AnalyticsDispatcher.getInstance().onEvent(null, name, label, 0, 0, toParams(keyValues).toString());
    }

    /**
     * Sends the event with a value and the pairs as extra data.
     */
    public static void trackWithValue(String name, long value, String... keyValues) {
        AnalyticsDispatcher.getInstance().onEvent(null, name, null, value, 0, toParams(keyValues).toString());
    }

    /**
     * Sends the event with a single label, e.g. ("ifBind", "tourist").
     */
    public static void onEventValue(String name, String label) {
        // extra is null here, not an empty JSON object.
        AnalyticsDispatcher.getInstance().onEvent(null, name, label, 0, 0, null);
    }

    /**
     * A call with exactly one string after the name binds to this label overload, not to the
     * key-value one.
     */
    public static void onEvent(String name, String label) {
        onEventValue(name, label);
    }

    public static void onEvent(String name, String... keyValues) {
        logEvent(name, keyValues);
    }

    public static void track(String name, String... keyValues) {
        logEvent(name, keyValues);
    }

    public static void trackEvent(String name, String... keyValues) {
        logEvent(name, keyValues);
    }

    public static void report(String name, String... keyValues) {
        logEvent(name, keyValues);
    }

    /**
     * Puts the pairs into a JSON object; a last key without a value is left out.
     */
    public static JSONObject toParams(String... keyValues) {
        JSONObject params = new JSONObject();
        try {
            // Stops before a last key that has no value: {"a","1","b"} gives {"a":"1"}.
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                // A null value leaves its key out. A null key throws and ends the loop, keeping
                // the pairs already put.
                params.put(keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }
}
