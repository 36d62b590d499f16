package com.zentetec.common.ui.widget.ripple;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.zentetec.common.R;

public class RippleTextView extends TextView implements RippleEffect.InvalidateListener {

    public boolean buttonCircle;
    public boolean effectEnabled = true;
    public RippleEffect effect;

    public RippleTextView(Context context) {
        this(context, null);
    }

    public RippleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        initEffect();
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RippleEffect);
        buttonCircle = attributes.getBoolean(R.styleable.RippleEffect_buttonCircle, false);
        attributes.recycle();
    }

    public final void initEffect() {
        effect = new RippleEffect(getContext());
        effect.setListener(this);
        effect.setCircleClip(buttonCircle);
        if (getBackground() != null) {
            effect.setBackground(getBackground());
        }

        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {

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
