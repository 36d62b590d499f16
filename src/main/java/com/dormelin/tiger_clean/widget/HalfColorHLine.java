/*
 * Horizontal bar that fills its whole area with the right color, or, when drawHalf is set, fills
 * the left half with the left color and the right half with the right color. Colors come from
 * styled attributes with fixed defaults, dimensions are cached in onMeasure, and the paints are
 * built lazily on the first draw from whatever colors are set at that moment.
 */
package com.dormelin.tiger_clean.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.dormelin.tiger_clean.R;

public class HalfColorHLine extends View {

    public boolean drawHalf;
    public int leftColor;
    public int rightColor;
    public Paint leftPaint;
    public Paint rightPaint;
    public float halfWidth;
    public float viewWidth;
    public int viewHeight;

    public HalfColorHLine(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public HalfColorHLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public HalfColorHLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public void readAttributes(Context context, AttributeSet attrs) {
        int leftDefaultColor = Color.parseColor("#FF4E52");
        int rightDefaultColor = Color.parseColor("#EEEFF0");
        // Created from code without attributes, the view keeps the default colors.
        if (attrs == null) {
            leftColor = leftDefaultColor;
            rightColor = rightDefaultColor;
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HalfColorHLine);
        // Index 1 of the styleable array supplies the left color and index 0 the right; either
        // falls back to its default when absent, and the TypedArray is recycled afterwards.
        leftColor = ta.getColor(1, leftDefaultColor);
        rightColor = ta.getColor(0, rightDefaultColor);
        ta.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        // Float half, so an odd width such as 301 splits at 150.5.
        halfWidth = viewWidth / 2;
        viewHeight = getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Paints are built once; after that, changes to leftColor or rightColor are not picked up
        // because the existing paints keep their colors.
        if (rightPaint == null) {
            initPaints();
        }
        if (drawHalf) {
            canvas.drawRect(0, 0, halfWidth, viewHeight, leftPaint);
            canvas.drawRect(halfWidth, 0, viewWidth, viewHeight, rightPaint);
        } else {
            canvas.drawRect(0, 0, viewWidth, viewHeight, rightPaint);
        }
    }

    public final void initPaints() {
        rightPaint = new Paint();
        rightPaint.setColor(rightColor);
        rightPaint.setAntiAlias(true);
        leftPaint = new Paint();
        leftPaint.setColor(leftColor);
        leftPaint.setAntiAlias(true);
    }

    public void setDrawHalf(boolean drawHalf) {
        this.drawHalf = drawHalf;
        // postInvalidate lets the split be toggled from any thread.
        postInvalidate();
    }
}
