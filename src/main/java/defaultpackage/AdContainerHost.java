package defaultpackage;

import android.view.ViewGroup;

/**
 * A screen that shows a native ad of BottomAdLoader in its ad container. The screens name some of
 * these steps in their own words; the defaults pass each step on to those names.
 */
public interface AdContainerHost {

    ViewGroup getAdContainerView();

    /** The ad was closed or failed: the container is empty. */
    void onAdClose();

    /** Layout of the ad card, or 0 for the loader's own. */
    default int getAdLayoutId() {
        return 0;
    }

    /** Gravity and margins (top, bottom, left, right, in dp) of the ad card, or null. */
    default int[] getAdMargins() {
        // A host may override either name; getAdMargins wins, else getAdPadding, which defaults to
        // null.
        return getAdPadding();
    }

    default int[] getAdPadding() {
        return null;
    }

    /** An ad is loaded and about to be shown. */
    default void onAdLoaded() {
    }

    /** The ad is shown (or not), and whether it plays a video. */
    default void onAdStatusChanged(boolean shown, boolean video) {
        // Forwarded so a host overriding only onNetworkStateChanged still hears the show state.
        onNetworkStateChanged(shown, video);
    }

    default void onNetworkStateChanged(boolean shown, boolean video) {
    }
}
