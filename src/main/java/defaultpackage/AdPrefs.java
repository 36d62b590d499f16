package defaultpackage;

/**
 * The ad show and click counts and the screenshot-protection switch; the same store as
 * PrefsStore.
 */
public class AdPrefs {

    public static FlagStore getInstance() {
        return FlagStore.getInstance();
    }
}
