/*
 * Draws a progress button as a grey rounded background with a gradient-filled rounded bar and a
 * centred "N%" label on top. onMeasure builds the gradient, both rectangles and the text baseline
 * from the measured size. setProgress resizes the bar and updates the text, and onDraw paints the
 * three layers in order.
 */
package com.to.tosdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import defaultpackage.DensityUtils;

public class ProgressButton extends View{
    public Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF backgroundRect = new RectF();
    public RectF progressRect = new RectF();
    public int progress;
    public String progressText = "";
    public int textBaseline;

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(0xFFBFBFBF);
        textPaint.setTextSize(DensityUtils.dpToPx(14));
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Bar width is progress/100 of the measured width, but never less than 10 dp; at 50 on a 300
     * px view it is 150 px. Before measurement the width is 0, so only the minimum is shown.
     */
    public void setProgress(int animatorProgress) {
        this.progress = animatorProgress;
        postInvalidate();
        progressRect.set(0, 0, Math.max(DensityUtils.dpToPx(10), (int)((this.progress / 100f) * getMeasuredWidth())), getMeasuredHeight());
        progressText = animatorProgress + "%";
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(backgroundRect, DensityUtils.dpToPx(5), DensityUtils.dpToPx(5), backgroundPaint);
        canvas.drawRoundRect(progressRect, DensityUtils.dpToPx(5), DensityUtils.dpToPx(5), progressPaint);
        canvas.drawText(progressText, getMeasuredWidth() / 2, textBaseline, textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The blue gradient spans the measured width horizontally, so it is rebuilt whenever the
        // view is measured.
        Shader colors = new LinearGradient(0, 0, getMeasuredWidth(), 0, 0xFF61AFFF,
                0xFF3861FF, Shader.TileMode.MIRROR);
        progressPaint.setShader(colors);
        backgroundRect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        progressRect.set(0, 0, Math.max(DensityUtils.dpToPx(10), (int)((this.progress / 100f) * getMeasuredWidth())), getMeasuredHeight());

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float a = fm.bottom;
        float b = fm.top;
        // Centres the text vertically: with top -20 and bottom 5, (25/2)-5 gives 7 after
        // truncation, so the baseline sits 7 px below the middle.
        int offset = (int) (((a - b) / 2) - a);
        textBaseline = getMeasuredHeight() / 2 + offset;
    }
}
