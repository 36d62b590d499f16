package defaultpackage;

/**
 * Keeps the ad revenue of the day in the prefs (in yuan: eCPM / 1000 per show); warmUp starts a
 * new day's sum.
 */
public class CacheWarmer {
    public static final CacheWarmer INSTANCE = new CacheWarmer();
    public static final String KEY_REVENUE = "ad_revenue_today";
    public static final String KEY_DAY = "ad_revenue_day";

    public static CacheWarmer getInstance() {
        return INSTANCE;
    }

    public void warmUp() {
        long day = FlagStore.getInstance().getLong(KEY_DAY, 0);
        // The stored day is 0 on the first run, which counts as a new day.
        if (!TimeFormatter.isSameDay(day, System.currentTimeMillis())) {
            FlagStore.getInstance().putLong(KEY_DAY, System.currentTimeMillis());
            FlagStore.getInstance().putString(KEY_REVENUE, "0");
        }
    }

    public void onAdShow(boolean success, double ecpm, String scene) {
        if (!success) return;
        warmUp();
        // Each show adds eCPM / 1000: an eCPM of 30 adds 0.03 yuan. The sum is stored as a string.
        FlagStore.getInstance().putString(KEY_REVENUE, String.valueOf(getRevenue() + ecpm / 1000));
    }

    public double getRevenue() {
        try {
            return Double.parseDouble(FlagStore.getInstance().getString(KEY_REVENUE, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
