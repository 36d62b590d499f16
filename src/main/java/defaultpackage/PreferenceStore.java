package defaultpackage;

/**
 * The ad dialogs' and play guide's show counts: the MMKV store of KeyValueStore2, which keeps no
 * type per key, so the ad dialogs' counters, whose hidden key names all read as the same key, don't
 * throw when one is read as another type.
 */
public class PreferenceStore {

    public static KeyValueStore2 getInstance() {
        return KeyValueStore2.getInstance();
    }
}
