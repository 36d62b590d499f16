package defaultpackage;

public final class DebugLog {
    public static boolean debug;

    public static void logThrowable(Throwable e) {
        try {
            if (debug)
                e.printStackTrace();
        } catch (Exception ee) {
        }
    }

    public static String getVersion() {
        return "1.2.9.16.04262314";
    }

    public static String getAdAndKey() {
        return "AD_AND";
    }

    public static void setAdAndKey(String valueTail) {
    }

    public static void setVersion(String s) {
    }
}
