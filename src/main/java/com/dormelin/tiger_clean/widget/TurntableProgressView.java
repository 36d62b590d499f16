/*
 * Draws a row of reward chests above a progress bar, with one chest and one background slot per
 * reward. bindData stores the rewards and rebuilds the chest and slot children only when the
 * reward count changes. setProgress then sorts each chest into claimable, already withdrawn or not
 * yet reached, and starts an endless bounce on the claimable ones. onMeasure splits the width into
 * rewards.size()+2 equal columns, and onLayout centres the i-th chest and slot on column i+2, with
 * the bar underneath. setProgress reads rewards and indexes the child lists by reward position, so
 * bindData must have supplied rewards first.
 */
package com.dormelin.tiger_clean.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.response.TurntableGameCfgResponse;
import com.dormelin.tiger_clean.mvp.view.fragment.TurntableFragment;

import defaultpackage.DensityUtils;
import defaultpackage.EventLogger;

import java.util.ArrayList;
import java.util.List;

public class TurntableProgressView extends ViewGroup implements View.OnClickListener {
    // 宝箱图标
    public final int[] chestDrawables = {R.drawable.po, R.drawable.pp, R.drawable.pq};

    /**
     * Cancelled and cleared together with bounceAnimators in cancelAnimations.
     */
    public SparseArray<Animator> animators;
    public List<ImageView> chestViews;          // 宝箱View
    public List<ImageView> backgroundViews;     // 背景View
    /**
     * Rebuilt on every setProgress call; startBounceAnimations animates exactly these chests.
     */
    public List<ImageView> claimableViews;      // 可领取的View
    /**
     * Filled in step with claimableViews, holding the slot behind each claimable chest.
     */
    public List<ImageView> highlightViews;     // 需要高亮的背景列表

    public TurntableProgressBar progressBar;           // 进度条

    public List<TurntableGameCfgResponse.RewardsBean> rewards;
    /**
     * Keyed by a reward's required count, not its index, so the show event fires once per
     * threshold for the life of this view; rewards with equal counts share one entry.
     */
    public SparseBooleanArray shownStages; // 记录已展示的阶段
    /**
     * Keyed by chest index, which is the tag set in setProgress.
     */
    public SparseArray<ValueAnimator> bounceAnimators;  // 存储弹跳动画

    public TurntableFragment fragment;

    /**
     * Column width from onMeasure, e.g. 1080 px wide with 3 rewards gives 1080 / 5 = 216.
     */
    public int itemWidth;

    public final int chestSize = DensityUtils.dpToPx(32.0F);
    public final int slotSize = DensityUtils.dpToPx(50.0F);
    /**
     * Slot height is 38% of slotSize, e.g. 150 px gives 57; iconInset is 40% of that (22), the
     * overlap between slot and chest.
     */
    public final int iconOffset = (int) (slotSize * 0.38f);
    public final int iconInset = (int) (iconOffset * 0.4f);
    public float dimAlpha = 0.5f;
    public int bounceDuration = 800;

    public TurntableProgressView(Context context) {
        this(context, null);
    }

    public TurntableProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TurntableProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        shownStages = new SparseBooleanArray();
        bounceAnimators = new SparseArray<>();
        animators = new SparseArray<>();
        chestViews = new ArrayList<>();
        backgroundViews = new ArrayList<>();
        claimableViews = new ArrayList<>();
        highlightViews = new ArrayList<>();
        progressBar = new TurntableProgressBar(context);
        // rewards is still null here, so the bar starts without data until bindData passes the
        // list.
        progressBar.setRewards(rewards);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(progressBar, params);
    }

    public void bindData(TurntableGameCfgResponse cfg, TurntableFragment fragment) {
        if (fragment == null) {
            return;
        }
        // The fragment is kept even when cfg or its rewards are null, in which case the earlier
        // rewards and views stay as they were.
        this.fragment = fragment;

        if (cfg == null) {
            return;
        }

        if (cfg.getRewards() == null) {
            return;
        }
        // 设置数据
        rewards = cfg.getRewards();
        progressBar.setRewards(rewards);

        // Children are rebuilt only when none exist or the count changed; a same-size update keeps
        // the old views and only refreshes the bar. Bounces are cancelled first because they
        // target the chests about to be removed.
        if (chestViews.size() == 0 || (chestViews.size() != rewards.size())) {
            // 取消所有动画
            cancelAnimations();

            // 清理旧视图
            for (ImageView view : chestViews) {
                removeView(view);
            }
            for (ImageView view : backgroundViews) {
                removeView(view);
            }
            chestViews.clear();
            backgroundViews.clear();

            // 创建新视图
            for (int i = 0; i < this.rewards.size(); i++) {
                ImageView chestView = new ImageView(getContext());
                LayoutParams chestParams = new LayoutParams(chestSize, chestSize);
                chestViews.add(chestView);
                addView(chestView, chestParams);

                // 添加背景
                ImageView bgView = new ImageView(getContext());
                // Sized slotSize by iconOffset, the same box onLayout gives it.
                LayoutParams bgParams = new LayoutParams(slotSize, iconOffset);
                bgView.setImageResource(R.drawable.jq);
                backgroundViews.add(bgView);
                addView(bgView, bgParams);
            }

            // 再次重新measure
            requestLayout();
            postInvalidate();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Two extra columns are reserved, so rewards sit in columns 2..n+1 and one empty column
        // remains on the right; before any rewards, 5 columns are assumed.
        itemWidth = width / (rewards == null ? 5 : (rewards.size() + 2));

        measureChild(progressBar, widthMeasureSpec, heightMeasureSpec);
        for (ImageView chest : chestViews) {
            measureChild(chest, widthMeasureSpec, heightMeasureSpec);
        }
        for (ImageView bg : backgroundViews) {
            measureChild(bg, widthMeasureSpec, heightMeasureSpec);
        }
        // Height stacks a 10 px top margin, the chest, the slot part below the chest (iconOffset -
        // iconInset) and the bar, e.g. 10 + 96 + 35 + 60 = 201.
        setMeasuredDimension(width, progressBar.getMeasuredHeight() + chestSize + iconOffset - iconInset + 10);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // 布局背景图标
        for (int i = 0; i < backgroundViews.size(); i++) {
            ImageView bg = backgroundViews.get(i);
            // The slot top lies iconInset px above the chest's bottom edge (10 + chestSize), so
            // the two overlap, and its bottom is where the bar begins.
            bg.layout(
                    itemWidth * (i + 2) - slotSize / 2,
                    chestSize - iconInset + 10,
                    itemWidth * (i + 2) + slotSize / 2,
                    chestSize + iconOffset - iconInset + 10);
        }

        // 布局宝箱
        for (int i = 0; i < chestViews.size(); i++) {
            ImageView chestView = chestViews.get(i);
            // Centred on column i+2, e.g. itemWidth 216, chestSize 96, i = 0 gives left 432 - 48 =
            // 384.
            int chestItemLeft = itemWidth * (i + 2) - chestSize / 2;
            chestView.layout(
                    chestItemLeft,
                    10,
                    itemWidth * (i + 2) + chestSize / 2,
                    10 + chestSize);
        }

        // The bar's top matches the slots' bottom edge computed above, and it is as wide as it
        // measured.
        progressBar.layout(0, chestSize + iconOffset - iconInset + 10, progressBar.getMeasuredWidth(),
                chestSize + iconOffset - iconInset + progressBar.getMeasuredHeight() + 10);
    }

    // 设置金额
    public void setAmount(int amount) {
        if (progressBar != null) {
            progressBar.setAmount(amount);
            progressBar.invalidate();
        }
    }

    /**
     * With counts 10, 30, 60 and progress 30, chests 0 and 1 are reached and chest 2 is dimmed; a
     * reached but withdrawn chest loses its click listener and keeps whatever alpha it had.
     */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);

        // 取消所有动画
        cancelAnimations();

        // 重置列表
        claimableViews.clear();
        highlightViews.clear();

        // 更新视图状态
        for (int i = 0; i < rewards.size(); i++) {
            int requireProgress = rewards.get(i).getCount();
            boolean isWithDraw = rewards.get(i).isWithDraw();
            ImageView chestView = chestViews.get(i);
            ImageView bgView = backgroundViews.get(i);

            // The bounce uses the current translation as its rest point, so the offset left by a
            // cancelled bounce is cleared before new animators start.
            chestView.setTranslationY(0);
            bgView.setScaleX(1f);
            bgView.setScaleY(1f);

            // 设置宝箱图标
            chestView.setImageResource(chestDrawables[Math.min(i, chestDrawables.length - 1)]);

            // 用索引作为宝箱的tag
            chestView.setTag(i);

            if (progress >= requireProgress) {
                if (!isWithDraw) {
                    chestView.setAlpha(1f);
                    chestView.setOnClickListener(this);
                    claimableViews.add(chestView);
                    highlightViews.add(bgView);
                    if (!shownStages.get(requireProgress)) {
                        shownStages.put(requireProgress, true);
                        EventLogger.logEvent("playChestShow", new String[]{"playMode", "wheel", "playStage", String.valueOf(requireProgress)});
                    }
                } else {
                    chestView.setOnClickListener(null);
                }
            } else {
                chestView.setAlpha(dimAlpha);
                chestView.setOnClickListener(null);
            }
        }
        // 启动可领取宝箱的弹跳动画
        startBounceAnimations();
    }

    // 启动弹跳动画
    public final void startBounceAnimations() {
        if (claimableViews != null) {
            for (int i = 0; i < claimableViews.size(); i++) {
                ImageView chestView = claimableViews.get(i);
                // 创建弹跳动画
                float originalY = chestView.getTranslationY();
                // One cycle goes up 10 px, back, down 10 px and back over bounceDuration ms,
                // linearly and forever until cancelled.
                ObjectAnimator animator = ObjectAnimator.ofFloat(
                        chestView,
                        "translationY",
                        originalY, -10f,
                        originalY, 10f,
                        originalY
                );
                animator.setInterpolator(new LinearInterpolator());
                animator.setDuration(bounceDuration);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                // Putting under an existing key replaces the map entry without cancelling the old
                // animator, so callers cancel first, as setProgress does.
                bounceAnimators.put((int) chestView.getTag(), animator);  // 使用tag作为key
                animator.start();
            }
        }
    }

    public void invalidateProgress() {
        if (progressBar != null) {
            progressBar.invalidate();
        }
    }

    public void cancelAnimations() {
        if (bounceAnimators != null) {
            for (int i = 0; i < bounceAnimators.size(); i++) {
                ValueAnimator animator = bounceAnimators.valueAt(i);
                if (animator != null) {
                    // A cancelled animator leaves the chest at its current offset; setProgress
                    // resets translationY afterwards.
                    animator.cancel();
                }
            }
            bounceAnimators.clear();
        }

        if (animators != null) {
            for (int i = 0; i < animators.size(); i++) {
                Animator animator = animators.valueAt(i);
                if (animator != null) {
                    animator.cancel();
                }
            }
            animators.clear();
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (fragment != null) {
            // Only claimable chests carry this listener, so the tag is always the index of a
            // reward that can be claimed; the fragment gets the selection before the claim.
            int index = (int) view.getTag();
            fragment.setSelectedIndex(index);
            fragment.onBoxClaimed(index);
        }
    }
}
