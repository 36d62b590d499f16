/*
 * Draws a 270-degree stroked background arc with a progress arc over it, and animates the progress
 * arc whenever a new value is set. setMaxValues fixes degreesPerValue, and setCurrentValues clamps
 * the value and starts a ValueAnimator from the current angle to the target. The animator's
 * listener writes currentAngle, which onDraw reads on every frame. onMeasure caches the view size
 * for onDraw, which uses it to centre the arc rectangle.
 */
package com.dormelin.tiger_clean.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import defaultpackage.MeasureUtil;

public class ColorArcProgressBar extends View {
    /** 圆弧开始角度 */
    public float startAngle = 90;
    /** 圆弧扫过的角度 */
    public float sweepAngle = 270;
    /** 外圆弧颜色 */
    public int bgColor;
    /** 进度圆弧颜色 */
    public int progressColor;
    /** 圆弧宽度 */
    public float strokeWidth = dpToPx(3);
    /** 宽度 */
    public int viewWidth;
    /** 高度 */
    public int viewHeight;
    /** 画笔 */
    public Paint blackPaint;
    /** 进度圆弧画笔 */
    public Paint progressArcPaint;
    /** 背景圆弧画笔 */
    public Paint bgArcPaint;
    /** 圆弧包含的矩形 */
    public RectF arcRect;
    /** 总值 */
    public float maxValue = 60;
    /** 当前值 */
    public float currentValue = 0;
    /** 当前角度 */
    public float currentAngle = 0;
    /** 上次角度 */
    public float lastAngle = 0;
    /** 绘制过滤器 */
    public PaintFlagsDrawFilter drawFilter;
    /** 每个值占多少角度 */
    public float degreesPerValue;
    public ValueAnimator progressAnimator;

    public ColorArcProgressBar(Context context) {
        this(context, null);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public ColorArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Runs from the constructor and replaces the field defaults with a 10 dp stroke and a 0 to 100
     * range. setMaxValues must run before setCurrentValues, because degreesPerValue is still 0
     * until then and the target angle would come out as 0. With max 100 it is 2.7, so the initial
     * value 50 animates to 135 degrees.
     */
    public final void initView(Context context, AttributeSet attrs) {
        bgColor = Color.parseColor("#D6F7EB");
        progressColor = Color.parseColor("#575757");
        strokeWidth = dpToPx(10);
        currentValue = 50;
        maxValue = 100;
        setMaxValues(maxValue);
        setCurrentValues(currentValue);
        arcRect = new RectF();
        blackPaint = new Paint();
        blackPaint.setColor(Color.BLACK);
        bgArcPaint = new Paint();
        bgArcPaint.setAntiAlias(true);
        bgArcPaint.setStyle(Paint.Style.STROKE);
        bgArcPaint.setStrokeCap(Paint.Cap.ROUND);
        bgArcPaint.setStrokeWidth(strokeWidth);
        bgArcPaint.setColor(Color.WHITE);
        progressArcPaint = new Paint();
        progressArcPaint.setAntiAlias(true);
        progressArcPaint.setStyle(Paint.Style.STROKE);
        progressArcPaint.setStrokeCap(Paint.Cap.ROUND);
        progressArcPaint.setStrokeWidth(strokeWidth);
        progressArcPaint.setColor(Color.GREEN);
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);
        int viewSize;
        //取外圆圆弧包含矩形的尺寸
        viewSize = Math.min(viewWidth, viewHeight);
        // Example: a 300 by 200 px view with a 30 px stroke gives viewSize 200, centre (150, 100)
        // and halfSize 100, so the rectangle spans left 80, top 30, right 220, bottom 170.
        int startX;
        startX = (int) (viewWidth / 2f);
        int startY;
        startY = (int) (viewHeight / 2f);
        // The colours are re-applied from bgColor and progressColor on every draw, so the white
        // and green set in initView never show, and changes to the public colour fields appear on
        // the next frame.
        bgArcPaint.setColor(bgColor);
        progressArcPaint.setColor(progressColor);
        //resize矩形的尺寸
        int halfSize = (int) (viewSize / 2f);
        // The rectangle is centred in the view and based on the smaller of width and height. All
        // four edges are pulled in by strokeWidth.
        arcRect.top = startY - halfSize + strokeWidth;
        arcRect.left = startX - halfSize + strokeWidth;
        arcRect.right = startX + halfSize - strokeWidth;
        arcRect.bottom = startY + halfSize - strokeWidth;
        //画外圆弧
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, bgArcPaint);
        //画当前进度的圆弧
        canvas.drawArc(arcRect, startAngle, currentAngle, false, progressArcPaint);
        // Requesting another draw from inside onDraw keeps the view redrawing every frame, and
        // that is how the animator's writes to currentAngle reach the screen; the listener never
        // invalidates.
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both axes go through MeasureUtil.resolveMeasure with 126 as the second argument. The
        // results are cached because onDraw sizes the arc from viewWidth and viewHeight.
        int resultWidth = MeasureUtil.resolveMeasure(widthMeasureSpec, 42 * 3);
        int resultHeight = MeasureUtil.resolveMeasure(heightMeasureSpec, 42 * 3);
        viewWidth = resultWidth;
        viewHeight = resultHeight;
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * 设置当前值
     *
     * @param currentValue
     */
    public void setCurrentValues(float currentValue) {
        // Values are clamped to 0..maxValue, so with maxValue 100 an input of 150 becomes 100 and
        // animates to 270 degrees.
        if (currentValue > maxValue) {
            currentValue = maxValue;
        }
        if (currentValue < 0) {
            currentValue = 0;
        }
        this.currentValue = currentValue;
        // Starting from currentAngle lets a call made mid-animation continue from the angle that
        // is currently drawn.
        lastAngle = currentAngle;
        setAnimation(lastAngle, currentValue * degreesPerValue, 1000);
    }

    /**
     * 设置最大值
     *
     * @param maxValues
     */
    public void setMaxValues(float maxValues) {
        this.maxValue = maxValues;
        // The existing value and angle are not rescaled; the new ratio applies from the next
        // setCurrentValues call. A maxValue of 0 makes this float division infinite.
        this.degreesPerValue = sweepAngle / maxValue;
    }

    /**
     * 根据属性动态设置角度，对外直接设置当前值即currentAngle
     *
     * @param last
     * @param current
     * @param length
     */
    public final void setAnimation(float last, float current, int length) {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        progressAnimator = ValueAnimator.ofFloat(last, current);
        progressAnimator.setDuration(length);
        progressAnimator.setTarget(currentAngle);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                currentAngle = (float) animation.getAnimatedValue();
                // currentValue is derived back from the animated angle, so during the 1000 ms run
                // it holds the in-between value, not the target.
                setCurrentValueDirect(getCurrentAngle() / getDegreesPerValue());
            }
        });
        progressAnimator.start();
    }

    /**
     * 直接设置当前值
     *
     * @param currentValue
     * @return
     */
    private float setCurrentValueDirect(float currentValue) {
        this.currentValue = currentValue;
        return currentValue;
    }

    private float getCurrentAngle() {
        return currentAngle;
    }

    private float getDegreesPerValue() {
        return degreesPerValue;
    }

    //dp 转换为px
    public final int dpToPx(float dp) {
        // Rounds half away from zero before the cast truncates: at density 1.5, 3 dp gives 4.5 +
        // 0.5 = 5 px and -3 dp gives -5 px.
        int px = (int) (getContext().getResources().getDisplayMetrics().density * dp
                + ((dp >= 0) ? 0.5f : -0.5f));
        return px;
    }

}
