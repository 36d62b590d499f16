package defaultpackage;

import android.app.Activity;

/**
 * A native (feed) ad of the cache, loaded through the Pangle SDK.
 */
public class BitmapAd extends AdWithCloseIcon {

    public BitmapAd(Activity activity) {
        // All ad behaviour comes from AdWithCloseIcon.
        super(activity);
    }
}
