package defaultpackage;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The parts of a self-drawn native ad that the app's ad layout (NativeAdView) shows.
 */
public interface NativeAdData {

    String getAdTitle();

    String getAdBody();

    float getStoreRating();

    String getAdCallToAction();

    String getCoverUrl();

    /**
     * Each image can be given as a url or as a drawable.
     */
    Drawable getCoverDrawable();

    String getIconUrl();

    Drawable getIconDrawable();

    View getMediaView();

    /**
     * Hand back the view got from getMediaView once the ad is no longer shown.
     */
    void destroyMediaView(View mediaView);
}
