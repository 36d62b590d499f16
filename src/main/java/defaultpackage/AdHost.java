package defaultpackage;

import android.content.Context;
import android.view.ViewGroup;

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
        return null;
    }

    default Context getHostContext() {
        ViewGroup container = getAdContainerView();
        return container != null ? container.getContext() : AppContextHolder.getContext();
    }
}
