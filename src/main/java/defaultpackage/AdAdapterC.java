package defaultpackage;

import android.app.Activity;

/**
 * A native (feed) ad of the cache, loaded through the Pangle SDK.
 */
public class AdAdapterC extends AdWithCloseIcon {

    /**
     * Adds nothing to AdWithCloseIcon; the activity passes straight through.
     */
    public AdAdapterC(Activity activity) {
        super(activity);
    }
}
