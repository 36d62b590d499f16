/*
 * When an animator finishes, swaps the fragment's treasure icon for its turntable Lottie view
 * inside rlContainer. It then registers a PositionLayoutListener that places and plays the Lottie
 * once layout has measured it, passing startX and startY through as offsets.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimationEndListener extends AnimatorListenerAdapter {

    public final TurntableFragment fragment;
    public final int startX;
    public final int startY;

    public AnimationEndListener(TurntableFragment fragment, int startX, int startY) {
        this.fragment = fragment;
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.fragment.rlContainer.addView(TurntableFragment.getTurntableLottie(fragment));
        this.fragment.rlContainer.removeView(TurntableFragment.getTreasureIcon(fragment));
        // The Lottie has only just been added and has no measured size yet, so positioning waits
        // for the next global layout pass.
        TurntableFragment.getTurntableLottie(fragment).getViewTreeObserver().addOnGlobalLayoutListener(new PositionLayoutListener(this));
    }
}
