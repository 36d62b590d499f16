package defaultpackage;

/**
 * The ad dialogs' and play guide's show counts; the same store as PrefsStore.
 */
public class PreferenceStore {

    public static FlagStore getInstance() {
        return FlagStore.getInstance();
    }
}
