/*
 * Draws a step-count gauge: a 240-degree arc of tick marks, the part of that arc reached by
 * stepCount drawn again with tickPaint, a title and a large number in the middle. onMeasure sets
 * the radius and center that every draw method reads, so drawing needs a measure pass first.
 * onDraw paints the background, the full scale, the progress ticks on top of it, then the title
 * and the value. Each tick pass computes one tick at the start angle and rotates the canvas one
 * cell per tick inside save/restore. showSteps chooses between showing stepCount and displayValue
 * with a unit glyph.
 */
package com.dormelin.tiger_clean.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.dormelin.tiger.R;

import defaultpackage.AppContextHolder;

public class DashboardView extends View {
    /**
     * Degrees, growing clockwise as Canvas.rotate does; the tick math uses startAngle - 180, so
     * 150 puts the first tick 30 degrees below the left horizontal and a 240-degree sweep ends 30
     * degrees below the right horizontal.
     */
    public int startAngle = 150;//开始的角度
    public int sweepAngle = 240;//扫过的角度
    /**
     * Set in onMeasure and zero before it.
     */
    public int radius;//半径
    public float centerY;//圆心坐标
    public float centerX;//圆心坐标

    public int basePadding;//基础padding，不包括刻度
    public int strokeWidth;//画笔宽度
    public int tickLength;//刻度线长度
    public int minValue = 0;//最小值
    public int maxValue = 6000;//最大值
    public int sections = 4;//一共有多少大格
    /**
     * A double, so the cell count and j % ticksPerSection are floating-point; 4 sections of 15
     * give 60 cells and 61 ticks.
     */
    public double ticksPerSection = 15;//每一大格有多少小格
    public String[] scaleLabels;//刻度表上的数字
    public String stepsLabel = "今日步数";
    public int displayValue;//显示的数值
    public int stepCount = 0;
    public int goldCoin = 0;
    public Paint mainPaint;//主画笔
    public Paint tickPaint;//刻度尺画笔
    public Paint labelPaint;//文字画笔

    public boolean showSteps = true;

    public int getGoldCoin() {
        return goldCoin;
    }

    public int getStepCount() {
        return stepCount;
    }

    public DashboardView(Context context) {
        this(context, null);
    }

    public DashboardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashboardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * 初始化一些必要的变量和画笔
     */
    public final void initPaints() {
        strokeWidth = dpToPixels(3);
        // tickLength includes one stroke width; with a 3dp stroke a long tick spans 16dp.
        tickLength = dpToPixels(13) + strokeWidth;
        int labelMargin = dpToPixels(4);

        //主画笔
        mainPaint = new Paint();
        mainPaint.setAntiAlias(true);
        mainPaint.setStrokeCap(Paint.Cap.ROUND);
        mainPaint.setStyle(Paint.Style.STROKE);
        mainPaint.setStrokeWidth(strokeWidth);
        mainPaint.setColor(ContextCompat.getColor(getContext(), R.color.b7));

        //刻度线的画笔
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(strokeWidth);
        tickPaint.setColor(ContextCompat.getColor(getContext(), R.color.bb));

        //刻度数字的画笔
        labelPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeWidth(strokeWidth);
        labelPaint.setTextSize(dpToPx(12));
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(ContextCompat.getColor(getContext(), R.color.dj));
        Typeface typefaceBold = Typeface.createFromAsset(AppContextHolder.getContext().getAssets(), "fonts/DINCond-Bold.otf");
        labelPaint.setTypeface(typefaceBold);
        Rect textBounds = new Rect();

        // One label per section boundary; with 0..6000 and 4 sections the step is 6000 / 4 = 1500
        // in integer math, giving "1", "1500", "3000", "4500", "6000".
        scaleLabels = new String[sections + 1];
        for (int i = 0; i < scaleLabels.length; i++) {
            if (i == 0) {
                scaleLabels[i] = "1";
            } else {
                scaleLabels[i] = String.valueOf(minValue + (maxValue - minValue) / sections * i);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //设定padding，和这个view的宽高，半径，圆心等等
        basePadding = Math.max(getPaddingLeft(), getPaddingTop());
        basePadding = Math.max(basePadding, Math.max(getPaddingRight(), getPaddingBottom()));
        setPadding(basePadding, basePadding, basePadding, basePadding);

        int width = resolveSize(dpToPixels(245), widthMeasureSpec);
        // Example: a 245dp width with no padding and a 3dp stroke gives radius (245 - 6) / 2 =
        // 119.5dp before int truncation, so the circle touches the stroke-inset edges.
        radius = (width - basePadding * 2 - strokeWidth * 2) / 2;

        // Height is 50dp less than width; the arc only dips 30 degrees below the center (0.5 *
        // radius, about 60dp of the 72.5dp left below a 122.5dp center), so it still fits.
        setMeasuredDimension(width, width - dpToPixels(50));
        // Equals basePadding + strokeWidth + radius used by the tick formulas, up to int rounding,
        // so the canvas rotates about the same point the ticks are laid out around.
        centerY = centerX = getMeasuredWidth() / 2f;
    }

    private int getProgressCell() {
        double group = 0;
        // Zero or fewer steps show no cells beyond the start tick.
        if (stepCount <= minValue) {
            return 0;
        } else {
            if (stepCount > 0 && stepCount <= maxValue) {
                //计算格数
                group = Math.floor(stepCount / (maxValue / sections / ticksPerSection));
            } else {
                //最多格数
                group = sections * ticksPerSection;
            }
        }
        return (int) group;
    }

    /**
     * 绘制进度刻度线
     */
    public final void drawProgressTicks(Canvas canvas) {
        canvas.save();
        tickPaint.setStrokeWidth(strokeWidth);
        double cosValue = Math.cos(Math.toRadians(startAngle - 180));
        double sinValue = Math.sin(Math.toRadians(startAngle - 180));
        // Short tick: from radius (radius - tickLength / 3) in to radius (radius - tickLength),
        // around the same center as the long tick, so it is two thirds as long and shares the
        // inner end.
        float smallX = (float) (basePadding + strokeWidth + tickLength / 3 + (radius - tickLength / 3) * (1 - cosValue));
        float smallY = (float) (basePadding + strokeWidth + tickLength / 3 + (radius - tickLength / 3) * (1 - sinValue));
        float smallX2 = (float) (basePadding + strokeWidth + radius - (radius - tickLength) * cosValue);
        float smallY2 = (float) (basePadding + strokeWidth + radius - (radius - tickLength) * sinValue);

        // Long tick: from the full radius in to (radius - tickLength) at the start angle.
        float dotX1 = (float) (basePadding + strokeWidth + radius * (1 - cosValue));
        float dotY1 = (float) (basePadding + strokeWidth + radius * (1 - sinValue));
        float dotX2 = (float) (basePadding + strokeWidth + radius - (radius - tickLength) * cosValue);
        float dotY2 = (float) (basePadding + strokeWidth + radius - (radius - tickLength) * sinValue);

        // 240 / 60 = 4 degrees between neighbouring ticks.
        float cellAngle = (float) (sweepAngle * 1.0f / (sections * ticksPerSection));

        if (stepCount > 0) {
            canvas.drawLine(dotX1, dotY1, dotX2, dotY2, tickPaint);
        }

        // getProgressCell() is re-evaluated on every iteration; at zero steps the loop still runs
        // once, so the start tick always gets the progress paint.
        for (int j = 0; j <= getProgressCell(); j++) {
            if (j % ticksPerSection == 0) {
                tickPaint.setStrokeWidth(strokeWidth);
                canvas.drawLine(dotX1, dotY1, dotX2, dotY2, tickPaint);
            } else {
                canvas.drawLine(smallX, smallY, smallX2, smallY2, tickPaint);
            }
            // Rotations accumulate, moving the same precomputed line to the next cell; restore
            // undoes them all.
            canvas.rotate(cellAngle, centerX, centerY);
        }
        canvas.restore();
    }

    /**
     * 绘制刻度线
     */
    public final void drawScaleTicks(Canvas canvas) {
        canvas.save();
        mainPaint.setStrokeWidth(strokeWidth);
        // mainPaint is shared with drawTitle and drawValue, which change its color and style, so
        // the color is set again on every pass.
        mainPaint.setColor(ContextCompat.getColor(getContext(), R.color.e9));
        double cosValue = Math.cos(Math.toRadians(startAngle - 180));
        double sinValue = Math.sin(Math.toRadians(startAngle - 180));
        float smallX = (float) (basePadding + strokeWidth + tickLength / 3 + (radius - tickLength / 3) * (1 - cosValue));
        float smallY = (float) (basePadding + strokeWidth + tickLength / 3 + (radius - tickLength / 3) * (1 - sinValue));
        float smallX2 = (float) (basePadding + strokeWidth + radius - (radius - tickLength) * cosValue);
        float smallY2 = (float) (basePadding + strokeWidth + radius - (radius - tickLength) * sinValue);

        float dotX1 = (float) (basePadding + strokeWidth + radius * (1 - cosValue));
        float dotY1 = (float) (basePadding + strokeWidth + radius * (1 - sinValue));
        float dotX2 = (float) (basePadding + strokeWidth + radius - (radius - tickLength) * cosValue);
        float dotY2 = (float) (basePadding + strokeWidth + radius - (radius - tickLength) * sinValue);

        float cellAngle = (float) (sweepAngle * 1.0f / (sections * ticksPerSection));

        // j = 0, 15, 30, 45 and 60 land on section boundaries and get long ticks.
        for (int j = 0; j <= sections * ticksPerSection; j++) {
            if (j % ticksPerSection == 0) {
                mainPaint.setStrokeWidth(strokeWidth);
                canvas.drawLine(dotX1, dotY1, dotX2, dotY2, mainPaint);
            } else {
                canvas.drawLine(smallX, smallY, smallX2, smallY2, mainPaint);
            }
            canvas.rotate(cellAngle, centerX, centerY);
        }
        canvas.restore();
    }

    /**
     * 绘制仪表盘标题
     */
    public final void drawTitle(Canvas canvas) {
        mainPaint.setStyle(Paint.Style.FILL);
        // Fill style and center alignment stay on mainPaint; drawValue sets no alignment and
        // relies on this running first in onDraw.
        mainPaint.setTextAlign(Paint.Align.CENTER);
        mainPaint.setColor(ContextCompat.getColor(getContext(), R.color.e9));
        mainPaint.setTextSize(dpToPx(12));
        Typeface typeface = null;
        mainPaint.setTypeface(typeface);
        // Text baseline sits 55dp above the circle center.
        canvas.drawText(stepsLabel, centerX, (centerY - dpToPixels(55)), mainPaint);
    }

    /**
     * 绘制数值
     */
    public final void drawValue(Canvas canvas) {
        mainPaint.setStyle(Paint.Style.FILL);
        if (showSteps) {
            mainPaint.setTextSize(dpToPx(48));
            mainPaint.setColor(ContextCompat.getColor(getContext(), R.color.e9));
            Typeface typefacePlus2 = Typeface.createFromAsset(AppContextHolder.getContext().getAssets(), "fonts/DINCond-Black.otf");
            mainPaint.setTypeface(typefacePlus2);
            // The measured width is discarded in this branch; the count is drawn centered with its
            // baseline 7dp above center.
            mainPaint.measureText(String.valueOf(stepCount));
            mainPaint.setTextSize(dpToPx(48));
            canvas.drawText(String.valueOf(stepCount), centerX, (centerY - dpToPixels(7)), mainPaint);
        } else {
            mainPaint.setTextSize(dpToPx(48));
            mainPaint.setColor(ContextCompat.getColor(getContext(), R.color.dp));
            Typeface typefacePlus2 = Typeface.createFromAsset(AppContextHolder.getContext().getAssets(), "fonts/DINCond-Black.otf");
            mainPaint.setTypeface(typefacePlus2);
            // The number's width at 48dp is measured first so the 14dp unit glyph can start at the
            // number's right edge, 7dp lower; the number then shifts left by half the glyph's
            // width.
            float width = mainPaint.measureText(String.valueOf(displayValue));
            mainPaint.setTextSize(dpToPx(14));
            float width2 = mainPaint.measureText("步");
            canvas.drawText("步", centerX + width / 2, (centerY + dpToPixels(7)), mainPaint);
            mainPaint.setTextSize(dpToPx(48));
            canvas.drawText(String.valueOf(displayValue), centerX - width2 / 2, centerY, mainPaint);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Background is repainted each frame before the two tick passes, which must stay in this
        // order for the progress ticks to cover the scale.
        canvas.drawColor(ContextCompat.getColor(getContext(), R.color.dz));
        drawScaleTicks(canvas);
        drawProgressTicks(canvas);
        drawTitle(canvas);
        drawValue(canvas);
    }

    public final int dpToPx(int dp) {
        // Uses the system display metrics and truncates; 12dp at density 2.75 gives 33.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public final int dpToPixels(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

}
