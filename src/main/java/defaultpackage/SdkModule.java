package defaultpackage;

/**
 * Start state of the Kuaishou SDK: its app id once the app has started the SDK (init).
 */
public class SdkModule {
    public static final SdkModule INSTANCE = new SdkModule();

    public String appId;

    public static SdkModule getInstance() {
        return INSTANCE;
    }

    public void init(String appId) {
        this.appId = appId;
    }

    public boolean isInitialized() {
        // Ready only after init with a non-null id; init(null) leaves it unready.
        return appId != null;
    }

    public String getAppId() {
        return appId;
    }
}
