package defaultpackage;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * View animations shared by the red envelope screens.
 */
public class AnimationHelper {

    /**
     * A pulse that grows the view by the given percent around its centre and back, repeating until
     * cancelled.
     */
    public static Animation createAnimation(int percent) {
        // E.g. 10 gives a scale of 1.1, a view 10% larger; the percent is divided as a float.
        float scale = 1f + percent / 100f;
        ScaleAnimation animation = new ScaleAnimation(1f, scale, 1f, scale,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        // With REVERSE and INFINITE, each 500 ms grow is followed by a 500 ms shrink until the
        // animation is cancelled.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        return animation;
    }
}
