package defaultpackage;

import android.app.Activity;

/**
 * A native (feed) ad of the cache's typed groups, loaded through the Pangle SDK.
 */
public class AdAdapterL extends AdWithCloseIcon {

    /**
     * The type is accepted but not passed on to AdWithCloseIcon.
     */
    public AdAdapterL(Activity activity, int type) {
        super(activity);
    }
}
