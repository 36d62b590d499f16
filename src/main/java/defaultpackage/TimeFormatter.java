package defaultpackage;

/**
 * Another name for {@link TimeUtils}.
 */
public class TimeFormatter extends TimeUtils {

    /**
     * Truncates to whole seconds; 1999 gives "1".
     */
    public static String format(long durationMillis) {
        return formatDuration(durationMillis);
    }
}
