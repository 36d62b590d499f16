package defaultpackage;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.zentetec.common.ui.widget.ripple.RippleEffect;

/**
 * The wash a RippleEffect draws over the whole view while it is focused or pressed: it fades in on
 * enter and out on exit. Drawn around the view center.
 */
public class RippleBackground {
    public final RippleEffect owner;
    public final Rect bounds;
    /**
     * Negative lets the wash reach the corners; zero or more is a fixed radius.
     */
    public int maxRadius;
    public float outerRadius;
    public float opacity;
    public ValueAnimator animator;

    public RippleBackground(RippleEffect owner, Rect bounds) {
        this.owner = owner;
        this.bounds = bounds;
    }

    /**
     * A negative maxRadius lets the wash reach the view's corners.
     */
    public void setup(int maxRadius, float density) {
        this.maxRadius = maxRadius;
        onBoundsChanged();
    }

    /**
     * Call again after the bounds change, since a negative maxRadius ties the radius to the size.
     * For example, 300x400 bounds give sqrt(150² + 200²) = 250.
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
     * Fades in: quicker for a focus, which has no touch point.
     */
    public void enter(boolean focused) {
        fadeTo(1f, focused ? 100 : 200);
    }

    public void exit() {
        fadeTo(0f, 300);
    }

    /**
     * The previous fade is cancelled so two animators never write opacity at once. Starting from
     * the current opacity means an exit during enter fades from where it is, not from 1.
     */
    public final void fadeTo(float target, long duration) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(opacity, target);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                opacity = (float) animation.getAnimatedValue();
                owner.notifyListener();
            }
        });
        animator.start();
    }

    public boolean isActive() {
        return opacity > 0f;
    }

    public boolean shouldDraw() {
        return opacity > 0f && outerRadius > 0f;
    }

    public boolean draw(Canvas c, Paint p) {
        int paintAlpha = p.getAlpha();
        // Rounds to the nearest value: paint alpha 255 at opacity 0.5 gives 128.
        int alpha = (int) (paintAlpha * opacity + 0.5f);
        if (alpha <= 0) {
            return false;
        }
        p.setAlpha(alpha);
        // Origin 0,0 is the view center; the canvas must already be moved there.
        c.drawCircle(0, 0, outerRadius, p);
        p.setAlpha(paintAlpha);
        return true;
    }

    public void getBounds(Rect r) {
        // Rounded up so the rect, relative to the center, never cuts the circle's edge.
        int outer = (int) Math.ceil(outerRadius);
        r.set(-outer, -outer, outer, outer);
    }
}
