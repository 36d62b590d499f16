package defaultpackage;

/**
 * A dialog showing a bottom ad, in its own words: its margins are its view config.
 */
public interface BottomAdHost extends AdContainerHost {

    int[] getAdViewConfig();

    void onAdShow();

    void onAdLoaded(boolean shown, boolean video);

    /**
     * These defaults route the AdContainerHost calls to this interface's own names.
     */
    @Override
    default int[] getAdMargins() {
        return getAdViewConfig();
    }

    /**
     * The no-argument onAdLoaded goes to onAdShow. The two-argument onAdLoaded reports the status.
     */
    @Override
    default void onAdLoaded() {
        onAdShow();
    }

    @Override
    default void onAdStatusChanged(boolean shown, boolean video) {
        onAdLoaded(shown, video);
    }
}
