package defaultpackage;

/**
 * A tab page showing a bottom ad, in its own words: its margins are its dialog margins, and the
 * overlay behind the ad follows the ad's state.
 */
public interface PageAdHost extends AdContainerHost {

    int[] getDialogMargins();

    void setAdOverlayVisible(boolean visible, boolean applyShader);

    @Override
    default int[] getAdMargins() {
        return getDialogMargins();
    }

    @Override
    default void onAdStatusChanged(boolean shown, boolean video) {
        // video is passed as applyShader, so the shader is on only while a video ad shows.
        setAdOverlayVisible(shown, video);
    }
}
