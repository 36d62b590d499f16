package defaultpackage;

import android.view.ViewGroup;

import com.zentetec.common.sdk.R;

/**
 * A red-packet screen that shows the ads of RedPackPresenter: inline ads go into its ad container.
 */
public interface AdHost {

    ViewGroup getAdContainerView();

    /** The ad the screen showed was closed. */
    void onAdClose();

    default void onAdShown() {
    }

    /** Whether an ad is shown in the container, and whether it plays a video. */
    default void setAdState(boolean hasAd, boolean video) {
    }

    /** The statistics the screen's ads carry, or null. */
    default String getStatisticInfo() {
        // Null means the screen adds no statistics to its ads.
        return null;
    }

    /** The layout of the ad card an inline ad is bound into: the NativeAdView's own. */
    default int getHostContext() {
        // The shared style-2 layout; a host overrides this to bind into its own card.
        return R.layout.commercialize_ad_style_2;
    }
}
