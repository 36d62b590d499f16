package com.dormelin.tiger_clean.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.dormelin.tiger_clean.bean.response.TurntableGameCfgResponse;

import defaultpackage.AppPrefs;
import defaultpackage.DensityUtils;

import java.util.List;

/**
 * Bar under the turntable chests. Stage i sits under chest i, at itemWidth * (i + 2) as in
 * TurntableProgressView; the fill runs from the bar start to the stage reached by progress, and
 * each stage shows its spin count, or a done mark once its red bag was opened.
 */
public class TurntableProgressBar extends View {
    public List<TurntableGameCfgResponse.RewardsBean> rewards;
    public int progress;
    public int amount;

    public final int barHeight = DensityUtils.dpToPx(8.0F);
    public final int textSize = DensityUtils.dpToPx(11.0F);
    public Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF rect = new RectF();

    public TurntableProgressBar(Context context) {
        // Only this constructor exists, so the bar can be made in code but not inflated from XML.
        super(context);
        trackPaint.setColor(Color.parseColor("#33FFFFFF"));
        fillPaint.setColor(Color.parseColor("#FFE14B"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setRewards(List<TurntableGameCfgResponse.RewardsBean> rewards) {
        this.rewards = rewards;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Spin count written at the end of the fill.
     */
    public void setAmount(int amount) {
        // Calls no invalidate, so the new count shows at the next redraw, such as after
        // setProgress.
        this.amount = amount;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is fixed at the bar, two text heights and 10 px. The width follows the spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), barHeight + textSize * 2 + 10);
    }

    /**
     * X of the fill end: each stage is reached at its chest centre and progress between two
     * stages is spread linearly; past the last stage the bar is full.
     */
    public final float fillEnd(int itemWidth) {
        float prevX = 0;
        int prevCount = 0;
        // Precondition: rewards is non-null; onDraw checks it before calling.
        for (int i = 0; i < rewards.size(); i++) {
            int count = rewards.get(i).getCount();
            float x = itemWidth * (i + 2);
            if (progress < count) {
                // With itemWidth 100 and stage counts 10 and 30, the stages sit at x 200 and 300.
                // Progress 5 gives 200 * 5 / 10 = 100; progress 20 gives 200 + 100 * 10 / 20 =
                // 250.
                return prevX + (x - prevX) * (progress - prevCount) / (count - prevCount);
            }
            prevX = x;
            prevCount = count;
        }
        // Progress at or past the last stage's count fills the whole width.
        return getWidth();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float radius = barHeight / 2f;
        rect.set(0, 0, getWidth(), barHeight);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (rewards == null || rewards.isEmpty()) {
            return;
        }
        // The width is split into size + 2 slots. For example, 3 stages in 500 px sit at 200, 300
        // and 400, and the spin count at 100.
        int itemWidth = getWidth() / (rewards.size() + 2);
        float end = fillEnd(itemWidth);
        // At progress 0 the end is 0 and no empty rounded rect is drawn.
        if (end > 0) {
            rect.set(0, 0, end, barHeight);
            canvas.drawRoundRect(rect, radius, radius, fillPaint);
        }
        float textY = barHeight + textSize + 5;
        for (int i = 0; i < rewards.size(); i++) {
            // The done mark is looked up by stage index in AppPrefs.
            String label = AppPrefs.isTurntableRedBagClicked(i) ? "已领取" : rewards.get(i).getCount() + "次";
            canvas.drawText(label, itemWidth * (i + 2), textY, textPaint);
        }
        canvas.drawText("已抽" + amount + "次", itemWidth, textY, textPaint);
    }
}
