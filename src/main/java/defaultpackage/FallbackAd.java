package defaultpackage;

import android.app.Activity;

/**
 * A native (feed) ad of the cache, loaded through the Pangle SDK.
 */
public class FallbackAd extends AdWithCloseIcon {

    public FallbackAd(Activity activity) {
        // Adds nothing to AdWithCloseIcon beyond the type.
        super(activity);
    }
}
