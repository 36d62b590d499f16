package com.zentetec.common.ui.widget.ripple;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.zentetec.common.R;

public class RippleRelativeLayout extends RelativeLayout implements RippleEffect.InvalidateListener {

    public boolean buttonCircle;
    public boolean effectEnabled = true;
    public RippleEffect effect;
    public RectF maskRect;
    public int rippleColor;
    public int roundRadius;

    public RippleRelativeLayout(Context context) {
        this(context, null);
    }

    public RippleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        initEffect();
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RippleEffect);
        buttonCircle = attributes.getBoolean(R.styleable.RippleEffect_buttonCircle, false);
        rippleColor = attributes.getColor(R.styleable.RippleEffect_rippleColor, 0x263E5061);
        roundRadius = attributes.getDimensionPixelSize(R.styleable.RippleEffect_rippleRoundRadius, -1);
        attributes.recycle();
    }

    public final void initEffect() {
        effect = new RippleEffect(getContext());
        effect.setListener(this);
        effect.setCircleClip(buttonCircle);
        effect.setColor(rippleColor);
        if (getBackground() != null) {
            effect.setBackground(getBackground());
        }

        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public final void clipRoundCorners(Canvas canvas) {
        if (roundRadius > 0) {
            Path path = new Path();
            path.addRoundRect(maskRect, roundRadius, roundRadius, Path.Direction.CW);
            canvas.clipPath(path);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        clipRoundCorners(canvas);

        if (effect != null && effectEnabled) {
            effect.draw(canvas);
        }

        super.dispatchDraw(canvas);
    }

    public RippleEffect getEffect() {
        return effect;
    }

    @Override
    public void onInvalidate(RippleEffect effect) {
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (effect != null) {
            effect.setBounds(0, 0, w, h);
        }

        maskRect = new RectF(0, 0, w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (effect != null && effectEnabled) {
                    effect.setHotspot(event.getX(), event.getY());
                }
                break;
        }
        return result;
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();
        if (effect != null && effectEnabled) {
            effect.setDrawableState(getDrawableState());
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable d) {
        super.setBackgroundDrawable(d);
        if (getBackground() != null && effect != null) {
            effect.setBackground(getBackground());
        }
    }

    public void setEffectEnabled(boolean enabled) {
        effectEnabled = enabled;
    }

    public void setMask(int drawableResId) {
        effect.setBackground(getContext().getResources().getDrawable(drawableResId));
    }

    public void setMask(Drawable drawable) {
        effect.setBackground(drawable);
    }

}
