package defaultpackage;

/**
 * Start state of the Pangle SDK: its app id once the app has started the SDK (init).
 */
public class SdkModuleA {
    public static final SdkModuleA INSTANCE = new SdkModuleA();

    public String appId;

    public static SdkModuleA getInstance() {
        return INSTANCE;
    }

    public void init(String appId) {
        this.appId = appId;
    }

    /**
     * Ready only after init with a non-null id; init(null) leaves it unready.
     */
    public boolean isReady() {
        return appId != null;
    }

    public String getAppId() {
        return appId;
    }
}
