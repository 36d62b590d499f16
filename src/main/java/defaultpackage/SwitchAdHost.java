package defaultpackage;

/**
 * The switch ad screen showing its ad, in its own words.
 */
public interface SwitchAdHost extends AdContainerHost {

    void onAdReady();

    void onAdStateChanged(boolean shown, boolean video);

    /**
     * Routes the container's callbacks to this screen's own names, so implementers override only
     * those.
     */
    @Override
    default void onAdLoaded() {
        onAdReady();
    }

    @Override
    default void onAdStatusChanged(boolean shown, boolean video) {
        onAdStateChanged(shown, video);
    }
}
