package defaultpackage;

/**
 * The ad dialogs' and play guide's show counts: the ad side's MMKV store, KeyValueStore2. Its
 * hidden key names read as one key, which an MMKV store, keeping no type per key, takes.
 */
public class PreferenceStore {

    /**
     * Returns the shared KeyValueStore2 instance; nothing is cached here.
     */
    public static KeyValueStore2 getInstance() {
        return KeyValueStore2.getInstance();
    }
}
