package defaultpackage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.animation.DecelerateInterpolator;

import com.zentetec.common.ui.widget.ripple.RippleEffect;

/**
 * One press ripple of a RippleEffect: a circle that grows from the touch point to cover the view
 * while pressed, fades out once released and then leaves its owner. Drawn around the view center.
 */
public class RippleWave {
    public final RippleEffect owner;
    public final Rect bounds;
    /** The touch point, relative to the view center. */
    public float startX;
    public float startY;
    public int maxRadius;
    public float outerRadius;
    /** How far the circle has grown, 0 to 1. */
    public float progress;
    public float opacity = 1f;
    public ValueAnimator enterAnimator;
    public ValueAnimator exitAnimator;

    /**
     * bounds is assigned before move because move measures from its center.
     */
    public RippleWave(RippleEffect owner, Rect bounds, float startX, float startY) {
        this.owner = owner;
        this.bounds = bounds;
        move(startX, startY);
    }

    /**
     * A negative maxRadius lets the circle reach the view's corners.
     */
    public void setup(int maxRadius, float density) {
        this.maxRadius = maxRadius;
        onBoundsChanged();
    }

    /**
     * Only the radius follows the new bounds; the stored touch point stays relative to the old
     * center.
     */
    public void onBoundsChanged() {
        if (maxRadius >= 0) {
            outerRadius = maxRadius;
        } else {
            float halfWidth = bounds.width() / 2f;
            float halfHeight = bounds.height() / 2f;
            outerRadius = (float) Math.sqrt(halfWidth * halfWidth + halfHeight * halfHeight);
        }
    }

    /**
     * For example, x 10 in bounds 0..100 gives startX -40.
     */
    public void move(float x, float y) {
        startX = x - bounds.exactCenterX();
        startY = y - bounds.exactCenterY();
    }

    public void enter() {
        // Grows from the current progress, so a second enter does not restart from 0.
        enterAnimator = ValueAnimator.ofFloat(progress, 1f);
        enterAnimator.setDuration(400);
        enterAnimator.setInterpolator(new DecelerateInterpolator());
        enterAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                owner.notifyListener();
            }
        });
        enterAnimator.start();
    }

    /**
     * Grows the rest of the way while fading out, then removes itself from the owner.
     */
    public void exit() {
        // The grow is cancelled first, or its updates would fight the exit over progress.
        if (enterAnimator != null) {
            enterAnimator.cancel();
        }
        // The exit blends from wherever the grow stopped. From 0.4, halfway through the exit
        // progress is 0.7 and opacity 0.5.
        final float fromProgress = progress;
        exitAnimator = ValueAnimator.ofFloat(0f, 1f);
        exitAnimator.setDuration(300);
        exitAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                progress = fromProgress + (1f - fromProgress) * fraction;
                opacity = 1f - fraction;
                owner.notifyListener();
            }
        });
        exitAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The finished animator is dropped before the owner removes this ripple.
                exitAnimator = null;
                owner.removeRipple(RippleWave.this);
            }
        });
        exitAnimator.start();
    }

    /**
     * Stops growing. A fade already running still ends and removes the ripple, so the owner may
     * call this on a ripple it keeps.
     */
    public void cancel() {
        if (enterAnimator != null) {
            enterAnimator.cancel();
        }
    }

    /**
     * Draws the circle with the paint's alpha scaled by the fade; false when nothing shows.
     */
    public boolean draw(Canvas c, Paint p) {
        // At progress 0 the radius is 0, so nothing draws before the grow starts.
        float radius = outerRadius * progress;
        int paintAlpha = p.getAlpha();
        int alpha = (int) (paintAlpha * opacity + 0.5f);
        if (radius <= 0 || alpha <= 0) {
            return false;
        }
        // The center moves from the touch point to the view center as the circle grows.
        float x = startX * (1f - progress);
        float y = startY * (1f - progress);
        p.setAlpha(alpha);
        c.drawCircle(x, y, radius, p);
        p.setAlpha(paintAlpha);
        return true;
    }

    public void getBounds(Rect r) {
        int outer = (int) Math.ceil(outerRadius);
        // The box spans from the touch point to the center, widened by the radius on every side,
        // so it covers the circle at any center in between.
        int x = (int) startX;
        int y = (int) startY;
        r.set(Math.min(x, 0) - outer, Math.min(y, 0) - outer, Math.max(x, 0) + outer, Math.max(y, 0) + outer);
    }
}
