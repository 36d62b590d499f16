/*
 * Times a run or fast-walk session. A Handler-posted ticker updates the elapsed mm:ss display and
 * an estimated calorie count once per second until the session is paused, ended or capped at 100
 * minutes. The pause button flips timerActive and removes or reposts the ticker. The end button
 * posts a SportResultEvent with the mode and calories over EventBus, stops the timer and navigates
 * back. handler is created in initData, and the click handlers rely on it.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.dormelin.tiger.R;

import org.greenrobot.eventbus.EventBus;
import defaultpackage.Logger3;
import defaultpackage.SportResultEvent;

import java.util.List;

public class SportTimeFragment extends BaseMvpFragment {
    @BindView(R.id.kl)
    public ImageView mIvAnim;
    @BindView(R.id.a8g)
    public TextView  mTitle;
    @BindView(R.id.a84)
    public TextView  mTime;
    @BindView(R.id.a4n)
    public TextView  mKcal;
    @BindView(R.id.a6z)
    public TextView  mRunStatue;
    @BindView(R.id.j0)
    public ImageView mStartStopStatue;
    @BindView(R.id.in)
    public ImageView mEndRun;
    /**
     * Latest whole-kcal estimate, truncated from the per-second rate; this value is sent on end.
     */
    public        int         calories;
    /**
     * true selects runKcalPerSecond, false fastKcalPerSecond; it stays false when there is no
     * arguments bundle.
     */
    public        boolean     isRunMode        = false;
    /**
     * Controls whether ticker keeps rescheduling itself; it starts true so the first post in
     * initData begins counting.
     */
    public        boolean     timerActive      = true;
    public        int         seconds          = 0;
    public        double      runKcalPerSecond = 0.155d;
    public        double      fastKcalPerSecond = 0.182d;
    public        Handler     handler;
    public        ObjectAnimator animator;

    /**
     * Cancels animator and removes pending ticker posts. Removal is skipped while paused, because
     * pausing has already removed the callbacks.
     */
    public void stopTimer() {
        if (animator != null) animator.cancel();
        if (timerActive) {
            if (handler != null) {
                handler.removeCallbacks(ticker);
            }
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(R.id.yg).statusBarDarkFont(true).init();
    }

    @Override
    public void onDestroy() {
        stopTimer();
        super.onDestroy();
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Any value other than "goFast" selects run mode.
            String runType = bundle.getString("run_type");
            if (runType.equals("goFast")) {
                isRunMode = false;
                mTitle.setText("快走计时");
            } else {
                isRunMode = true;
                mTitle.setText("跑步计时");
            }
        }
    }

    @Override
    public void initData() {
        handler = new Handler();
        // The first tick runs at once, showing 00:00, and then reposts itself every second.
        handler.post(ticker);
        mStartStopStatue.setOnClickListener(this::setupListeners);
        mEndRun.setOnClickListener(this::setupListeners);
    }

    public static SportTimeFragment newInstance(String runType) {
        Bundle args = new Bundle();
        args.putString("run_type", runType);

        // 创建Fragment实例并设置参数
        SportTimeFragment fragment = new SportTimeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {
    }

    @Override
    public void setupListeners(View view) {
        VdsAgent.lambdaOnClick(view);
        if (view == mStartStopStatue) {
            if (timerActive) {
                //停止计时
                mStartStopStatue.setImageResource(R.drawable.tc);
                mRunStatue.setText("继续");
                handler.removeCallbacks(ticker);
                timerActive = false;
            } else {
                //开始计时
                mStartStopStatue.setImageResource(R.drawable.te);
                mRunStatue.setText("暂停");
                handler.post(ticker);
                timerActive = true;
            }
        } else if (view == mEndRun) {
            // Posted before stopTimer, so the event carries the calories from the last completed
            // tick.
            EventBus.getDefault().post(new SportResultEvent(isRunMode, calories));
            stopTimer();
            navigateBack();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.el;
    }

    public Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (timerActive) {
                // hours is only logged; the display shows minutes (0 to 99) and seconds.
                int hours = (seconds / 3600) % 24;
                int minutes = (seconds / 60) % 100;
                String time = String.format("%02d:%02d", minutes, seconds % 60);
                // Once the count passes 99:59 the cap triggers before the display would wrap.
                if (seconds >= 100 * 60) {
                    timerActive = false;
                    stopTimer();
                    mStartStopStatue.setImageResource(R.drawable.tc);
                    mStartStopStatue.setEnabled(false);
                    showMessage("已达到限制时长,请合理运动");
                    return;
                }
                Logger3.log("SportTime", "time：" + time + "===hour:" + hours + "===minute:" + minutes + "===seconds:" + seconds);
                mTime.setText(time);
                // Incremented after the display update, so calories run one second ahead of the
                // shown time. For example, at seconds=60 the display reads 01:00 and run mode
                // computes (int)(0.155*61)=9.
                seconds++;
                if (isRunMode) {
                    //跑步
                    calories = (int) (runKcalPerSecond * seconds);
                } else {
                    //快走
                    calories = (int) (fastKcalPerSecond * seconds);
                }
                mKcal.setText(String.valueOf(calories));
                // Reposting happens only in the active branch, so a tick after a pause does
                // nothing and the chain stops.
                handler.postDelayed(this, 1000);
            }
        }
    };
}
