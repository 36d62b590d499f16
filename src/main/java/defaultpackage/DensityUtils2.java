package defaultpackage;

import android.content.Context;
import android.content.res.Resources;

/**
 * {@link DensityUtils} with the other dp forms and the screen size in px and dp.
 */
public class DensityUtils2 extends DensityUtils {

    public static int dp2px(float dpValue) {
        return dpToPx(dpValue);
    }

    public static int dp(float dpValue) {
        return dpToPx(dpValue);
    }

    /**
     * dp to px with the context's density, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // which gives 28 px.
        return (int) (dpValue * getDensity(context) + 0.5f);
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Screen width in px, e.g. 1080.
     */
    public static int getScreenWidth() {
        // Read from the system resources, so no context is needed.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Screen width in dp, e.g. 360 for 1080 px at density 3.
     */
    public static int getScreenWidthDp() {
        // density is the field inherited from DensityUtils. The result is truncated, not rounded.
        return (int) (getScreenWidth() / density);
    }

    /**
     * Screen height in px.
     */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
