package defaultpackage;

import org.json.JSONArray;

/**
 * The event verify (ET) tool of the analytics SDK, as {@link EventVerifyHolder} finds it: checks
 * each logged event's name and params.
 */
public interface EventVerifier {
    void verify(String eventName, JSONArray eventParams);

    boolean isEnabled();
}
