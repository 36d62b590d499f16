package defaultpackage;

import android.util.Log;

/**
 * Writes {@link Logger3}'s messages to the Android log at the matching level.
 */
public class LogPrinter {

    public static void error(String tag, String message) {
        // No level filter is applied in this class; every call is printed.
        Log.e(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
