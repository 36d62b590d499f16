package defaultpackage;

import android.app.Activity;

/**
 * A native ad of the cache's typed groups, loaded through the GroMore SDK.
 */
public class AdAdapterM extends TTNativeAdAdapter {

    public AdAdapterM(Activity activity, int type) {
        super(activity);
    }

    public AdAdapterM(Activity activity, int width, int height, int type) {
        super(activity);
        // Only this constructor sets the image size, after super; the other keeps
        // TTNativeAdAdapter's values.
        imageWidth = width;
        imageHeight = height;
    }
}
