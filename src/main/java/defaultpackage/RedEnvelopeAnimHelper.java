package defaultpackage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import com.dormelin.tiger.R;

/**
 * Red envelopes that leap from one view into another, e.g. into the cash amount label.
 */
public class RedEnvelopeAnimHelper {

    /**
     * Adds count red envelopes to the parent at the start view; each one leaps along an arc to the
     * target view, 100 ms after the one before, and is removed when it lands.
     */
    public static void startLeapAnimation(Context context, int count, final ViewGroup parent, View start, View target) {
        int[] parentPos = new int[2];
        parent.getLocationInWindow(parentPos);
        int[] startPos = new int[2];
        start.getLocationInWindow(startPos);
        int[] targetPos = new int[2];
        target.getLocationInWindow(targetPos);
        // Positions relative to the parent: a start at window (300, 800) in a parent at (0, 100)
        // gives (300, 700).
        float startX = startPos[0] - parentPos[0];
        float startY = startPos[1] - parentPos[1];
        float endX = targetPos[0] - parentPos[0];
        float endY = targetPos[1] - parentPos[1];

        // The control point is above both ends, so the envelope rises before it drops in.
        Path path = new Path();
        path.moveTo(startX, startY);
        // The control point is 200 px above the higher end: with ends at y 700 and 300 it sits at
        // y 100.
        path.quadTo((startX + endX) / 2, Math.min(startY, endY) - 200, endX, endY);
        // One measure serves every envelope, since they all follow the same path.
        final PathMeasure pathMeasure = new PathMeasure(path, false);

        for (int i = 0; i < count; i++) {
            final ImageView envelope = new ImageView(context);
            // Translation moves the top-left corner, so that corner, not the centre, follows the
            // path.
            envelope.setImageResource(R.drawable.p1);
            envelope.setTranslationX(startX);
            envelope.setTranslationY(startY);
            parent.addView(envelope, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // Each envelope has its own position buffer, because their animators run at
            // overlapping times.
            final float[] position = new float[2];
            ValueAnimator animator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
            animator.setDuration(800);
            // Staggered starts: with count 3 the last one starts at 200 ms and lands at 1000 ms.
            animator.setStartDelay(i * 100L);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The animated value is a distance along the path, from 0 to its length.
                    pathMeasure.getPosTan((Float) animation.getAnimatedValue(), position, null);
                    envelope.setTranslationX(position[0]);
                    envelope.setTranslationY(position[1]);
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // onAnimationEnd also runs after a cancel, so every envelope leaves the
                    // parent.
                    parent.removeView(envelope);
                }
            });
            animator.start();
        }
    }
}
