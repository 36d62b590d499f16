package defaultpackage;

/**
 * Starts the statistics SDK for {@link StatisticsHelper#init}.
 */
public class SdkStarter {

    /**
     * Reports the SDK's start, with its channel.
     */
    public static void start() {
        // StatisticsConfig.channel is read at call time, so it must be set before start.
        Analytics.report("statisticssdk_start", "channel", StatisticsConfig.channel);
    }
}
