package defaultpackage;

import org.json.JSONObject;

/**
 * Receives tracked actions, with the time they were caught; {@link CompositeTrackerListener}
 * fans them out.
 */
public interface TrackerListener {
    /**
     * catTimeMillis is when the action was caught, not when it is delivered.
     */
    void onAction(long catTimeMillis, String action);

    void onActionWithProperties(long catTimeMillis, String action, JSONObject properties);
}
