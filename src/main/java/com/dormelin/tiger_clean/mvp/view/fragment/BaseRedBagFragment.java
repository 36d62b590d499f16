package com.dormelin.tiger_clean.mvp.view.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import defaultpackage.AdHost;
import defaultpackage.AdUnitRegistry;
import defaultpackage.RedBagAdEvent;
import defaultpackage.RedPackPresenter;

/**
 * A red-packet page: it shows the red-packet ads of its placement (the presenter) in its ad
 * container, may count down before it can be closed, and tells its activity when the red packet is
 * opened (RedBagAdEvent).
 */
public abstract class BaseRedBagFragment extends BaseMvpFragment implements AdHost {
    public RedPackPresenter presenter;
    public CountDownTimer countDownTimer;
    public ObjectAnimator openAnimator;

    /** The id the red packet's ads and coins are kept under. */
    public abstract long getTaskId();

    /** The ad scene (placement) of the page's ads. */
    public abstract String getAdPlacement();

    /** The statistic entrance of the page. */
    public abstract String getSourceTag();

    public abstract ViewGroup getAdContainer();

    public abstract boolean shouldSkipCountDown();

    public abstract void onCountDownTick(long millisUntilFinished);

    public abstract void onCountDownFinished();

    /** Whether the page has no red packet to open: its open control goes on at once. */
    public abstract boolean isRedBagReady();

    @Override
    public void createPresenters(List<BasePresenter> presenters) {
        // The presenter is taken from AdUnitRegistry by task id, placement and source tag, so the
        // three getters must already answer when the framework calls this.
        presenter = AdUnitRegistry.getInstance().getOrCreateEntry(getTaskId(), getAdPlacement(), getSourceTag());
        presenters.add(presenter);
    }

    /**
     * The page's views are its subclass's; the base has none of its own to set up.
     */
    @Override
    public void initView(View view) {
    }

    @Override
    public void setupListeners(View view) {
    }

    @Override
    public void initData() {
        // When the countdown is skipped, countDownTimer stays null, and onDestroyView allows for
        // that.
        if (shouldSkipCountDown()) return;
        // Three seconds in one-second steps: onCountDownTick gets roughly 3000, 2000 and 1000 ms
        // left, then onCountDownFinished runs.
        countDownTimer = new CountDownTimer(3000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                onCountDownTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                onCountDownFinished();
            }
        };
        countDownTimer.start();
    }

    @Override
    public ViewGroup getAdContainerView() {
        return getAdContainer();
    }

    /**
     * The page's ad was closed; the page goes on through the presenter's callback.
     */
    @Override
    public void onAdClose() {
    }

    /**
     * Opens the red packet: the activity shows the placement's red-packet ads and then the result,
     * which pays the coins; its close (RedBagCloseEvent, a ShowAdEvent) lets the activity go on. A
     * page that is ready has nothing to open, and the activity goes on at once (skipped).
     */
    public void openRedBag() {
        RedBagAdEvent event = new RedBagAdEvent();
        // A ready page posts skipped = true, so the activity goes on without showing the
        // red-packet ads.
        event.skipped = isRedBagReady();
        event.title = getAdPlacement();
        event.message = getSourceTag();
        EventBus.getDefault().post(event);
    }

    /**
     * The pages' open control.
     */
    public void onRedBagSkipped() {
        openRedBag();
    }

    /**
     * Lets the open button pulse until the page is gone.
     */
    public void showRedBagAnimation(ImageView openView) {
        if (openView == null) return;
        // Scales the width 1 → 0.9 → 1 every 800 ms, repeating without end; only onDestroyView
        // cancels it.
        openAnimator = ObjectAnimator.ofFloat(openView, "scaleX", 1f, 0.9f, 1f);
        openAnimator.setDuration(800);
        openAnimator.setRepeatCount(ValueAnimator.INFINITE);
        openAnimator.start();
    }

    public void finish() {
        Activity activity = getActivity();
        if (activity != null) activity.finish();
    }

    @Override
    public void onDestroyView() {
        // The timer and the animator outlive the view, so both are cancelled first to keep their
        // callbacks off a destroyed page.
        if (countDownTimer != null) countDownTimer.cancel();
        if (openAnimator != null) openAnimator.cancel();
        super.onDestroyView();
    }
}
