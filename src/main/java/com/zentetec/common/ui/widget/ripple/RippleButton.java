/*
 * Button that paints a touch-driven ripple and delegates all animation state to a RippleEffect.
 * The constructor reads styled attributes first and then builds the effect from them. Size changes
 * set the effect's bounds and a rounded clip rectangle. Touch down and move events set the
 * hotspot, and drawable-state refreshes pass press and focus to the effect. The effect calls back
 * onInvalidate whenever it needs a redraw.
 */
package com.zentetec.common.ui.widget.ripple;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.zentetec.common.R;

public class RippleButton extends Button
    implements RippleEffect.InvalidateListener{
    public RippleEffect rippleEffect;
    public boolean buttonCircle;
    public int rippleColor;
    public int roundRadius;
    public boolean effectEnabled = true;

    public RectF roundRect;

    public RippleButton(Context context) {
        this(context, null);
    }

    public RippleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
        // initEffect copies buttonCircle and rippleColor into the effect, so it must run after
        // loadAttributes has filled them.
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
        // Without the attribute this is -1, and clipToRoundRect only clips for values above zero,
        // so rounding is off by default.
        roundRadius = a
                .getDimensionPixelSize(
                        R.styleable.RippleEffect_rippleRoundRadius, -1);
        a.recycle();
    }

    @Override
    public void onInvalidate(RippleEffect host) {
        invalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // dispatchDraw runs after the view's own onDraw, so the ripple is painted over the
        // button's background and text. The rounded clip is set first so the ripple stays inside
        // it, and it relies on roundRect having been built in onSizeChanged.
        clipToRoundRect(canvas);
        if (rippleEffect != null && effectEnabled) {
            rippleEffect.draw(canvas);
        }
        super.dispatchDraw(canvas);
    }

    public final void clipToRoundRect(Canvas canvas) {
        if (roundRadius > 0) {
            Path path = new Path();
            path.addRoundRect(roundRect, roundRadius, roundRadius,
                    Path.Direction.CW);
            canvas.clipPath(path);
        }
    }

    public RippleEffect getEffect() {
        return rippleEffect;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        final RippleEffect rippleEffect = this.rippleEffect;
        if (rippleEffect != null)
            rippleEffect.setBounds(0, 0, w, h);
        // Rebuilt at the new size so the rounded clip always matches the current view area.
        roundRect = new RectF(0, 0, w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The superclass handles click and press state first; the hotspot update never changes
        // whether the event counts as consumed.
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
        // While the effect is disabled, state changes are not forwarded, so the effect keeps the
        // last state it saw.
        if (rippleEffect != null && effectEnabled)
            rippleEffect.setDrawableState(getDrawableState());
    }

    @Override
    public void setBackgroundDrawable(Drawable d) {
        super.setBackgroundDrawable(d);
        // The background is read back through getBackground after the superclass has stored it; a
        // null background is not forwarded, so the effect keeps its previous mask drawable.
        if (getBackground() != null && rippleEffect != null) {
            rippleEffect.setBackground(getBackground());
        }
    }

    public void setEffectEnabled(boolean enabled) {
        // This only gates drawing, hotspot and state forwarding; animations already held by the
        // effect are not stopped.
        effectEnabled = enabled;
    }

    //设置ripple的蒙层为图片，不然默认为矩形
    public void setMask(int maskDraw) {
        rippleEffect.setBackground(getContext().getResources().getDrawable(maskDraw));
    }

    //设置ripple的蒙层为图片，和上面的区别是setMask传人的是id，而这个是传人的Drawable
    public void setMask(Drawable d){
        rippleEffect.setBackground(d);
    }

    /**
     * prepareMask builds the mask colour filter from the colour, so a new colour reaches a masked
     * ripple only after the mask is rebuilt.
     */
    public void setColor(int color){
        rippleEffect.setColor(color);
    }
}
