/*
 * Shows a video ad when the app is being left, then closes itself and posts an AppExitEvent with
 * shouldExit set. Three paths end the screen: the ad callback, loadAndShow returning false, and an
 * 8 second timer that acts unless adDismissed is set. Each path checks isDestroyed first, so a
 * screen already torn down posts nothing, and onDestroy cancels the timer.
 */
package com.dormelin.tiger_clean.mvp.view.activity;

import android.os.CountDownTimer;

import com.components.BaseMvpActivity;
import com.evvemex.base.framework.BasePresenter;
import com.dormelin.tiger.R;

import defaultpackage.AdCallback;
import defaultpackage.AdView;
import defaultpackage.AppExitEvent;
import org.greenrobot.eventbus.EventBus;
import defaultpackage.VideoAdPresenter;

import java.util.List;

/**
 * 退出页面广告
 */
public class ExitAppAdActivity extends BaseMvpActivity implements AdView {

    /**
     * Read by the timer's onFinish; while it is false, the timer ends the screen.
     */
    public boolean adDismissed;

    public VideoAdPresenter adPresenter;

    public CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.a9;
    }

    @Override
    public void fillPresenters(List<BasePresenter> presenters) {
        adPresenter = new VideoAdPresenter(this, 4294967296L, "adScene", "statisticEntrance");
        presenters.add(adPresenter);
    }

    @Override
    public void initView() {
        // The boolean result decides the path: false triggers the immediate exit below instead of
        // waiting for this callback.
        boolean load = adPresenter.loadAndShow(this, new AdCallback(1) {
            @Override
            public void run() {
                if(isDestroyed()) return;
                finish();
                AppExitEvent exitEvent = new AppExitEvent();
                exitEvent.setShouldExit(true);
                EventBus.getDefault().post(exitEvent);
            }
        });
        // The timer below is still created and started after this finish; onDestroy cancels it,
        // and its onFinish also returns once the activity is destroyed.
        if(!load && !isDestroyed()) {
            finish();
            AppExitEvent exitEvent = new AppExitEvent();
            exitEvent.setShouldExit(true);
            EventBus.getDefault().post(exitEvent);
        }
        // An 8 second fallback with a 1 second tick; onTick does nothing. The timer is created and
        // started here.
        countDownTimer = new CountDownTimer(8000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                if(isDestroyed()) return;
                if(!adDismissed){
                    finish();
                    AppExitEvent exitEvent = new AppExitEvent();
                    exitEvent.setShouldExit(true);
                    EventBus.getDefault().post(exitEvent);
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Left empty so the back key does nothing here; the screen closes only through the exit paths
     * in initView.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onAdShown(String adUnitId) {

    }

    @Override
    public void onAdFailed(String adUnitId) {
    }

    @Override
    public void onAdLoad(String adUnitId) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView created the timer; clearing
        // the field drops the reference to the anonymous timer, which holds this activity.
        if(countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
