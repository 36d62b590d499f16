/*
 * TextView that plays a single breathing pulse: scaleX and scaleY both go from 1 to 0.9 and back
 * to 1 together over 3000 ms, with no repeat. The animators, their list and the set are built
 * lazily on the first startBreathing and are reused afterwards.
 */
package com.dormelin.tiger_clean.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 带呼吸缩放效果的文本控件
 */
public class BreatheTextView extends AppCompatTextView {
    public ObjectAnimator scaleXAnimator;
    public ObjectAnimator scaleYAnimator;
    public AnimatorSet animatorSet;
    public List<Animator> animators;

    public BreatheTextView(Context context) {
        super(context);
    }

    public BreatheTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BreatheTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startBreathing() {
        if (null == scaleXAnimator) {
            // 创建呼吸效果动画
            scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.9f, 1f);
            scaleXAnimator.setDuration(3000);
        }

        if (null == scaleYAnimator) {
            // 创建呼吸效果动画
            scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0.9f, 1f);
            scaleYAnimator.setDuration(3000);
        }

        if (null == animators) {
            animators = new ArrayList<>();
            animators.add(scaleXAnimator);
            animators.add(scaleYAnimator);
        }

        if (null == animatorSet) {
            animatorSet = new AnimatorSet();
            animatorSet.playTogether(animators);
        } else {
            // Starting again cancels the running pulse first, so it restarts from the beginning
            // instead of overlapping itself.
            animatorSet.cancel();
        }
        // 启动动画播放
        animatorSet.start();
    }

    /**
     * 停止呼吸效果
     */
    public void stopBreathing() {
        // 停止动画播放
        if (animatorSet != null) {
            // cancel stops the animators where they are, so the text can stay partly shrunk until
            // the next start.
            animatorSet.cancel();
        }
    }
}
