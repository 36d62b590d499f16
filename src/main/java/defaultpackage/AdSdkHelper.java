package defaultpackage;

/**
 * Start state of the ByteDance GroMore SDK: its app id once the app has started the SDK (init).
 */
public class AdSdkHelper {
    public static final AdSdkHelper INSTANCE = new AdSdkHelper();

    public String appId;

    public static AdSdkHelper getInstance() {
        return INSTANCE;
    }

    public void init(String appId) {
        this.appId = appId;
    }

    /**
     * Both checks only test that init has run. Any app id, of any value, counts.
     */
    public boolean isInitialized() {
        return appId != null;
    }

    public boolean isReady() {
        return appId != null;
    }

    public String getAppId() {
        return appId;
    }
}
