package defaultpackage;

/**
 * Screen told about the video ads of VideoAdPresenter, by entrance key. The screens name the
 * steps in their own words; the defaults pass each step on to those names.
 */
public interface AdView {

    void onAdLoad(String key);

    /** The ad was clicked. */
    default void onAdEvent(String key) {
        // Passes the click on under the screens' name onAdClick.
        onAdClick(key);
    }

    default void onAdShown(String key) {
        // A show reaches onAdShow and then onAdOpened, so a screen may override either one.
        onAdShow(key);
        onAdOpened(key);
    }

    default void onAdClick(String key) {
    }

    default void onAdShow(String key) {
    }

    /** MainActivity's form, with whether the ad came from an ad SDK; nothing calls it here. */
    default void onAdShow(boolean adSdk) {
    }

    default void onAdOpened(String key) {
    }

    /** Names the screens give a failed load; VideoAdPresenter reports failures through the show callback. */
    default void onAdFailed(String key) {
    }

    default void onAdFail(String key) {
    }

    default void onAdError(String key) {
    }

    default void onAdClose(String key) {
    }
}
