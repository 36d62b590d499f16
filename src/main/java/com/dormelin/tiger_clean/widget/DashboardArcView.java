/*
 * Draws a step-count dashboard and builds reward tip texts from a step-reward config. onMeasure
 * derives the size, radius and centre that onDraw uses. onDraw fills the background, draws a
 * filled disc, a 240-degree track and a progress arc sized by getProgressCell, then the title and
 * the centre number. drawProgressArc, drawTitle and drawCenterValue share one paint, so each
 * resets the attributes it needs, and the centre text relies on the alignment drawTitle leaves.
 * buildRewardTips does no drawing; it sorts the config by step threshold and picks texts and an
 * interval end.
 */
package com.dormelin.tiger_clean.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.WalkStepTipsBean;
import com.dormelin.tiger_clean.bean.response.ConfigResponse;

import defaultpackage.AppContextHolder;
import defaultpackage.Analytics;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 步数仪表盘视图
 */
public class DashboardArcView extends View {

    public Paint paint;
    public Paint bgArcPaint;
    public Paint progressPaint;

    public Paint textPaint;

    /**
     * Canvas angles start at 3 o'clock and run clockwise, so the arc runs from 150 degrees over
     * the top to 30 degrees, leaving a 120-degree gap at the bottom.
     */
    public int startAngle = 150;
    public int sweepAngle = 240;

    public int goldCoin;//金币数量
    public int displayValue;
    public int stepCount = 0;//当天已走步数
    public int segments = 4;// 分段总数
    public int maxValue = 6000;//最大值
    public int minValue = 0;//最小值
    /**
     * With 4 segments of 15 cells each, the arc has 60 cells of 4 degrees each, and with maxValue
     * 6000 each cell covers 100 steps.
     */
    public double stepsPerCell = 15; // 每格步数

    public String[] scaleLabels; // 刻度标签数组
    public int strokeWidth;
    public int labelOffset;

    public float centerX, centerY;
    public int radius;
    public int padding;
    public boolean showStepCount = false;//为true时显示当天已走步数

    public DashboardArcView(Context context) {
        this(context, null);
    }

    public DashboardArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashboardArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public String stepLabel = "今日步数";

    /**
     * 初始化画笔
     */
    public final void initPaints() {
        strokeWidth = dpToPx(5);
        labelOffset = strokeWidth + dpToPx(13);
        dpToPx(4);

        // 背景画笔
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.b7));


        // 填充画笔
        bgArcPaint = new Paint();
        bgArcPaint.setAntiAlias(true);
        bgArcPaint.setStrokeCap(Paint.Cap.ROUND);
        bgArcPaint.setStyle(Paint.Style.STROKE);
        bgArcPaint.setStrokeWidth(strokeWidth);
        bgArcPaint.setColor(Color.parseColor("#4567BAED"));

        // 进度画笔
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.bb));

        // 文字画笔
        textPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);
        textPaint.setTextSize(dpToPxText(12));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.dj));
        Typeface typeface1 = Typeface.createFromAsset(AppContextHolder.getContext().getAssets(),
                "fonts/DINCond-Bold.otf");
        textPaint.setTypeface(typeface1);
        new Rect();
        // Labels are built once here, so later changes to segments, minValue or maxValue do not
        // rebuild them. The division is integer: 6000 / 4 = 1500 gives 1, 1500, 3000, 4500 and
        // 6000, with index 0 always 1.
        scaleLabels = new String[segments + 1];
        for (int i = 0; i < scaleLabels.length; i++) {
            if (i == 0) {
                scaleLabels[i] = "1";
            } else {
                scaleLabels[i] = String.valueOf(minValue + (maxValue - minValue) / segments * i);
            }

        }
    }

    /**
     * Counts at or below minValue, negatives included, give 0 cells, counts up to maxValue floor
     * to whole cells, and anything above gives all 60. Example: 6000 / 4 = 1500, and 1500 / 15 =
     * 100 steps per cell, so 2350 steps gives 23 cells, which drawProgressArc draws as 92 degrees.
     */
    private int getProgressCell() {
        int cell = 0;
        if (stepCount <= minValue) {
            return cell;
        }
        if (stepCount > 0 && stepCount <= maxValue) {
            cell = (int) Math.floor(stepCount / (maxValue / segments / stepsPerCell));
        } else {
            cell = (int) (segments * stepsPerCell);
        }
        return cell;
    }

    /**
     * The call order matters: when showStepCount is true, drawCenterValue relies on the CENTER
     * alignment that drawTitle sets on the shared paint.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(ContextCompat.getColor(getContext(), R.color.dz));
        drawProgressArc(canvas);
        drawTitle(canvas);
        drawCenterValue(canvas);
    }

    /**
     * 绘制进度弧
     *
     * @param canvas
     */
    public final void drawProgressArc(Canvas canvas) {
        // The shared paint is reset to STROKE here because drawTitle and drawCenterValue leave it
        // in FILL style, and a filled paint would draw the track as a solid shape.
        canvas.save();
        // 绘制背景弧
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor("#8AFFFFFF"));
        //进度线
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.e9));
        //填充底色
        bgArcPaint.setAntiAlias(true);
        // With FILL style, drawOval paints a translucent solid disc under both arcs.
        bgArcPaint.setStyle(Paint.Style.FILL);
        bgArcPaint.setStrokeCap(Paint.Cap.ROUND);
        RectF oval = new RectF();
        // The arc is drawn 30 dp inside the measured radius. All four edges are inset by
        // strokeWidth.
        int geRadius = radius - dpToPx(30);
        oval.top = centerY - geRadius + strokeWidth;
        oval.left = centerX - geRadius + strokeWidth;
        oval.right = centerX + geRadius - strokeWidth;
        oval.bottom = centerY + geRadius - strokeWidth;
        float progressDegree = (float) ((sweepAngle * 1.0f) / (segments * stepsPerCell)); // 每格角度
        //填充
        canvas.drawOval(oval, bgArcPaint);
        // 绘制背景弧
        canvas.drawArc(oval, startAngle, sweepAngle, false, paint);
        // 绘制进度弧
        canvas.drawArc(oval, startAngle, progressDegree * getProgressCell(), false, progressPaint);
    }

    /**
     * 绘制中心数值文字
     *
     * @param canvas
     */
    public final void drawCenterValue(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.e9));
        // This branch keeps the CENTER alignment left by drawTitle. The baseline sits half the
        // text width below the centre, so wider numbers sit lower.
        if (showStepCount) {
            paint.setTextSize(dpToPxText(57));
            Typeface typeface = Typeface.createFromAsset(AppContextHolder.getContext().getAssets(),
                    "fonts/DINCond-Black.otf");
            paint.setTypeface(typeface);
            float textWidth = paint.measureText(String.valueOf(stepCount));
            canvas.drawText(String.valueOf(stepCount), centerX, centerY + textWidth / 2, paint);
        } else {
            paint.setTextSize(dpToPxText(57));
            Typeface typeface = Typeface.createFromAsset(AppContextHolder.getContext().getAssets(),
                    "fonts/DINCond-Black.otf");
            paint.setTypeface(typeface);
            float textWidth = paint.measureText(String.valueOf(displayValue));
            paint.setTextSize(dpToPxText(57));
            // Left alignment here replaces the CENTER set by drawTitle, which runs just before
            // this in onDraw.
            paint.setTextAlign(Paint.Align.LEFT);
            // Left alignment with x at centerX minus half the width centres displayValue. The
            // smaller unit character then follows 3 dp to the right of the number, with its
            // baseline 5 dp higher.
            canvas.drawText(String.valueOf(displayValue), centerX - (textWidth / 2), centerY + (textWidth / 2), paint);

            paint.setTextSize(dpToPxText(15));
            paint.measureText("步");
            canvas.drawText("步", centerX + (textWidth / 2) + dpToPx(3), (centerY + (textWidth / 2) - dpToPx(5)), paint);
        }

    }

    /**
     * 绘制标题
     *
     * @param canvas
     */
    public final void drawTitle(Canvas canvas) {

        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.e9));
        paint.setTextSize(dpToPxText(12));
        // A null typeface restores the default, which the custom face set by drawCenterValue on
        // the previous frame would otherwise replace.
        paint.setTypeface(null);
        canvas.drawText(stepLabel, centerX, centerY - (radius / 3), paint);

    }

    /**
     * 金币数量
     *
     * @return
     */
    public int getGoldCoin() {
        return goldCoin;
    }

    /**
     * 获取当天已走步数
     *
     * @return
     */
    public int getStepCount() {
        return stepCount;
    }

    /**
     * 设置当天已走步数
     *
     * @param count 步数
     * @param type  true:显示当天已走步数
     */
    public void setStepCount(int count, boolean type) {
        // Negative counts are stored as given and reported to Analytics, and getProgressCell draws
        // them as zero progress. postInvalidate allows calls from threads other than the UI
        // thread.
        stepCount = count;
        if (stepCount < 0) {
            Analytics.onEvent("stepCountError", new String[]{"stepCount", String.valueOf(stepCount)});
        }
        showStepCount = type;
        postInvalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 计算视图的内边距
        padding = Math.max(
                Math.max(getPaddingLeft(), getPaddingTop()),
                Math.max(getPaddingRight(), getPaddingBottom())
        );
        // The largest of the four paddings is applied to every side, so left 10 and top 20 become
        // 20 all round.
        setPadding(padding, padding, padding, padding);

        // 根据宽度模式调整尺寸
        int size = resolveSize(dpToPx(245), widthMeasureSpec);
        // 计算半径
        radius = (size - (padding * 2) - (strokeWidth * 2)) / 2;

        // Only the width spec is used. Height is the width minus 50 dp, and both centre
        // coordinates are half the width, so the centre sits 25 dp below the vertical middle.
        // Example: at density 3, with no padding and a 15 px stroke, a 735 px width gives height
        // 585 and radius (735 - 30) / 2 = 352.
        setMeasuredDimension(size, size - dpToPx(50));

        // 设置中心坐标
        centerX = centerY = getMeasuredWidth() / 2f;
    }

    /**
     * 将dp转换为px
     *
     * @param dp
     * @return
     */
    public final int dpToPx(int dp) {
        // Uses the system display metrics rather than the view's context, and truncates instead of
        // rounding: 5 dp at density 2.625 is 13.125, which becomes 13.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                Resources.getSystem().getDisplayMetrics()
        );
    }

    /**
     * 将dp转换为px
     *
     * @param dp
     * @return
     */
    public final int dpToPxText(int dp) {
        // Converts with the DIP unit, as dpToPx does, so text sizes follow screen density but not
        // the user's font scale.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                Resources.getSystem().getDisplayMetrics()
        );
    }

    /**
     * 构建走步提示语
     *
     * @param data      步数奖励配置
     * @param endStep   用于选取区间终点的步数
     * @param stepCount 当前步数
     */
    public WalkStepTipsBean buildRewardTips(ConfigResponse.StepRewardCfgBean data, int endStep, int stepCount) {
        // Sorts the list returned by getCfgList in place by ascending stepNum, then chooses texts
        // from stepCount and the interval end from endStep separately. An empty list makes get(0)
        // throw IndexOutOfBoundsException.
        int currentStep;
        String gotoLingduan;
        String currentIntervelTitle = "";
        int isFinished = 1;
        int endIndex = 0;
        List<ConfigResponse.StepRewardCfgBean.CfgListBean> cfgList = data.getCfgList();
        Collections.sort(cfgList, new Comparator<ConfigResponse.StepRewardCfgBean.CfgListBean>() {
            @Override
            public int compare(ConfigResponse.StepRewardCfgBean.CfgListBean o1,
                               ConfigResponse.StepRewardCfgBean.CfgListBean o2) {
                int diff = o1.getStepNum() - o2.getStepNum();
                if (diff > 0) {
                    return 1;
                }
                if (diff < 0) {
                    return -1;
                }
                return 0;
            }
        });
        int size = cfgList.size();
        // Example with thresholds 1000, 3000 and 5000: 800 steps is at or below the first, so the
        // texts show 200 steps left and isFinished stays 1.
        if (stepCount <= cfgList.get(0).getStepNum()) {//展示第一个区间
            currentIntervelTitle = "满" + cfgList.get(0).getStepNum() + "步领" + cfgList.get(0).getRewardCoin() + "金币";
            currentStep = cfgList.get(0).getStepNum() - stepCount;
            currentIntervelTitle = "还差" + currentStep + "步领" + cfgList.get(0).getRewardCoin() + "金币，加油加油！";
            gotoLingduan = "再走" + currentStep + "步领取" + cfgList.get(0).getRewardCoin() + "金币喔";
            isFinished = 1;
        } else if (stepCount >= cfgList.get(size - 1).getStepNum()) {
            currentIntervelTitle = "已达成" + cfgList.get(size - 1).getStepNum() + "步，快去领金币吧！";
            gotoLingduan = "恭喜完成步数奖励，明天再来啦~";
            isFinished = 1;
        } else {
            currentIntervelTitle = "";
            gotoLingduan = "暂时还没有奖励可以领取，继续加油哦";
            isFinished = 1;
            // Example: 4200 steps falls in (3000, 5000], so the texts show 800 steps left and
            // isFinished becomes the lower bound 3000.
            for (int i = 1; i < size; i++) {
                // A count exactly on a middle threshold matches the interval that ends at that
                // threshold.
                if (stepCount > cfgList.get(i - 1).getStepNum() && stepCount <= cfgList.get(i).getStepNum()) {
                    currentIntervelTitle = "满" + cfgList.get(i).getStepNum() + "步领" + cfgList.get(i).getRewardCoin() + "金币";
                    currentStep = cfgList.get(i).getStepNum() - stepCount;//当前步数距离本区间终点步数
                    currentIntervelTitle = "还差" + currentStep + "步领" + cfgList.get(i).getRewardCoin() + "金币，加油加油！";
                    gotoLingduan = "再走" + currentStep + "步领取" + cfgList.get(i).getRewardCoin() + "金币喔";
                    isFinished = cfgList.get(i - 1).getStepNum();
                }
            }
        }
        // endStep picks the interval end. An endStep exactly on a middle threshold picks that
        // threshold.
        if (endStep <= cfgList.get(0).getStepNum()) {
            // With the same thresholds, an endStep of 800 returns 1000 as the interval end.
            return new WalkStepTipsBean(cfgList.get(0).getStepNum(),
                    currentIntervelTitle, isFinished,
                    gotoLingduan, cfgList.get(size - 1).getStepNum());
        } else if (endStep < cfgList.get(size - 1).getStepNum()) {
            // An endStep of 3500 sets endIndex to 2 and returns 5000.
            for (int i = 1; i < size; i++) {
                if (endStep > cfgList.get(i - 1).getStepNum() && endStep <= cfgList.get(i).getStepNum()) {
                    endIndex = i;
                }
            }
            return new WalkStepTipsBean(cfgList.get(endIndex).getStepNum(),
                    currentIntervelTitle, isFinished,
                    gotoLingduan, cfgList.get(size - 1).getStepNum());
        } else {
            // An endStep at or beyond the last threshold returns 0 as the interval end; every
            // branch passes the last threshold as the final argument.
            return new WalkStepTipsBean(0,
                    currentIntervelTitle, isFinished,
                    gotoLingduan, cfgList.get(size - 1).getStepNum());
        }
    }
}
