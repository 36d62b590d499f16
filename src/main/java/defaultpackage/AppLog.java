package defaultpackage;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

public class AppLog {
    public static final int VERSION_CODE = String.valueOf(5030090).charAt(0) >= '4' ? 15029689 : 5030090;
    public static LogSink logger;
    public static boolean debuggable;

    public static void init(Context context, LogSink logSink) {
        try {
            debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Throwable t) {
            debuggable = true;
        }
        logger = logSink;
    }

    public static void log(String msg, Throwable t) {
        if (logger != null) {
            logger.log(msg, t);
        } else if (debuggable) {
            Log.d("AppLog", msg, t);
        }
    }
}
