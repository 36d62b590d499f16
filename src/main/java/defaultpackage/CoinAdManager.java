package defaultpackage;

/**
 * The manager of the coin video ads (see {@link AdManager}).
 */
public class CoinAdManager extends AdManager {

    /**
     * Holder defers creation to first use; class initialization runs it once, even across threads.
     */
    public static class Holder {
        public static final CoinAdManager INSTANCE = new CoinAdManager();
    }
}
