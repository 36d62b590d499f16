package defaultpackage;

import android.text.TextUtils;
import android.util.Log;

/**
 * The SDK code's name for {@link Logger3}, with the two forms only that code calls.
 */
public class Logger2 extends Logger3 {

    /**
     * Logs the parts joined by spaces at info level.
     */
    public static void i(String tag, Object... parts) {
        // E.g. ("a", 1, null) logs "a 1 null", because each part is turned into text, null
        // included.
        logInfo(tag, TextUtils.join(" ", parts));
    }

    /**
     * Logs the message followed by the throwable's stack trace at error level.
     */
    public static void error(String tag, String message, Throwable t) {
        // A null throwable gives an empty trace, so only the message and a newline are logged.
        logError(tag, message + '\n' + Log.getStackTraceString(t));
    }
}
