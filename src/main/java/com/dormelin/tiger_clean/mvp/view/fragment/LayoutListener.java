/*
 * Positions and starts the Lottie view once its size is known. On the first global layout after
 * AnimEndListener attaches it, the listener removes itself and reads the question list's screen
 * position. It shifts that position by half the view's size and by the listener's x and y, applies
 * the result as translation and plays the animation once.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.view.ViewTreeObserver;

/**
 * Once the animation view is laid out, centers it on the question list offset by the listener's x/y and plays it.
 */
public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AnimEndListener listener;
    public LayoutListener(AnimEndListener listener) {
        this.listener = listener;
    }
    @Override
    public void onGlobalLayout() {
        // Removed first so that later layout passes, including any caused by the translation
        // below, do not run it again.
        listener.views[0].getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Fills the array returned by getRecyclerLocation in place; the lines below read it back
        // through the same call, relying on it returning the same array.
        listener.fragment.rvIdiomQuestion.getLocationOnScreen(IdiomFragment.getRecyclerLocation(listener.fragment));
        int totalWidth = listener.views[0].getWidth()/2;
        int totalHeight = listener.views[0].getHeight()/2;
        // Centers the view on the offset point: a list at (40, 300), a 200×100 view and x=50, y=20
        // give (40-100+50, 300-50+20) = (-10, 270).
        IdiomFragment.getRecyclerLocation(listener.fragment)[0] = IdiomFragment.getRecyclerLocation(listener.fragment)[0] -totalWidth + listener.x;
        IdiomFragment.getRecyclerLocation(listener.fragment)[1] = IdiomFragment.getRecyclerLocation(listener.fragment)[1] -totalHeight + listener.y;
        listener.views[0].setTranslationX(IdiomFragment.getRecyclerLocation(listener.fragment)[0]);
        listener.views[0].setTranslationY(IdiomFragment.getRecyclerLocation(listener.fragment)[1]);
        listener.views[0].bringToFront();
        listener.views[0].playAnimation();
        listener.views[0].loop(false);
    }
}
