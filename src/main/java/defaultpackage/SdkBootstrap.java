package defaultpackage;

/**
 * The app's conversion reporting: start-up steps, key events and ad shows, sent as analytics
 * events once init has set the share of ad revenue reported.
 */
public class SdkBootstrap {
    public static final SdkBootstrap INSTANCE = new SdkBootstrap();

    public int revenuePercent;

    public static SdkBootstrap getInstance() {
        return INSTANCE;
    }

    public void init(int revenuePercent) {
        this.revenuePercent = revenuePercent;
    }

    public void report(int step) {
        Analytics.onEvent("startupStep", "step", String.valueOf(step));
    }

    public void reportEvent(int event) {
        Analytics.onEvent("keyEvent", "event", String.valueOf(event));
    }

    public void onAdShow(boolean success, double ecpm, String scene) {
        // Nothing is reported before init or with a share of zero or less.
        if (!success || revenuePercent <= 0) return;
        // ecpm is per thousand shows: ecpm 20 at 50 percent reports 20 / 1000 * 50 / 100 = 0.01.
        Analytics.onEvent("adRevenue", "scene", scene, "value", PriceFormatter.format(ecpm / 1000 * revenuePercent / 100));
    }
}
