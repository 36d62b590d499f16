/*
 * Keeps per-scope downgrade state in ConfigHolder2's preferences, with every key prefixed by the
 * scope string. The constructor restores the saved downgrade index only when its saved time is
 * under three hours old, and otherwise deletes both saved entries. isEnabled defers to the
 * config's settings.
 */
package defaultpackage;

public class DowngradeTracker {
    /**
     * Each row holds three longs; the first is a duration in milliseconds: 2, 2, 4, 8 and 16
     * minutes.
     */
    public static final long[][] LEVEL_TABLE = {
            {2 * 60 * 1000, 0, 12},
            {2 * 60 * 1000, 5, 1},
            {4 * 60 * 1000, 5, 1},
            {8 * 60 * 1000, 4, 1},
            {16 * 60 * 1000, 2, 1}
    };
    public ConfigHolder2 config;
    public String scope;

    public int downgradeIndex;
    public int levelIndex;

    public long windowStart;
    public int levelCount;

    public long downgradeTime;


    public DowngradeTracker(String scope, ConfigHolder2 config) {
        this.config = config;
        this.scope = scope;
        downgradeIndex = 0;
        long savedTime = config.prefs.getLong(scope + "downgrade_time", 0);
        // 3 * 60 * 60 * 1000 = 10,800,000 ms. A record saved 2 hours ago is restored, and one from
        // 4 hours ago is dropped. A missing time (default 0) is always too old, so the index stays
        // 0.
        if (System.currentTimeMillis() - savedTime < 3 * 60 * 60 * 1000) {
            downgradeIndex = config.prefs.getInt(scope + "downgrade_index", 0);
        } else {
            config.prefs.edit().remove(scope + "downgrade_time").remove(scope + "downgrade_index").apply();
        }
    }


    public final boolean isEnabled() {
        return config.settings.isEnabled();
    }
}
