/*
 * Frame layout that draws a touch ripple behind its children using a RippleEffect with default
 * colour and no circle clip. Size, touch hotspot and drawable state pass from the view into the
 * effect, and the effect calls onInvalidate when it needs a redraw. It reads no styled attributes
 * and does not forward its background, so masking comes only from setMask.
 */
package com.zentetec.common.ui.widget.ripple;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class RippleFrameLayout extends FrameLayout
        implements RippleEffect.InvalidateListener{
    public boolean effectEnabled = true;
    public RippleEffect rippleEffect;

    public RippleFrameLayout(Context context) {
        this(context, null);
    }

    public RippleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initEffect();
    }

    public final void initEffect() {
        rippleEffect = new RippleEffect(getContext());
        rippleEffect.setListener(this);
    }

    @Override
    public void onInvalidate(RippleEffect host) {
        invalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (rippleEffect != null && effectEnabled) {
            // Drawn before super.dispatchDraw, so the children paint over the ripple. The ripple
            // still paints over the layout's own background.
            rippleEffect.draw(canvas);
        }
        super.dispatchDraw(canvas);
    }

    public RippleEffect getEffect() {
        return rippleEffect;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        final RippleEffect effect = this.rippleEffect;
        if (effect != null)
            effect.setBounds(0, 0, w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hotspot is updated after the superclass has handled the event, and the returned
        // result is unchanged.
        boolean result = super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (rippleEffect != null && effectEnabled) {
                    rippleEffect.setHotspot(event.getX(), event.getY());
                }
                break;
        }
        return result;
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();
        final RippleEffect effect = this.rippleEffect;
        // State changes are skipped while the effect is disabled.
        if (effect != null && effectEnabled)
            effect.setDrawableState(getDrawableState());
    }

    public void setEffectEnabled(boolean enabled) {
        effectEnabled = enabled;
    }

    public void setMask(int maskDraw) {
        // The drawable is fetched by resource id and becomes the mask source. If the view is
        // already sized, the mask is rebuilt at the next draw.
        rippleEffect.setBackground(getContext().getResources().getDrawable(maskDraw));
    }
}
