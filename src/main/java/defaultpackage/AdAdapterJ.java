package defaultpackage;

import android.app.Activity;

/**
 * A native ad of the cache's typed groups, loaded through the GroMore SDK: as wide as the screen
 * for a type, or of the given size.
 */
public class AdAdapterJ extends TtNativeAdWrapper {

    /**
     * Width is the screen width in dp and height 0; type is not passed on.
     */
    public AdAdapterJ(Activity activity, int type) {
        super(activity, DensityUtils2.getScreenWidthDp(), 0);
    }

    public AdAdapterJ(Activity activity, int width, int height, int type) {
        super(activity, width, height);
    }
}
