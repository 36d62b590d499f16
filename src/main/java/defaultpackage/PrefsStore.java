package defaultpackage;

/**
 * The app's key-value prefs, as AppPrefs and the pages use them. The values live in FlagStore's
 * global SharedPreferences, which also holds the "first show" flags and the cookies.
 */
public class PrefsStore {

    public static FlagStore getInstance() {
        return FlagStore.getInstance();
    }

    /**
     * Same store as getInstance(); both return the FlagStore singleton.
     */
    public static FlagStore get() {
        return FlagStore.getInstance();
    }
}
