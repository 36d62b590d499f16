package defaultpackage;

import android.content.SharedPreferences;

/**
 * What a {@link DowngradeTracker} works with: the prefs its downgrade level is saved in and the
 * ad settings that switch it on.
 */
public class ConfigHolder2 {
    public final SharedPreferences prefs;
    public final AdConfig.AdConfigResult settings;

    public ConfigHolder2(SharedPreferences prefs, AdConfig.AdConfigResult settings) {
        // Both are stored as given, not copied, so later changes to them show through here.
        this.prefs = prefs;
        this.settings = settings;
    }
}
