package defaultpackage;

/**
 * Settings of the statistics SDK that {@link StatisticsHelper#init} starts.
 */
public class StatisticsConfig {
    /** The channel the statistics are reported under. */
    public static String channel = "";
}
