package defaultpackage;

import android.app.Activity;

/**
 * A full-screen video of the cache's full-screen group, loaded through the Kuaishou SDK.
 */
public class DrawAd extends KsFullScreenVideoAdapter {

    /**
     * The activity is not passed on; the no-argument KsFullScreenVideoAdapter constructor runs.
     */
    public DrawAd(Activity activity) {
    }
}
