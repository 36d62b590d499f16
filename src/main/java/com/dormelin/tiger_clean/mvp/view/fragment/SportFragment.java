/*
 * Shows today's steps and calories. initView creates a Handler driven by StepTickCallback and
 * binds to TodayStepService. Once connected, it reads the steps and starts a loop that polls every
 * refreshIntervalMs; whenever the count changes, the loop updates the views and saves today's
 * StepCountBean. initData asks the presenter for the stored record, which comes back through
 * onStepDataLoaded. Each SportResultEvent from EventBus adds calories to the running or
 * brisk-walking share and then posts a save message. onDestroyView clears every pending message
 * and unbinds the service.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.components.BaseMvpActivity;
import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.today.step.lib.TodayStepService;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.db.StepCountBean;
import com.dormelin.tiger_clean.mvp.model.StepCountModel;
import com.dormelin.tiger_clean.mvp.presenter.StepCountPresenter;

import defaultpackage.IStepCountView;
import defaultpackage.StepServiceBinder;
import defaultpackage.SportResultEvent;
import org.greenrobot.eventbus.Subscribe;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class SportFragment extends BaseMvpFragment implements IStepCountView {
    @BindView(R.id.iw)
    public ImageView mSetUp;
    @BindView(R.id.iq)
    public ImageView mGoFast;
    @BindView(R.id.iv)
    public ImageView mRun;
    @BindView(R.id.a49)
    public TextView mTvGoFastKcal;
    @BindView(R.id.a6y)
    public TextView mTvRunKcal;
    @BindView(R.id.a3u)
    public TextView mTvKcal;
    @BindView(R.id.a1y)
    public TextView mTvAllKcal;
    @BindView(R.id.a7k)
    public TextView mTvStep;
    /**
     * The last step count read from the service. It stays 0 until the first successful read.
     */
    public int stepCount = 0;
    /**
     * 5 * 1000 gives 5000 ms between polls.
     */
    public long refreshIntervalMs = 5 * 1000;
    public Handler handler;
    public StepCountPresenter presenter;
    /**
     * These three fields are the calorie shares written to the database. totalCalories is
     * recomputed elsewhere from the other two plus a share based on steps.
     */
    public int runningCalories;
    public int briskWalkingCalories;
    public int totalCalories;

    public SportFragment() {
    }

    public static SportFragment newInstance() {
        Bundle args = new Bundle();
        SportFragment fragment = new SportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ek;
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {
        presenter = new StepCountPresenter(getContext());
        presenters.add(presenter);
    }

    // Message 0 polls the step service again after refreshIntervalMs; 1000 saves the current record
    public class StepTickCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            // Both cases end in return false, which lets the Handler run its own handleMessage as
            // well.
            switch (msg.what) {
                case 0:
                    if (stepService != null) {
                        try {
                            int current = stepService.getCurrentSteps();
                            // An unchanged count skips both the view update and the database
                            // write.
                            if (stepCount != current) {
                                stepCount = current;
                                updateStepDisplay(stepCount);
                                saveStepRecord(stepCount);
                            }
                        } catch (RemoteException | ParseException e) {
                            e.printStackTrace();
                        }

                    }
                    // Rescheduling sits outside the null check, so the loop keeps going until
                    // onDestroyView removes the pending messages.
                    handler.sendEmptyMessageDelayed(0, refreshIntervalMs);
                    break;

                case 1000:
                    try {
                        saveStepRecord(stepCount);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
            }

            return false;
        }
    }

    public void bindStepService() {
        Intent intent = new Intent(getActivity(), TodayStepService.class);
        // The service is started before binding, so it keeps running on its own after the fragment
        // unbinds.
        getActivity().startService(intent);
        getActivity().bindService(intent, stepConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {

                // The raw binder is wrapped in the StepServiceBinder interface that the poll loop
                // later calls.
                stepService = StepServiceBinder.StepServiceStub.asInterface(service);
                try {
                    stepCount = stepService.getCurrentSteps();

                    updateStepDisplay(stepCount);

                } catch (RemoteException e) {
                    e.printStackTrace();
                }

                // The poll loop starts only here, so no polling happens until the service
                // connects.
                handler.sendEmptyMessage(0);

            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);

    }


    @Override
    public void onDestroyView() {
        if (handler != null) {
            // Passing null removes every pending message, stopping both the poll loop and any
            // queued save.
            handler.removeCallbacksAndMessages(null);
        }
        if (stepConnection != null) {
            // The connection is released before the reference is cleared, and the null check stops
            // a second unbind.
            getActivity().unbindService(stepConnection);
            stepConnection = null;
        }
        stepService = null;
        super.onDestroyView();
    }

    @Override
    public void initData() {
        presenter.requestStepCount();
    }

    public void refreshData() {
        initData();
    }

    /**
     * Looks up today's record by the model's date string. If there is none, it creates a bean,
     * stamps it with today's date and saves it. Otherwise it updates the existing bean. The step
     * and calorie values overwrite the stored ones rather than being added to them.
     */
    public final void saveStepRecord(int stepCount) throws ParseException {
        Date date = new Date();
        String today = StepCountModel.getInstance(getContext()).getToday();
        boolean newBean = false;
        StepCountBean bean = StepCountModel.getInstance(getActivity()).queryByDate(today);
        if (bean == null) {
            newBean = true;
            bean = new StepCountBean();
        }

        bean.setCount(stepCount);
        bean.setTotalCalories(totalCalories);
        bean.setBriskWalkingCalories(briskWalkingCalories);
        bean.setRunningCalories(runningCalories);
        if (!newBean) {
            StepCountModel.getInstance(getContext()).update3(bean);
        } else {
            bean.setDate(StepCountModel.getInstance(getContext()).getToday());
            StepCountModel.getInstance(getContext()).save(bean);
        }

    }

    /**
     * Null until the service connects and again after onDestroyView.
     */
    public StepServiceBinder stepService;
    private ServiceConnection stepConnection;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void caloriesObtain(SportResultEvent event) throws ParseException, RemoteException {
        try {
            String today = StepCountModel.getInstance(getContext()).getToday();
            // When no record exists for today, the calorie shares reset to 0 and the step count is
            // read again before the new calories are added. Any exception in this check is logged,
            // and the event is still counted.
            if (!StepCountModel.getInstance(getContext()).hasRecord(today)) {
                runningCalories = 0;
                briskWalkingCalories = 0;
                totalCalories = 0;
                stepCount = stepService.getCurrentSteps();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (event.isRunning()) {
            runningCalories += event.getCalories();
        } else {
            briskWalkingCalories += event.getCalories();
        }
        // For example, running 10, brisk 20, total 50 and a 30 kcal running event give running 40
        // and total 80.
        totalCalories += event.getCalories();
        updateCalorieViews();
        // The save is posted as message 1000, so it runs on the handler's thread in queue order
        // with the polls.
        handler.sendEmptyMessage(1000);
    }

    public final void updateCalorieViews() {
        mTvAllKcal.setText(String.valueOf(totalCalories));
        mTvRunKcal.setText(String.valueOf(runningCalories));
        mTvGoFastKcal.setText(String.valueOf(briskWalkingCalories));
    }

    public void updateStepDisplay(int usedSteps) {
        // A count of 0 or less leaves every view unchanged.
        if (usedSteps > 0) {
            mTvStep.setText(String.valueOf(usedSteps));
            double distance = usedSteps;
            // Dividing by 120 turns steps into minutes at 2 steps per second. For 9000 steps that
            // gives 75.0, so h is 1 and m is 15.
            double timeByuseSteps = distance / 120.00; //   2步/s
            StringBuffer stringBuffer = new StringBuffer();
            int h = (int) timeByuseSteps / 60;
            int m = (int) timeByuseSteps - h * 60;
            String hStr = "00";
            String mStr = "00";
            if (h != 0) {
                if (h < 10) {
                    hStr = "0" + h;
                } else {
                    hStr = String.valueOf(h);
                }
            }
            if (m != 0) {
                if (m < 10) {
                    mStr = "0" + h;
                } else {
                    mStr = String.valueOf(h);
                }
            }
            stringBuffer.append(hStr).append(":").append(mStr);
            // The step share is truncated: 9000 steps give 180 kcal, and 49 steps give 0.
            int calories = (int) (distance * 0.02);//卡路里 1步 = 0.02kcal
            // The total is rebuilt from scratch each time. With brisk 20, running 40 and 9000
            // steps it becomes 240.
            totalCalories = briskWalkingCalories + calories + runningCalories;
            mTvKcal.setText(String.valueOf(calories));
            updateCalorieViews();

        }
    }

    @Override
    public void onStepDataLoaded(StepCountBean stepCountBean) {
        // A null record leaves the calorie fields as they are.
        if (stepCountBean != null) {
            runningCalories = stepCountBean.getRunningCalories();
            briskWalkingCalories = stepCountBean.getBriskWalkingCalories();
            // If the service has not reported yet, stepCount is still 0, so the step share stays 0
            // until the next display update.
            totalCalories = runningCalories + briskWalkingCalories + ((int) (stepCount * 0.02));
            updateCalorieViews();
        }
    }

    @Override
    public void initView(View rootView) {
        handler = new Handler(new StepTickCallback());
        bindStepService();
        // All three buttons share setupListeners, which finds the button by comparing the clicked
        // view's identity.
        mSetUp.setOnClickListener(this::setupListeners);
        mGoFast.setOnClickListener(this::setupListeners);
        mRun.setOnClickListener(this::setupListeners);
    }

    @Override
    public void setupListeners(View rootView) {
        // VdsAgent is told about the click before any navigation happens.
        VdsAgent.lambdaOnClick(rootView);
        if (rootView == mSetUp) {
            navigateTo(SetUpFragment.newInstance());
        } else if (rootView == mGoFast) {
            navigateTo(SportTimeFragment.newInstance("goFast"));
        } else if (rootView == mRun) {
            navigateTo(SportTimeFragment.newInstance("Run"));
        }
    }

    public void navigateTo(BaseMvpFragment fragment) {
        FragmentActivity activity = getActivity();
        // Navigation happens only when the host is a BaseMvpActivity; any other host ignores the
        // click.
        if (activity instanceof BaseMvpActivity) {
            ((BaseMvpActivity) activity).switchFragment(this, fragment);
        }
    }
}
