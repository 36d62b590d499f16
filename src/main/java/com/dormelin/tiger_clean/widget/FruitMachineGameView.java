/*
 * A ring game: startSpin turns the whole view through its rotation property, and each addStopper
 * records the current rotation as a bar placed at the bottom. A bar landing within
 * stopperHalfAngle of an earlier one ends the round: the spin is cancelled, all bars are cleared
 * and state becomes 2. state picks the circle's paint: 1 while spinning, 2 after a collision, and
 * no circle at 0. Bars are drawn rotated back by their own angle, so each stays fixed to the wheel
 * at the spot where it was dropped while the view keeps turning.
 */
package com.dormelin.tiger_clean.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import defaultpackage.DensityUtils2;

import java.util.ArrayList;
import java.util.List;

public class FruitMachineGameView extends View {
    public RectF wheelRect;
    public RectF stopperRect;
    public Paint wheelPaint;
    public Paint stopperPaint;

    public List<Stopper> stoppers;
    public int state;
    /**
     * Computed once when the class loads; used both as the bar width and as the inset of the drawn
     * circle.
     */
    public static final int ringInset = DensityUtils2.dp2px(15f);
    public static final int bottomInset = DensityUtils2.dp2px(50f);
    public float stopperHalfAngle;
    public Matrix matrix;
    public ObjectAnimator spinAnimator;

    public FruitMachineGameView(Context context) {
        this(context, null);
    }

    public FruitMachineGameView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_HARDWARE, null);

        wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        wheelPaint.setStyle(Paint.Style.FILL);
        wheelPaint.setColor(0xffff0000);

        stopperPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        stopperPaint.setStyle(Paint.Style.FILL);
        stopperPaint.setColor(0xff0000ff);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The bar is ringInset wide, centered horizontally, and fills the bottom bottomInset
        // pixels.
        float startX = w * 0.5f - ringInset * 0.5f;
        float endX = startX + ringInset;

        float startY = h - bottomInset;
        float endY = h;
        if (wheelRect == null) {
            wheelRect = new RectF(0, 0, w, h);
            stopperRect = new RectF(startX, startY, endX, endY);
        } else {
            wheelRect.set(0, 0, w, h);
            stopperRect.set(startX, startY, endX, endY);
        }
        // Angle in degrees subtended by a chord of length ringInset on a circle of radius w / 2,
        // i.e. 2 * asin((ringInset / 2) / (w / 2)); for w = 600 and ringInset = 45 that is about
        // 8.6 degrees.
        stopperHalfAngle = (float) (Math.asin(ringInset * 0.5f / (w * 0.5f)) * 2.0 * 180.0 / Math.PI);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // wheelRect stays null until the first size change.
        if (null != wheelRect) {
            if (state == 1) {
                canvas.drawCircle(wheelRect.centerX(), wheelRect.centerY(), 0.5f * wheelRect.width() - ringInset, wheelPaint);
            } else if (state == 2) {
                canvas.drawCircle(wheelRect.centerX(), wheelRect.centerY(), 0.5f * wheelRect.width() - ringInset, stopperPaint);
            }
        }

        if (null != stoppers && !stoppers.isEmpty()) {
            for (Stopper stopper : stoppers) {
                canvas.save();
                canvas.rotate(-stopper.angle, wheelRect.centerX(), wheelRect.centerY());
                canvas.drawRect(stopper.bounds, stopperPaint);
                canvas.restore();
            }
        }
    }

    public boolean addStopper() {
        if (null == matrix) {
            matrix = new Matrix();
        }

        matrix.reset();

        // The view's own rotation at the moment of the call is the new bar's angle.
        float angle = getRotation();
        if (null != stoppers && !stoppers.isEmpty()) {
            for (Stopper stopper : stoppers) {
                // Two bars collide when their angles are within stopperHalfAngle of each other.
                // The mod 360 values are compared with wrap-around across 0.
                float diff = Math.abs(stopper.angle % 360.0f - angle % 360.0f);
                if (Math.min(diff, 360.0f - diff) <= stopperHalfAngle) {
                    // Stoppers can be added before startSpin() was called, so spinAnimator may be
                    // null.
                    if (null != spinAnimator) {
                        spinAnimator.cancel();
                    }
                    // On a collision the new bar is not added and false tells the caller the round
                    // is over.
                    state = 2;
                    stoppers.clear();
                    postInvalidate();
                    return false;
                }
            }
        }

        if (null == stoppers) {
            stoppers = new ArrayList<>();
        }

        // Stopper copies the rect, so a later size change does not move bars already placed.
        stoppers.add(new Stopper(angle, stopperRect));
        // postInvalidate may be called from any thread.
        postInvalidate();
        return true;
    }

    public void startSpin() {
        // Spins one full turn from the current rotation and then restarts from that same start
        // value each cycle.
        float start = getRotation() % 360.0f;
        // The rotation stays between start and start + 360, one turn every 2000 ms at constant
        // speed.
        spinAnimator = ObjectAnimator.ofFloat(this, "rotation", start, start + 360.0f);
        spinAnimator.setDuration(2000);
        spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        spinAnimator.setRepeatMode(ValueAnimator.RESTART);
        spinAnimator.setInterpolator(new LinearInterpolator());
        spinAnimator.start();
        state = 1;
        postInvalidate();
    }


    /**
     * Inner class holding a bar's own bounds copy and the rotation at which it was dropped.
     */
    public class Stopper {
        public RectF bounds;
        public float angle;

        public Stopper(float angle, RectF rect) {
            bounds = new RectF(rect);
            this.angle = angle;
        }
    }
}
