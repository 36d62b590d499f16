/*
 * Draws a filled pie over its bounds that shrinks clockwise from twelve o'clock as sweepAngle runs
 * from 0 to 360 during runProgressAnimation, then hides the view once the sweep completes.
 */
package com.to.tosdk.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class CircleProgressView extends View {
    public Paint paint;
    public RectF bounds;
    public float sweepAngle;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0x800B0B0A);
        // Passing null still marks the view clickable, so it consumes taps instead of letting them
        // reach views beneath it.
        setOnClickListener(null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // At sweepAngle 90 the wedge starts at three o'clock and covers 270 degrees; at 360 it
        // covers nothing. bounds comes from onMeasure, which runs before drawing.
        canvas.drawArc(bounds, sweepAngle - 90, 360 - sweepAngle, true, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        bounds = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void runProgressAnimation(int duration) {
        setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(this, VISIBLE);
        // A single value makes the animator run from 0 to 360 over duration milliseconds.
        ValueAnimator animator = ValueAnimator.ofFloat(360);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                sweepAngle = (float) animation.getAnimatedValue();
                postInvalidate();
                // The last frame reports exactly the end value, so the view hides once the sweep
                // is full.
                if (sweepAngle == 360) {
                    setVisibility(GONE);
                    VdsAgent.onSetViewVisibility(CircleProgressView.this, GONE);
                }
            }
        });
        animator.setDuration(duration);
        animator.start();
    }
}
