package defaultpackage;

/**
 * The ad and statistics side's key-value prefs; the same store as PrefsStore.
 */
public class KeyValueStore2 {

    public static FlagStore getInstance() {
        return FlagStore.getInstance();
    }

    public static FlagStore getPrefs() {
        return FlagStore.getInstance();
    }
}
