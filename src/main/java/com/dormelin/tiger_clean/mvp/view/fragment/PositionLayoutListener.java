/*
 * Runs after layout to centre the turntable Lottie over the fragment's start button, offset by the
 * AnimationEndListener's startX and startY and shifted down by the fragment's ad height, then
 * plays it once. The position is written into the fragment's start-location array and read back
 * from there.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.view.ViewTreeObserver;

public class PositionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AnimationEndListener animationEndListener;

    public PositionLayoutListener(AnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so the callback runs only once; later layout passes would otherwise move
        // and restart the animation again.
        TurntableFragment.getTurntableLottie(animationEndListener.fragment).getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Fills the shared array with the button's top-left screen coordinates.
        animationEndListener.fragment.ivStart.getLocationOnScreen(TurntableFragment.getStartLocation(animationEndListener.fragment));
        // Half the measured size. For example, a 400x300 view, the button at (500, 800) and
        // offsets (10, 20) give translation (310, 670 + ad height).
        int width = TurntableFragment.getTurntableLottie(animationEndListener.fragment).getWidth() / 2;
        int height = TurntableFragment.getTurntableLottie(animationEndListener.fragment).getHeight() / 2;
        // Centre the animation on the start button, shifted by the listener's offsets
        TurntableFragment.getStartLocation(animationEndListener.fragment)[0] = TurntableFragment.getStartLocation(animationEndListener.fragment)[0] - width + animationEndListener.startX;
        TurntableFragment.getStartLocation(animationEndListener.fragment)[1] = TurntableFragment.getStartLocation(animationEndListener.fragment)[1] - height + animationEndListener.startY;
        TurntableFragment.getTurntableLottie(animationEndListener.fragment).setTranslationX(TurntableFragment.getStartLocation(animationEndListener.fragment)[0]);
        TurntableFragment.getTurntableLottie(animationEndListener.fragment).setTranslationY(TurntableFragment.getStartLocation(animationEndListener.fragment)[1] + TurntableFragment.getAdHeight(animationEndListener.fragment));
        TurntableFragment.getTurntableLottie(animationEndListener.fragment).playAnimation();
        TurntableFragment.getTurntableLottie(animationEndListener.fragment).loop(false);
    }
}
