package defaultpackage;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Facts about the running build.
 */
public class BuildInfo {

    /** Whether the app is a debuggable build. */
    public static boolean isDebug() {
        Context context = AppContextHolder.getContext();
        // False while AppContextHolder has no context, even in a debuggable build.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
