package defaultpackage;

import android.app.Activity;

/**
 * A reward video of the cache's reward group, loaded through the Kuaishou SDK.
 */
public class AdAdapterR extends RewardVideoAdapter {

    /**
     * The constructor keeps none of its arguments; only the implicit super() runs.
     */
    public AdAdapterR(Activity activity, String scene, int type) {
    }
}
