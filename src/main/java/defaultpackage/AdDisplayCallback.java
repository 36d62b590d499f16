package defaultpackage;

/**
 * A dialog showing a bottom ad, in its own words: its margins are its slot config.
 */
public interface AdDisplayCallback extends AdContainerHost {

    int[] getAdSlotConfig();

    void onAdReady();

    void onAdShow(boolean shown, boolean video);

    /**
     * These defaults route AdContainerHost's steps to this interface's own names, so implementers
     * write only those.
     */
    @Override
    default int[] getAdMargins() {
        return getAdSlotConfig();
    }

    @Override
    default void onAdLoaded() {
        onAdReady();
    }

    @Override
    default void onAdStatusChanged(boolean shown, boolean video) {
        onAdShow(shown, video);
    }
}
