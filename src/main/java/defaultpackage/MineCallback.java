package defaultpackage;

/**
 * The mine tab showing its bottom ad, in its own words.
 */
public interface MineCallback extends AdContainerHost {

    void onAdShow(boolean shown, boolean video);

    @Override
    default void onAdStatusChanged(boolean shown, boolean video) {
        // Forwards both flags unchanged and in the same order.
        onAdShow(shown, video);
    }
}
