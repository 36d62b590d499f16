package defaultpackage;

/**
 * The ad show and click counts and the screenshot-protection switch; the same store as
 * KeyValueStore2.
 */
public class AdPrefs {

    /**
     * Hands out the KeyValueStore2 instance, so both names share one store.
     */
    public static KeyValueStore2 getInstance() {
        return KeyValueStore2.getInstance();
    }
}
