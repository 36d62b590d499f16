package defaultpackage;

/**
 * Starts the ad SDKs the app loads ads through (GroMore, Pangle, GDT, Kuaishou) with the app's
 * ids, and holds the ad settings the screens read. The app's start calls init once.
 */
public class AdSdkManager {
    public static final AdSdkManager INSTANCE = new AdSdkManager();

    /** The app's id in each SDK's console (the local default of the remote config). */
    public static final String GROMORE_APP_ID = "5000001";
    public static final String PANGLE_APP_ID = "5000002";
    public static final String GDT_APP_ID = "5000003";
    public static final String KUAISHOU_APP_ID = "5000004";

    public final Settings settings = new Settings();

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        // GroMore starts first. From here on AdSdkHelper.isReady is true.
        AdSdkHelper.getInstance().init(GROMORE_APP_ID);
        SdkModuleA.getInstance().init(PANGLE_APP_ID);
        SdkModuleD.getInstance().init(GDT_APP_ID);
        SdkModule.getInstance().init(KUAISHOU_APP_ID);
    }

    public Settings getSettings() {
        return settings;
    }

    /**
     * The ad settings the screens read.
     */
    public static class Settings {

        /** The product id the video ad configs are kept under. */
        public int getVideoAppId() {
            // Video ad configs are found by the product id, not by any SDK's app id.
            return AdConfig.PRODUCT_ID;
        }
    }
}
