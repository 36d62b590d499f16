package defaultpackage;

/**
 * Whether reward video ads may load; they may unless the start strategy switched ads off.
 */
public class RewardAdSwitch {
    public static final RewardAdSwitch INSTANCE = new RewardAdSwitch();

    public static RewardAdSwitch getInstance() {
        return INSTANCE;
    }

    /**
     * Read on every call, so a later change of the start strategy applies without restart.
     */
    public boolean isEnabled() {
        return AppUsageManager.requireInstance().isConfigFlag();
    }
}
