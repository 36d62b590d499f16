package defaultpackage;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Debug switches read from the running app.
 */
public class DebugConfig {

    /**
     * Logging is on in debuggable builds only.
     */
    public static boolean isLogEnabled(Context context) {
        // Only the debuggable bit counts. Builds without it, such as release builds, keep logging
        // off.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
