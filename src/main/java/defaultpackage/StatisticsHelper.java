package defaultpackage;

import android.content.Context;

public class StatisticsHelper {
    public static void init(Context context, String channel) {
        StatisticsConfig.channel = "" + channel;
        SdkInitializer.init(context);
        SdkStarter.start();
        SdkSetup.setup();
    }

    public static void reportRoi(AdRoiEvent roiEvent) {
        Analytics.report("statisticssdk_uroi_ad", roiEvent.toParams());
    }

    public static void reportRoiEvent(AdInfo2 adInfo) {
        AdRoiEvent roiEvent = AdRoiEvent.from(adInfo);
        reportRoi(roiEvent);
    }
}
