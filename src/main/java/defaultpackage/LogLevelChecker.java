package defaultpackage;

/**
 * Level test for {@link BaseLogger}: the log level is a mask of the level bits that
 * {@link LogFormatter} names (1 V, 2 D, 4 I, 8 W, 16 E, 32 A), so 63 lets every level pass.
 */
public final class LogLevelChecker {

    public static boolean isLoggable(int logLevel, int level) {
        // E.g. mask 24 (W and E) passes levels 8 and 16 but not 4.
        return (logLevel & level) != 0;
    }
}
