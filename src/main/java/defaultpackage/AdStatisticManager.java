package defaultpackage;

import com.zentetec.common.util.SceneStatistics;

/**
 * Reports the statistics an ad collected while it was shown, when its screen comes back.
 */
public class AdStatisticManager {
    public static final AdStatisticManager INSTANCE = new AdStatisticManager();

    public static AdStatisticManager getInstance() {
        return INSTANCE;
    }

    public void saveStatistic(SceneStatistics.AdStatisticBuilder builder) {
        if (builder != null) {
            // A builder of null, from an ad shown without statistics, is skipped.
            builder.statistic(KeyHelper.process(""));
        }
    }
}
