package defaultpackage;

import com.zentetec.common.util.SceneStatistics;

import java.util.HashSet;
import java.util.Set;

/**
 * The statistic records of the ads shown and not yet released.
 */
public class AdCacheManager {
    public static final AdCacheManager INSTANCE = new AdCacheManager();

    /**
     * A set, so a builder shown twice is held once and one release removes it.
     */
    public final Set<SceneStatistics.AdStatisticBuilder> shown = new HashSet<>();

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    public void onShow(SceneStatistics.AdStatisticBuilder statisticBuilder) {
        // Null builders are never added; release(null) then changes nothing.
        if (statisticBuilder != null) shown.add(statisticBuilder);
    }

    public void release(SceneStatistics.AdStatisticBuilder statisticBuilder) {
        shown.remove(statisticBuilder);
    }
}
