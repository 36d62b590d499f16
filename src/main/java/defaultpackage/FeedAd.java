package defaultpackage;

import android.app.Activity;

/**
 * A native ad of the given size, loaded through the GroMore SDK.
 */
public class FeedAd extends TtNativeAdWrapper {

    public FeedAd(Activity activity, int width, int height) {
        // Passes the size on unchanged.
        super(activity, width, height);
    }
}
