/*
 * Shows a full-width ad from the registry's front switch unit, with a 3-second timer that finishes
 * the activity unless a load failure was reported. initData needs fillPresenters to have run
 * first, since it loads through the loader field set there. onAdStateChanged cancels the timer on
 * failure, and onDestroy cancels and drops it.
 */
package com.dormelin.tiger_clean.mvp.view.activity;

import android.os.CountDownTimer;
import android.view.ViewGroup;

import com.components.BaseMvpActivity;
import com.evvemex.base.framework.BasePresenter;
import com.dormelin.tiger.R;

import defaultpackage.AdUnitRegistry;
import defaultpackage.BottomAdLoader;
import defaultpackage.DensityUtils2;
import defaultpackage.SwitchAdHost;

import java.util.List;

public class SplashSwitchAdActivity extends BaseMvpActivity implements SwitchAdHost {

    public CountDownTimer mCountDownTimer;
    public BottomAdLoader mBottomAdLoader;
    public boolean isAdClose;

    @Override
    public void fillPresenters(List<BasePresenter> presenters) {
        // The loader for the switch unit; adding it to the list hands it to the base class's
        // presenter handling.
        mBottomAdLoader = AdUnitRegistry.getInstance().getFrontSwitchUnit("switch");
        presenters.add(mBottomAdLoader);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ar;
    }


    @Override
    public int getAdLayoutId() {
        return R.layout.bq;
    }

    @Override
    public int[] getAdMargins() {
        return new int[]{8388693, 0, 120, 0, 16};
    }

    @Override
    public ViewGroup getAdContainerView() {
        return (ViewGroup) findViewById(R.id.jd);
    }

    @Override
    public void onDestroy() {
        // Stops the pending timer and clears the field.
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    public void initData() {
        int screenWidth = DensityUtils2.getScreenWidth();
        // Width and height are both the screen width, so the requested slot is square.
        mBottomAdLoader.load(this, screenWidth, screenWidth);
        // Runs 3000 ms with 1 s ticks; the ticks do nothing, and only onFinish acts.
        mCountDownTimer = new CountDownTimer(3000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Skips finish when the activity is already destroyed or a load failure was
                // reported.
                if (isDestroyed() || isAdClose) return;
                finish();
            }
        };
        mCountDownTimer.start();
    }

    @Override
    public void onAdStateChanged(boolean visible, boolean loadFailed) {
        // Only loadFailed is stored. A later report with false clears it, but a timer cancelled
        // here is not restarted.
        this.isAdClose = loadFailed;
        if (isAdClose && mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void onAdReady() {

    }

    @Override
    public void onAdClose() {

    }
}
