package defaultpackage;

/**
 * Whether splash ads may load; they may unless the start strategy switched ads off.
 */
public class SplashAdSwitch {
    public static final SplashAdSwitch INSTANCE = new SplashAdSwitch();

    public static SplashAdSwitch getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        // Read on every call, so a later change of the start strategy applies without restart.
        return AppUsageManager.requireInstance().isConfigFlag();
    }
}
