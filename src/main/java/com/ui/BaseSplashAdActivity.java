package com.ui;

import android.os.Handler;
import android.os.Looper;

import com.components.BaseMvpActivity;
import com.evvemex.base.framework.BasePresenter;

import defaultpackage.AgreementEvent;
import defaultpackage.EventLogger;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * Base of the launch screen that shows a splash ad. It hosts the screen's presenters, runs delayed
 * steps while the screen lives, and ends the splash through closeAd and onFinished. When its own ad
 * is enabled (isAdEnable), the splash waits getAdDelay() ms for it and then times out.
 */
public abstract class BaseSplashAdActivity extends BaseMvpActivity {

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by closeAd, which acts only once.
     */
    public boolean adClosed;

    @Override
    public void fillPresenters(List<BasePresenter> presenters) {
    }

    @Override
    public void initView() {
        initViews();
    }

    /**
     * Sets up the screen; the loading state shows until the splash moves on.
     */
    public void initViews() {
        showLoading();
    }

    /**
     * The splash ad's slot keys as extra pairs: each SDK's slot name, then the key of its id.
     */
    public abstract String[] getExtraKeys();

    public void runDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    /**
     * Closes the splash ad once: drops the pending delayed steps and tells the screen the ad is gone.
     */
    public void closeAd() {
        if (adClosed) {
            return;
        }
        adClosed = true;
        handler.removeCallbacksAndMessages(null);
        onAdVisibilityChanged(false);
    }

    /**
     * The splash is over; by default the screen closes.
     */
    public void onFinished() {
        finish();
    }

    /**
     * Reports the splash show with its slot keys and, when the ad is enabled, gives it getAdDelay()
     * ms before onAdTimeout.
     */
    public void recordShowAndLoad() {
        EventLogger.log("SplashShow", getExtraKeys());
        if (isAdEnable()) {
            runDelayed(this::onAdTimeout, getAdDelay());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAgreementEvent(AgreementEvent event) {
        onAgreementChanged();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public abstract boolean isAdEnable();

    public abstract long getAdDelay();

    public abstract void onAdTimeout();

    public abstract void onAdVisibilityChanged(boolean visible);

    /**
     * The user answered the user agreement.
     */
    public abstract void onAgreementChanged();

    public abstract void showLoading();

    /**
     * Shows an error a presenter reports.
     */
    public abstract void onErrorMessage(String message);
}
