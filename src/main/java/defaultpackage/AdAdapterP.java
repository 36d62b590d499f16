package defaultpackage;

import android.content.Context;

/**
 * A reward video of the cache's reward group, loaded through the Kuaishou SDK.
 */
public class AdAdapterP extends RewardVideoAdapter {

    /**
     * The constructor keeps none of its arguments; only the implicit super() runs.
     */
    public AdAdapterP(Context context, String scene, int type) {
    }
}
