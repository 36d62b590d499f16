package defaultpackage;

/**
 * Another name for {@link Logger3}.
 */
public class LogUtil extends Logger3 {

    /**
     * Logs a user action at info level.
     */
    public static void track(String tag, String message) {
        // Same output as logInfo; the name only marks the call as tracking.
        logInfo(tag, message);
    }
}
