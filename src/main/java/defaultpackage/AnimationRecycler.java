package defaultpackage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.widget.TextView;

/**
 * Frame-animation and number-label helpers of the coin pages: stops finished frame animations and
 * counts coin labels up or down to a new value.
 */
public class AnimationRecycler {

    /**
     * Called once a number animation has reached its value.
     */
    public interface Callback {
        void onFinish();
    }

    /**
     * Stops a frame animation and detaches it from its view, so a finished coin or guide
     * animation no longer holds the view.
     */
    public static void recycle(AnimationDrawable drawable) {
        if (drawable == null) {
            // A null drawable, from a view without a frame animation, is ignored.
            return;
        }
        drawable.stop();
        // Clearing the callback drops the drawable's reference to its view, so the view can be
        // freed.
        drawable.setCallback(null);
    }

    public static void setNumber(TextView textView, int number) {
        textView.setText(String.valueOf(number));
    }

    public static void setAnimatedNumber(TextView textView, int number) {
        animateNumber(textView, number);
    }

    public static void animateNumber(TextView textView, int number) {
        animateNumber(textView, number, 1000L);
    }

    public static void animateNumber(TextView textView, int number, long duration) {
        animateNumber(textView, number, duration, null);
    }

    /**
     * Counts the label from the number it shows to the given one over the duration; a label that
     * shows no number counts from 0.
     */
    public static void animateNumber(final TextView textView, int number, long duration, final Callback callback) {
        int start;
        try {
            // Text such as "1,000" or "12.5" does not parse, so the count starts from 0.
            start = Integer.parseInt(textView.getText().toString().trim());
        } catch (NumberFormatException e) {
            start = 0;
        }
        // Counting down works too, e.g. from 50 to 20.
        ValueAnimator animator = ValueAnimator.ofInt(start, number);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The label's text is set on every frame, so start this from the main thread.
                textView.setText(String.valueOf(animation.getAnimatedValue()));
            }
        });
        if (callback != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // onAnimationEnd also runs after a cancel, so the callback can come before the
                    // number is reached.
                    callback.onFinish();
                }
            });
        }
        animator.start();
    }
}
