package defaultpackage;

/**
 * The app's ad identity as the ad layer reads it: the product id its ad configs are kept under,
 * the config version and the user. Ships with the local defaults of AdConfig.
 */
public class AppUsageSnapshot {
    /**
     * getAdId and getAdUnitId return this same value.
     */
    public int configId = AdConfig.PRODUCT_ID;
    public int version = 1;
    /**
     * Kept in step by AppUsageManager.setUserId.
     */
    public String userId = "";

    /** The product id the ad configs are asked for under. */
    public int getConfigId() {
        return configId;
    }

    public int getAdId() {
        return configId;
    }

    public int getAdUnitId() {
        return configId;
    }

    public int getVersion() {
        return version;
    }

    public String getUserId() {
        return userId;
    }
}
