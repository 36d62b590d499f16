/*
 * Linear layout that draws a touch ripple behind its children through a RippleEffect, with
 * optional circle or rounded-corner clipping from styled attributes. Attributes are read first,
 * then the effect is built from them. onSizeChanged sizes both the effect and the rounded clip
 * rectangle. Touch down and move events set the hotspot, and drawable-state refreshes start and
 * stop the ripple. The layout's background, when present, becomes the effect's mask source.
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
import android.widget.LinearLayout;

import com.zentetec.common.R;

public class RippleLinearLayout extends LinearLayout
        implements RippleEffect.InvalidateListener{
    public RippleEffect rippleEffect;
    public boolean buttonCircle;
    public int rippleColor;
    public boolean effectEnabled = true;
    public int roundRadius;

    public RectF roundRect;

    public RippleLinearLayout(Context context) {
        this(context, null);
    }

    public RippleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
        // Must follow loadAttributes, because the effect takes its circle flag and colour from the
        // fields filled there.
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
        // -1 when the attribute is absent; only a positive radius turns on the rounded clip.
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
        // The rounded clip is set before the ripple and the children are drawn, so both are cut to
        // the same shape. It depends on roundRect from onSizeChanged.
        clipToRoundRect(canvas);
        if (rippleEffect != null && effectEnabled) {
            // Drawn before the children, so they cover the ripple.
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
        // Rebuilt on every size change so the rounded clip matches the layout's current area.
        roundRect = new RectF(0, 0, w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The superclass decides whether the event is consumed; the hotspot update never changes
        // that.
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
        // Not forwarded while disabled, so the effect keeps its last press and focus state.
        if (rippleEffect != null && effectEnabled)
            rippleEffect.setDrawableState(getDrawableState());
    }

    @Override
    public void setBackgroundDrawable(Drawable d) {
        super.setBackgroundDrawable(d);
        // Re-read through getBackground after the superclass stores it; a null background leaves
        // the old mask drawable in place.
        if (getBackground() != null && rippleEffect != null) {
            rippleEffect.setBackground(getBackground());
        }
    }

    public void setEffectEnabled(boolean enabled) {
        // Only gates drawing and input forwarding; waves already running inside the effect
        // continue.
        effectEnabled = enabled;
    }

    public void setMask(int maskDraw) {
        // Mask from a drawable resource id; the effect rebuilds the mask at the next draw once a
        // size is known.
        rippleEffect.setBackground(getContext().getResources().getDrawable(maskDraw));
    }

    public void setMask(Drawable d) {
        // Same as the id version but takes the drawable directly.
        rippleEffect.setBackground(d);
    }
}
