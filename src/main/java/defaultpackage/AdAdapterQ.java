package defaultpackage;

import android.app.Activity;

/**
 * A native ad of the given size, loaded through the GroMore SDK.
 */
public class AdAdapterQ extends TtNativeAdWrapper {

    /**
     * Width and height pass straight to TtNativeAdWrapper in the same order.
     */
    public AdAdapterQ(Activity activity, int width, int height) {
        super(activity, width, height);
    }
}
