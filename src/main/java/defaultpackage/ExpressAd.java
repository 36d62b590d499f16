package defaultpackage;

import android.app.Activity;

/**
 * An express (template) ad as wide as the screen, loaded through the GroMore SDK.
 */
public class ExpressAd extends TtNativeAdWrapper {

    public ExpressAd(Activity activity) {
        // The width is the screen width in dp, e.g. 360; the height is passed as 0.
        super(activity, DensityUtils2.getScreenWidthDp(), 0);
    }
}
