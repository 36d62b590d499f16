package defaultpackage;

/**
 * The ad settings the screens read: each placement's config entry, the function ids of the in-app
 * dialog ads, and the revenue reporting settings. All are the local defaults of AdConfig.
 */
public class AdConfigManager {
    public static final AdConfigManager INSTANCE = new AdConfigManager();

    public final AdIds adIds = new AdIds();

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * The config entry of the placement (function id) for ads of the type, or null.
     */
    public AdConfig.AdConfigEntry getEntry(int type, long functionId) {
        // Any result that is not an AdConfigEntry, null included, gives null.
        AdConfig.AdConfigResult result = CacheManager.getInstance().requestConfig(type, functionId, AdConfig.class, null);
        return result instanceof AdConfig.AdConfigEntry ? (AdConfig.AdConfigEntry) result : null;
    }

    public AdConfig.AdConfigEntry getConfigEntry(int type, long functionId) {
        return getEntry(type, functionId);
    }

    public AdIds getAdIds() {
        return adIds;
    }

    /** Share, in tenths, of the ad revenue reported as lifetime value. */
    public int getRate() {
        // 10 tenths means the whole revenue is reported.
        return 10;
    }

    /** How many ad events are uploaded in one batch. */
    public int getCount() {
        return 10;
    }

    public boolean isUploadEnabled() {
        return true;
    }

    /**
     * Function ids of the in-app dialog ads.
     */
    public static class AdIds {
        /**
         * All three ids are in AdConfig.PLACEMENTS, so create() returns a config for each.
         */
        public long getPopupAdId() {
            return AdConfig.POPUP_AD_ID;
        }

        public long getResultAdId() {
            return AdConfig.RESULT_AD_ID;
        }

        public long getRewardVideoAdId() {
            return AdConfig.REWARD_VIDEO_AD_ID;
        }
    }
}
