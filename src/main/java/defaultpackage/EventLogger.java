package defaultpackage;

/**
 * Another name for {@link Analytics}.
 */
public class EventLogger extends Analytics {

    public static void log(String name, String... keyValues) {
        // Passes the arguments straight on without checking them.
        logEvent(name, keyValues);
    }
}
