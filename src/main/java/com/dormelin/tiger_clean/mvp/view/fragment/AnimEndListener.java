/*
 * Moves a Lottie view into place once an animation finishes. On end, the first view in the array
 * gets a global-layout listener, is added to the fragment's container at wrap-content size, and
 * the fragment's treasure image is removed from its main layout. LayoutListener then positions and
 * plays that view.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * When the animation ends, moves the animation view into the container and removes the old image from the main layout.
 */

public class AnimEndListener extends AnimatorListenerAdapter {
    public final IdiomFragment fragment;
    public final LottieAnimationView[] views;
    public final int x;
    public final int y;

    public AnimEndListener(IdiomFragment fragment, LottieAnimationView[] views, int x, int y) {
        this.fragment = fragment;
        this.views = views;
        this.x = x;
        this.y = y;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Registered before addView so the first layout pass after attaching reaches
        // LayoutListener, which needs the measured size.
        views[0].getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fragment.rlContainer.addView(views[0], param);
        fragment.mainLayout.removeView(IdiomFragment.getTreasureImage(fragment));
    }
}
