package com.dormelin.tiger_clean.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The floating red bag of the walk page: while suspended it bobs up and down, otherwise it
 * stands still.
 */
public class SuspendRedBagView extends ImageView {
    public ObjectAnimator floatAnimator;

    public SuspendRedBagView(Context context) {
        super(context);
    }

    public SuspendRedBagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuspendRedBagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts or stops the floating animation.
     */
    public void setSuspend(boolean suspend) {
        // The running float is cancelled first, so repeated calls never stack two animators on
        // translationY.
        if (floatAnimator != null) {
            floatAnimator.cancel();
            floatAnimator = null;
        }
        // Cancelling leaves the view wherever it stopped, so the offset is reset before any
        // restart.
        setTranslationY(0f);
        if (suspend) {
            // Moves between -8 and 8 px (plain pixels, not dp), 1 s each way, reversing forever.
            floatAnimator = ObjectAnimator.ofFloat(this, "translationY", -8f, 8f);
            floatAnimator.setDuration(1000L);
            floatAnimator.setRepeatCount(ValueAnimator.INFINITE);
            floatAnimator.setRepeatMode(ValueAnimator.REVERSE);
            floatAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the infinite animator, which would otherwise keep running after the view leaves the
        // window.
        setSuspend(false);
        super.onDetachedFromWindow();
    }
}
