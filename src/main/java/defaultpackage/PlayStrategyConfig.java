package defaultpackage;

import java.util.List;

/**
 * The play recommendation config (remote config 118), read by PlayGuideStrategyBeanManager.
 */
public class PlayStrategyConfig {

    /** The strategies of the config, at most one of each type. */
    public List<Strategy> strategies;

    /**
     * One strategy: "playinside" (recommend while playing) or "playback" (after a play). The plays
     * are ranked priority1 to priority3; minCount and maxCount bound a play's count for the
     * in-play dialog, scenes lists where it may show, and activeMode 1 turns it on.
     */
    public static class Strategy {
        public String type;
        /**
         * Both bounds are read as given; nothing here checks that minCount is at most maxCount.
         */
        public int minCount;
        public int maxCount;
        /**
         * A priority the config leaves out stays null, and the getters return the fields without
         * defaults.
         */
        public String priority1;
        public String priority2;
        public String priority3;
        /**
         * Null unless the config sets it; getScenes returns it as is.
         */
        public List<String> scenes;
        public int activeMode;

        public String getType() {
            return type;
        }

        public int getMinCount() {
            return minCount;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public String getPriority1() {
            return priority1;
        }

        public String getPriority2() {
            return priority2;
        }

        public String getPriority3() {
            return priority3;
        }

        public List<String> getScenes() {
            return scenes;
        }

        public int getActiveMode() {
            return activeMode;
        }
    }
}
