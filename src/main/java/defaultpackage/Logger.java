/*
 * Gates log calls on a static level threshold before passing them to an Android-backed delegate.
 */
package defaultpackage;

public final class Logger
{
    public static Logger4 delegate = new Logger4.AndroidLogger();
    /**
     * At 2 both methods forward, at 3 only logInfo does, and above 3 neither does.
     */
    public static int level = 2;

    public static void logDebug(String paramString1, String paramString2)
    {
        // delegate must be a Logger4.AndroidLogger because of this cast.
        if ((delegate != null) && (level <= 2)) {
            ((Logger4.AndroidLogger) delegate).verbose(paramString1, paramString2, null);
        }
    }

    public static void logInfo(String paramString1, String paramString2, Throwable paramThrowable)
    {
        if ((delegate != null) && (level <= 3)) {
            ((Logger4.AndroidLogger) delegate).debug(paramString1, paramString2, paramThrowable);
        }
    }

}
