package defaultpackage;

/**
 * The manager of the reward video ads (see {@link AdManager}).
 */
public class RewardAdManager extends AdManager {

    /**
     * INSTANCE is built on the first access to Holder, once, under the JVM's class initialisation.
     */
    public static class Holder {
        public static final RewardAdManager INSTANCE = new RewardAdManager();
    }
}
