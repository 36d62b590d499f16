package defaultpackage;

import org.json.JSONObject;

/**
 * Receives the app's analytics events from {@link AnalyticsDispatcher}.
 */
public interface AnalyticsListener {

    /**
     * An event in category/action/label form with a value and extra data.
     */
    void onEvent(String category, String action, String label, long value, long source, String extra);

    /**
     * A named event with its params.
     */
    void onEvent(String name, JSONObject extra);
}
