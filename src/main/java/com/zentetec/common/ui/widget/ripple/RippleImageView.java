/*
 * Image view that paints a touch-driven ripple over its image using a RippleEffect. Styled
 * attributes for circle clipping and colour are read before the effect is built. Size changes,
 * down and move events, and drawable-state refreshes pass into the effect, which asks for a redraw
 * through onInvalidate. The view's background, when set, becomes the effect's mask source, and the
 * view is forced to a software layer.
 */
package com.zentetec.common.ui.widget.ripple;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.zentetec.common.R;

public class RippleImageView extends ImageView
        implements RippleEffect.InvalidateListener {
    public RippleEffect rippleEffect;
    public boolean buttonCircle;
    public int rippleColor;
    public boolean effectEnabled = true;

    public RippleImageView(Context context) {
        this(context, null);
    }

    public RippleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
        // The effect is configured from buttonCircle and rippleColor, so this must follow
        // loadAttributes.
        initEffect();
    }

    public final void initEffect() {
        rippleEffect = new RippleEffect(getContext());
        rippleEffect.setListener(this);
        rippleEffect.setCircleClip(buttonCircle);
        rippleEffect.setColor(rippleColor);
        if (getBackground() != null) {
            rippleEffect.setBackground(getBackground());
        }
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.RippleEffect);
        buttonCircle = a.getBoolean(R.styleable.RippleEffect_buttonCircle,
                false);
        rippleColor = a.getColor(R.styleable.RippleEffect_rippleColor,
                0x263E5061);
        a.recycle();
    }

    @Override
    public void onInvalidate(RippleEffect host) {
        invalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // dispatchDraw runs after onDraw, so the ripple lands on top of the image. With
        // buttonCircle set, it is clipped to a centred circle.
        if (rippleEffect != null && effectEnabled) {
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
        final RippleEffect rippleEffect = this.rippleEffect;
        // Drives both the ripple centre and the mask size; before the first size change the
        // effect's bounds are empty and no mask is built.
        if (rippleEffect != null)
            rippleEffect.setBounds(0, 0, w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hotspot update does not alter whether the event is consumed.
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
        final RippleEffect rippleEffect = this.rippleEffect;
        // Skipped while the effect is disabled, so press and focus stop starting ripples.
        if (rippleEffect != null && effectEnabled)
            rippleEffect.setDrawableState(getDrawableState());
    }

    @Override
    public void setBackgroundDrawable(Drawable d) {
        super.setBackgroundDrawable(d);
        // A null background is not passed on, so the previous mask drawable stays in use.
        if (getBackground() != null && rippleEffect != null) {
            rippleEffect.setBackground(getBackground());
        }
    }

    public void setEffectEnabled(boolean enabled) {
        // Only gates drawing and input forwarding; it does not cancel running waves.
        effectEnabled = enabled;
    }

    //设置ripple的蒙层为图片，不然默认为矩形
    public void setMask(int maskDraw) {
        rippleEffect.setBackground(getContext().getResources().getDrawable(maskDraw));
    }

    //设置ripple的蒙层为图片，和上面的区别是setMask传人的是id，而这个是传人的Drawable
    public void setMask(Drawable d) {
        // A new mask is rebuilt at the next draw if the effect already knows its size.
        rippleEffect.setBackground(d);
    }

}
