package defaultpackage;

/**
 * Start state of the Tencent GDT SDK: its app id once the app has started the SDK (init).
 */
public class SdkModuleD {
    public static final SdkModuleD INSTANCE = new SdkModuleD();

    public String appId;

    public static SdkModuleD getInstance() {
        return INSTANCE;
    }

    public void init(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        // Null until init; this module has no readiness check.
        return appId;
    }
}
