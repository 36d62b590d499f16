package defaultpackage;

import com.zentetec.common.util.SceneStatistics;

/**
 * An ad of a waterfall (e.g. a splash ad unit) whose statistics the ad cache can read and set.
 */
public interface AdFallback {

    /**
     * Implementations return the builder the ad cache last set.
     */
    SceneStatistics.AdStatisticBuilder getStatisticBuilder();

    void setStatisticBuilder(SceneStatistics.AdStatisticBuilder statisticBuilder);
}
