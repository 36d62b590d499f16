/*
 * Drives a step-reward page: it binds TodayStepService, polls its count through stepHandler,
 * corrects the count with WalkPresenter.resolveStepCount and the compensation fields mirrored in
 * AppPrefs, and shows the result on the breathe button, the dashboard arc and a notification. It
 * also loads the task list through IMakeMoneyPresenter, filters it into taskResponses for
 * TaskListAdapter and routes task taps to their targets. Presenter callbacks and EventBus events
 * open reward dialogs from AdDialogBuilder; each dialog is kept in a field and updated in place on
 * later calls. setupListeners(View) needs the taskAdapter built in initView, and onDestroyView
 * stops the polling loop and unbinds the service that initView started.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.support.constraint.motion.MotionLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.components.BaseMvpActivity;
import com.components.NetworkChangeReceiver;
import com.evvemex.base.framework.BaseMvpFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.ImmersionBar;
import com.zentetec.common.ui.widget.ripple.RippleTextView;
import com.zentetec.common.utils.thread.ThreadPool;
import com.test.rommatch.util.PermissionUtil;
import com.today.step.lib.TodayStepService;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.PlayGuideStrategyBeanManager;
import com.dormelin.tiger_clean.bean.WalkStepTipsBean;
import com.dormelin.tiger_clean.bean.event.EventChangeStepTarget;
import com.dormelin.tiger_clean.bean.event.LogoutEvent;
import com.dormelin.tiger_clean.bean.event.MakeMoneyListRrefreshEvent;
import com.dormelin.tiger_clean.bean.event.StepCountNotityBean;
import com.dormelin.tiger_clean.bean.event.TaskBreathEvent;
import com.dormelin.tiger_clean.bean.event.TaskEvent;
import com.dormelin.tiger_clean.bean.event.showNewGuideEvent;
import com.dormelin.tiger_clean.bean.request.GetBubbleCoinRequest;
import com.dormelin.tiger_clean.bean.request.GetNewRewardRequest;
import com.dormelin.tiger_clean.bean.request.StepBubbleRequest;
import com.dormelin.tiger_clean.bean.request.UserSignRequest;
import com.dormelin.tiger_clean.bean.response.AppTaskResponse;
import com.dormelin.tiger_clean.bean.response.BubbleInfoBean;
import com.dormelin.tiger_clean.bean.response.CoinLayoutParams;
import com.dormelin.tiger_clean.bean.response.PermissionToCoinResponse;
import com.dormelin.tiger_clean.bean.response.Task;
import com.dormelin.tiger_clean.bean.response.TaskResponse;
import com.dormelin.tiger_clean.bean.response.UserInfo;
import com.dormelin.tiger_clean.bean.response.UserSignResponse;
import com.dormelin.tiger_clean.mvp.presenter.AppTaskPresenter;
import com.dormelin.tiger_clean.mvp.presenter.IConfigPresenter;
import com.dormelin.tiger_clean.mvp.presenter.IDoubleCoinPresenter;
import com.dormelin.tiger_clean.mvp.presenter.IMakeMoneyPresenter;
import com.dormelin.tiger_clean.mvp.presenter.IUserInfoPresenter;
import com.dormelin.tiger_clean.mvp.presenter.WalkPresenter;
import com.dormelin.tiger_clean.mvp.view.activity.AccountWithdrawalActivity;
import com.dormelin.tiger_clean.mvp.view.activity.BrowserActivity;
import com.dormelin.tiger_clean.mvp.view.activity.LoginActivity;
import com.dormelin.tiger_clean.mvp.view.activity.MainActivity;
import com.dormelin.tiger_clean.mvp.view.activity.PermissionGuideActivity;
import com.dormelin.tiger_clean.mvp.view.dialog.RedBagDialog;
import com.dormelin.tiger_clean.widget.BreatheTextView;
import com.dormelin.tiger_clean.widget.ClockView;
import com.dormelin.tiger_clean.widget.DashboardArcView;
import com.dormelin.tiger_clean.widget.DrawEntranceView;
import com.dormelin.tiger_clean.widget.SuspendRedBagView;

import defaultpackage.AccountHelper;
import defaultpackage.AddStepEvent;
import defaultpackage.AdConfig;
import defaultpackage.AdConfigManager;
import defaultpackage.AdContainerProvider;
import defaultpackage.AdDialogBuilder;
import defaultpackage.AdEnableChecker;
import defaultpackage.AdRequestController;
import defaultpackage.AdSdkManager;
import defaultpackage.Analytics;
import io.reactivex.Observable;
import defaultpackage.AppContextHolder;
import defaultpackage.AppPrefs;
import defaultpackage.BaseAdDialog2;
import defaultpackage.BottomAdLoader;
import defaultpackage.BubbleBounds;
import defaultpackage.BubbleEvent;
import defaultpackage.CoinConverter;
import defaultpackage.CoinRecorder;
import defaultpackage.ConfigChangeEvent;
import defaultpackage.Consumer;
import defaultpackage.DateChangedEvent;
import defaultpackage.DateUtils2;
import defaultpackage.DensityUtils2;
import io.reactivex.disposables.Disposable;
import defaultpackage.EntrancePlayEvent;
import org.greenrobot.eventbus.EventBus;
import defaultpackage.EventMessage;
import defaultpackage.FontUtils;
import defaultpackage.IAppTaskView;
import defaultpackage.InstallTaskEvent;
import defaultpackage.Logger3;
import defaultpackage.MakeMoneyView;
import defaultpackage.NewUserRewardEvent;
import defaultpackage.PageAdHost;
import defaultpackage.PermissionChecker;
import defaultpackage.PermissionChecker2;
import defaultpackage.PermissionRequester;
import defaultpackage.PlaceholderMarker;
import defaultpackage.PlayTriggerEvent;
import defaultpackage.PrefsStore;
import defaultpackage.QuizTriggerEvent;
import defaultpackage.RecommendPlayEvent;
import defaultpackage.RedBagEvent;
import defaultpackage.RedPackPresenter;
import defaultpackage.RxSchedulers;
import defaultpackage.SceneConfig;
import defaultpackage.ShowStepTargetEvent;
import defaultpackage.StayEvent;
import defaultpackage.StepNotifier;
import defaultpackage.StepServiceBinder;
import defaultpackage.StopTargetAnimEvent;
import org.greenrobot.eventbus.Subscribe;
import defaultpackage.TaskListAdapter;
import defaultpackage.ToastEvent;
import defaultpackage.ToastUtils;
import defaultpackage.UserLevelChangeEvent;
import defaultpackage.UserManager;
import defaultpackage.VideoAdPresenter;
import defaultpackage.VideoTaskCountEvent;
import defaultpackage.WalkView;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for WalkPresenter, IMakeMoneyPresenter and AppTaskPresenter callbacks, as the
 * host of the ad container, and as the callback for its reward dialogs and the task video loader.
 * Most state sits in public fields that these callbacks and the EventBus handlers read and write.
 */
public class WalkPageFragment extends BaseMvpFragment implements WalkView, AdContainerProvider, PageAdHost, View.OnClickListener, BaseAdDialog2.AdCallback, IAppTaskView, MakeMoneyView,
        AdRequestController.AdResultCallback {

    /**
     * Static, so every instance shares one value. onDestroyView sets it back to true, and
     * canDismiss calls refreshPage after the sign-in dialog only while it is false.
     */
    public static boolean resumeRefresh = true;
    public BubbleInfoBean bubbleInfo;
    /**
     * Set by StepSyncCallback the first time it calls walkPresenter.refreshStepInfo, so the sync
     * loop triggers that refresh at most once per fragment instance.
     */
    public boolean videoAdShown;
    public BaseAdDialog2 coinResultDialog;
    public Task currentTask;
    /**
     * Null means showNewMoneyMotion has not yet found the first-time flag in AppPrefs. It becomes
     * true when that flag is found, and from then on every call logs the non-first variant.
     */
    public Boolean newMoneyMotionShown;
    public BaseAdDialog2 stepBubbleDialog;
    /**
     * Built in taskClick for task 26 from the task id, an underscore and the task name, then
     * passed to the permission coin dialog as its task key.
     */
    public String pendingPermissionKey;
    /**
     * Copied from walkPresenter.getStepNum() on each refreshBreatheState and compared there with
     * currentStep and rewardStep.
     */
    public int stepTarget;
    public FrameLayout adOverlayLayout;
    public IConfigPresenter configPresenter;
    public String todayDate;
    /**
     * Extra steps added on top of the service reading. onStepSyncResult sets it to the
     * server-minus-local difference, and initView restores it from AppPrefs.getAddDifNum.
     * dateChanged clears only its stored copy, not this field.
     */
    public int stepOffset;
    public CountDownTimer guideCountdown;
    public TextView tvMoneyTip;
    public BaseAdDialog2 taskCoinDialog;
    public boolean userVisible;
    public NewRewardFragment newRewardFragment;
    public SensorEventListener sensorListener;
    public DrawEntranceView drawEntranceView;
    /**
     * Held until the page is visible. dispatchPendingInstall consumes it, either right away from
     * the event handler or later from setUserVisibleHint.
     */
    public InstallTaskEvent pendingInstallEvent;
    public String pendingTaskKey;
    /**
     * Receives the measured height of breatheButton during initDrawerPosition's layout pass.
     */
    public int lastRewardCoin;
    public IMakeMoneyPresenter makeMoneyPresenter;
    public SwipeRefreshLayout swipeRefresh;
    public BaseAdDialog2 giftDialog;
    /**
     * Task 14, which showTaskList takes out of the visible list. onRefreshList, showNewMoneyMotion
     * and logTaskShow read it.
     */
    public Task pendingTask;
    public TaskListAdapter taskAdapter;
    /**
     * A value of 1 or 2 asks openPendingTask to open task 17 or 18 once the next task list
     * arrives. Any other value is reset to 0 there.
     */
    public int bubbleType;
    public String pendingTaskName;
    public RedPackPresenter stepRedScene;
    public SensorManager sensorManager;
    public MotionLayout motionLayout;
    /**
     * Remote step counter obtained in onServiceConnected. It stays null until then, which keeps
     * StepSyncCallback from reading steps.
     */
    public StepServiceBinder stepService;
    /**
     * Non-null only between bindService in initView and unbindService in onDestroyView. Nulling it
     * there keeps a second onDestroyView from unbinding twice.
     */
    private ServiceConnection stepConnection;
    public BaseAdDialog2 bubbleDialog;
    public DashboardArcView dashboardArc;
    public CountDownTimer slideCountdown;
    public int signCount;
    public BaseAdDialog2 coinDialogAlt;
    /**
     * Set when a step-bubble coin dialog is granted. canDismiss uses it to show the gift dialog
     * once after scene 108 or 1 closes, and onReward clears it so a rewarded view skips that gift.
     */
    public boolean pendingBubbleFlag;
    public AdRequestController stepExchangeLoader;
    public NestedScrollView scrollView;
    public VideoAdPresenter homeTabAd;
    /**
     * Paired with stepOffset. It is restored from AppPrefs.isAddDif, set true by onStepSyncResult
     * when the server reports more steps, and passed to resolveStepCount.
     */
    public boolean redBagEnabled;
    public boolean firstInToday;
    /**
     * Polling subscription from startStepPolling, disposed in onDestroy.
     */
    public Disposable refreshSubscription;
    public StepBubbleRequest stepBubbleRequest;
    public WalkPresenter walkPresenter;
    public int screenHeight;
    public RedPackPresenter luckRedScene;
    public BreatheTextView breatheButton;
    public LottieAnimationView breatheAnimation;
    @BindView(R.id.k8)
    public ImageView ivBreatheIcon;
    @BindView(R.id.kp)
    public ImageView ivCoinLab;
    @BindView(R.id.mn)
    public ImageView ivRedbagIcon1;
    @BindView(R.id.mo)
    public ImageView ivRedbagIcon2;
    @BindView(R.id.mp)
    public ImageView ivRedbagIcon3;
    @BindView(R.id.mq)
    public LottieAnimationView ivRedbagIcon4;
    public RedPackPresenter suspendedRedScene;
    public BaseAdDialog2 newUserDialog;
    public String lastSignDate;
    @BindView(R.id.pj)
    public LinearLayout mLlGetMoneyTip;
    @BindView(R.id.a42)
    public TextView mTvGetMoneyTip;
    /**
     * Set to 300000 ms by red bag event type 5 and used as the hide period of the suspended red
     * bag view.
     */
    public long suspendDurationMs;
    public IUserInfoPresenter userInfoPresenter;
    public String playGuideKey;
    public CountDownTimer uiRefreshTimer;
    @BindView(R.id.t5)
    public RecyclerView recyclerTask;
    @BindView(R.id.tw)
    public RelativeLayout rlCoinClick;
    @BindView(R.id.tz)
    public RelativeLayout rlContainer;
    @BindView(R.id.u_)
    public RelativeLayout rlFlyCoin;
    @BindView(R.id.vg)
    public RelativeLayout rlRedbagLayout;
    @BindView(R.id.vh)
    public RelativeLayout rlRedbagView1;
    @BindView(R.id.vi)
    public RelativeLayout rlRedbagView2;
    @BindView(R.id.vj)
    public RelativeLayout rlRedbagView3;
    @BindView(R.id.vk)
    public RelativeLayout rlRedbagView4;
    public AdRequestController rewardLoader;
    public SignRemideFragment signRemindFragment;
    @BindView(R.id.y5)
    public SuspendRedBagView srbView;
    public String appTaskKey;
    @BindView(R.id.a2d)
    public TextView tvCoinDialogValue;
    @BindView(R.id.a6f)
    public ClockView tvRedbagText1;
    @BindView(R.id.a6g)
    public ClockView tvRedbagText2;
    @BindView(R.id.a6h)
    public ClockView tvRedbagText3;
    @BindView(R.id.a78)
    public TextView tvSignCount;
    public BottomAdLoader bottomAd;
    /**
     * Steps added to the service reading while stepRewardReady is set. initView restores it from
     * AppPrefs.getAddStepNum, and dateChanged and onStepSyncResult zero it.
     */
    public int baseStepCount;
    public AnimationDrawable breatheDrawable;
    public FrameLayout adContainerView;
    public IDoubleCoinPresenter doubleCoinPresenter;
    public Disposable countSubscription;
    /**
     * Restored from AppPrefs.isAddStep in initView and set false by dateChanged and
     * onStepSyncResult. It is passed together with baseStepCount to resolveStepCount.
     */
    public boolean stepRewardReady;
    public AdRequestController stepVideoLoader;
    public AppTaskPresenter appTaskPresenter;
    /**
     * The same list object is handed to TaskListAdapter in initView, and showTaskList clears and
     * refills it in place instead of reassigning it. Each entry is a copied group that holds only
     * the tasks that pass filtering.
     */
    public List<TaskResponse> taskResponses = new ArrayList<>();
    /**
     * Filled by showTaskList with every unfiltered task of each group, followed by one empty Task
     * per group.
     */
    public List<Task> taskList = new ArrayList<>();
    /**
     * Last visible task row, computed by the scroll listener in setupListeners(View) while the
     * list top is still below the scroll offset. An unchanged value makes that listener return
     * early.
     */
    public int stepCoinIndex = 0;
    /**
     * Row index reached once the scroll offset passes the list top, tracked by the same listener.
     */
    public int rewardStepIndex = 0;
    /**
     * Screen position of the task list plus 58 px, captured once in the first layout pass after
     * setupListeners(View).
     */
    public float taskScreenY = 0.0F;
    /**
     * True until the first visible pass of setUserVisibleHint requests tasks. After that, the play
     * recall check in that pass is allowed.
     */
    public boolean firstSync = true;
    /**
     * Corrected step count shown on the page. It is written by onServiceConnected,
     * StepSyncCallback, onStepSyncResult and dateChanged.
     */
    public int currentStep = 0;
    /**
     * Value of currentStep at the previous polling tick. It is updated only while the page is
     * visible and the adapter exists.
     */
    public int lastStepValue = 0;
    /**
     * Step threshold from the latest reward tips. Claiming is offered only when currentStep
     * reaches it.
     */
    public int rewardStep = 1;
    /**
     * Stays -1 until onStepSyncResult stores the server step count. While it is -1,
     * refreshRewardData asks for the step record again.
     */
    public int newUserRewardStep = -1;
    /**
     * Makes refreshBreatheState push currentStep to the dashboard arc only on its first full run.
     */
    public boolean firstLaunch = true;
    public long refreshIntervalMs = 500L;  //设置刷新时间，这里为500毫秒
    /**
     * A Handler built with only a callback is bound to the Looper of the thread that constructs
     * the fragment. Its message 0 drives the StepSyncCallback loop.
     */
    public Handler stepHandler = new Handler(new StepSyncCallback());
    /**
     * Lets the first scheduleUiRefresh run without delay. initDrawerPosition also overwrites it
     * with the first-in-tab flag from AppPrefs.
     */
    public boolean hideAdFlag = true;
    /**
     * Cooldown for the step exchange button, rounded and passed to AccountHelper.isExpired the
     * same way redBagThreshold is. applyRedScenes replaces it with a nonzero cooldown from
     * stepRedScene.
     */
    public double exchangeThreshold = 3.0;
    /**
     * Red bag cooldown in minutes: initRedBagTimers multiplies it by 60 * 1000, so the default 6.0
     * gives 360000 ms, the same span onRedBagEvent sets. applyRedScenes may replace it with a
     * cooldown from luckRedScene.
     */
    public double redBagThreshold = 6.0;
    /**
     * Loads the bottom ad sized from the screen width. A 360 dp wide screen gives a width argument
     * of 328 and a height argument of 320.
     */
    public Runnable uiRefreshTask = () -> {
        if (bottomAd != null) {
            int adWidth = (DensityUtils2.getScreenWidthDp() - 32);
            bottomAd.load(getActivity(), adWidth, adWidth - 8);
        }
    };
    /**
     * In onDestroyView each animator in this list has its listeners removed and is then cancelled.
     */
    public List<ValueAnimator> valueAnimators;

    public WalkPageFragment() {
        new ArrayList<>();
        valueAnimators = new ArrayList<>();
    }

    /**
     * Returns a fragment with an empty argument Bundle.
     */
    public static WalkPageFragment newInstance() {
        Bundle args = new Bundle();
        WalkPageFragment fragment = new WalkPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void stopBreatheAnim() {
        breatheButton.stopBreathing();
    }

    /**
     * The first tick comes after 5 seconds, then one every 3. While the page is hidden
     * lastStepValue is not updated, so a step change made in the background is redrawn on the
     * first visible tick.
     */
    public void startStepPolling() {
        // 每3秒检查一次步数变化，有变化时刷新任务列表
        refreshSubscription = Observable.interval(5L, 3L, TimeUnit.SECONDS)
                .observeOn(RxSchedulers.getInstance().mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (taskAdapter != null && userVisible) {
                            if (lastStepValue != currentStep) {
                                taskAdapter.notifyDataSetChanged();
                            }
                            lastStepValue = currentStep;
                        }
                    }
                });
    }

    /**
     * Restores the countdowns of red bag slots 2, 3 and 4 after a restart. For a slot whose stored
     * time is still inside the cooldown, the end time is now plus the remaining cooldown: with
     * redBagThreshold 6 and 100000 ms elapsed, it ends 260000 ms from now. initView calls
     * applyRedScenes first, so the threshold already reflects the scene config.
     */
    public final void initRedBagTimers() {
        tvRedbagText1.setType(ClockView.FORMAT_MINUTES_SECONDS);
        tvRedbagText1.setContent("手气红包");
        tvRedbagText2.setType(ClockView.FORMAT_MINUTES_SECONDS);
        tvRedbagText2.setContent("手气红包");
        tvRedbagText3.setType(ClockView.FORMAT_MINUTES_SECONDS);
        tvRedbagText3.setContent("手气红包");
        if (AppPrefs.getRedBagTime(2) != null && !AccountHelper.isExpired(AppPrefs.getRedBagTime(2), (int) Math.round(redBagThreshold))) {
            long mMillis = ((int) Math.round(redBagThreshold)) * 60 * 1000 - AccountHelper.elapsedMillis(AppPrefs.getRedBagTime(2));
            tvRedbagText1.setEndTime(mMillis + System.currentTimeMillis());
        }
        if (AppPrefs.getRedBagTime(3) != null && !AccountHelper.isExpired(AppPrefs.getRedBagTime(3), (int) Math.round(redBagThreshold))) {
            long mMillis2 = ((int) Math.round(redBagThreshold)) * 60 * 1000 - AccountHelper.elapsedMillis(AppPrefs.getRedBagTime(3));
            tvRedbagText2.setEndTime(mMillis2 + System.currentTimeMillis());
        }
        if (AppPrefs.getRedBagTime(4) != null && !AccountHelper.isExpired(AppPrefs.getRedBagTime(4), (int) Math.round(redBagThreshold))) {
            long mMillis3 = ((int) Math.round(redBagThreshold)) * 60 * 1000 - AccountHelper.elapsedMillis(AppPrefs.getRedBagTime(4));
            tvRedbagText3.setEndTime(mMillis3 + System.currentTimeMillis());
        }
    }

    /**
     * Shows the playback dialog for the scene stored in sceneType, then resets sceneType to NONE
     * so each scene is recalled at most once. Nothing is shown when another page is current. A set
     * loaded flag is consumed instead of showing anything, which is how dispatchPlayGuide's quiz
     * path skips the next recall. For TASK_ID17, TASK_ID18 and VIDEO the section stays null.
     */
    public final void showPlayRecall() {
        if (PlayGuideStrategyBeanManager.sceneType == PlayGuideStrategyBeanManager.SceneBType.NONE)
            return;
        if (!(((MainActivity) getActivity()).getCurrentPageFragment() instanceof WalkPageFragment))
            return;
        if (PlayGuideStrategyBeanManager.getInstance().loaded) {
            PlayGuideStrategyBeanManager.getInstance().loaded = false;
            return;
        }
        String section = null;
        if (PlayGuideStrategyBeanManager.sceneType == PlayGuideStrategyBeanManager.SceneBType.WHEEL) {
            section = "play_wheel";
        } else if (PlayGuideStrategyBeanManager.sceneType == PlayGuideStrategyBeanManager.SceneBType.QUIZ) {
            section = "play_quiz";
        } else if (PlayGuideStrategyBeanManager.sceneType == PlayGuideStrategyBeanManager.SceneBType.CARD) {
            section = "play_card";
        }
        PlayGuideStrategyBeanManager.getInstance().showPlayDialog(getActivity(), "playback", section, null);
        PlayGuideStrategyBeanManager.sceneType = PlayGuideStrategyBeanManager.SceneBType.NONE;
    }

    /**
     * Opens the gift dialog as scene 119, one of the two scenes that canDismiss answers by closing
     * stepBubbleDialog and coinDialogAlt.
     */
    public void showStepBubbleDialog() {
        showGiftDialog(119, "stepBubble");
    }

    /**
     * The formatted date, trailing space included, is compared with walkPresenter.getStepKey() in
     * initView and saved through saveStepDate. Changing the pattern therefore makes the next
     * launch see a different day and run dateChanged.
     */
    public void updateTodayDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 ");
        Date date = new Date(System.currentTimeMillis());
        todayDate = dateFormat.format(date);
    }

    /**
     * Runs only while the page is visible. The field is cleared before dispatching, so each
     * install event is handled once. An installed app submits the install task; otherwise
     * makeMoneyPresenter.installAppTask is called.
     */
    public final void dispatchPendingInstall() {
        if (pendingInstallEvent == null || !getUserVisibleHint())
            return;
        InstallTaskEvent install = pendingInstallEvent;
        pendingInstallEvent = null;
        if (install.installed) {
            appTaskPresenter.submitInstallTasks(install.packageName, install.taskId, install.taskType);
        } else {
            makeMoneyPresenter.installAppTask();
        }
    }

    public void resetBreatheButton() {
        breatheButton.startBreathing();
    }

    /**
     * While user info exists, requests bubbles for the current step count, sets CoinConverter from
     * walkPresenter.getStepCount() (the value onCurrentCoinChanged saves) and refreshes step info.
     * Separately, it asks for the new-user step record until onStepSyncResult has replaced the -1
     * sentinel.
     */
    public void refreshRewardData() {
        if (UserManager.getInstance().getUserInfo() != null) {
            stepBubbleRequest = new StepBubbleRequest();
            stepBubbleRequest.setAppname(AppContextHolder.getAppName());
            stepBubbleRequest.setStepNum(currentStep);
            stepBubbleRequest.setUserUuid(UserManager.getInstance().getUserInfo().getUserUuid());
            walkPresenter.queryBubble(stepBubbleRequest, false);
            CoinConverter.setCoin(walkPresenter.getStepCount());
            UserManager.getInstance().getUserInfo().getTargetStepNumber();
            onBubbleRefresh();
            walkPresenter.refreshStepInfo();
        }
        if (newUserRewardStep == -1) {
            GetNewRewardRequest getNewRewardRequest = new GetNewRewardRequest();
            getNewRewardRequest.setAppname(AppContextHolder.getAppName());
            getNewRewardRequest.setUserUuid(UserManager.getInstance().getUserInfo().getUserUuid());
            walkPresenter.queryNowStepRecord(getNewRewardRequest);
        }
    }

    /**
     * setProgress(1.0F) leaves the Lottie on its last frame before it is cancelled. The transition
     * listener is removed before returning to start, so the listeners from setupListeners cannot
     * restart the animation when that transition completes. Called on pause and when the page is
     * hidden.
     */
    public final void stopEntranceAnimation() {
        if (breatheAnimation != null && breatheAnimation.isAnimating()) {
            breatheAnimation.loop(false);
            breatheAnimation.setProgress(1.0F);
            breatheAnimation.cancelAnimation();
        }
        if (motionLayout != null) {
            motionLayout.setTransitionListener(null);
            motionLayout.transitionToStart();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addStepEvent(AddStepEvent event) {
        stepRewardReady = true;
        event.getStepNum();
        throw null;
    }

    /**
     * Signs at most once per calendar day: it skips when AppPrefs holds today's yyyy-MM-dd as the
     * last sign date. Without user info, the uuid is simply left unset.
     */
    public void requestSignIfNeeded() {
        if (!DateUtils2.today("yyyy-MM-dd").equals(AppPrefs.getLastSignDate()) && makeMoneyPresenter != null) {
            UserSignRequest userSignRequest = new UserSignRequest();
            UserInfo userInfo = UserManager.getInstance().getUserInfo();
            if (userInfo != null) {
                userSignRequest.setUserUuid(userInfo.getUserUuid());
            }
            userSignRequest.setAppname(AppContextHolder.getAppName());
            makeMoneyPresenter.querySignDetail(userSignRequest, true);
        }
    }

    /**
     * The first event of a day only stamps the guide time. A later event on the same day goes on
     * to requestSignIfNeeded, so the sign check waits for the second event that day.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkSignAfterNewUserReward(showNewGuideEvent event) {
        Logger3.d("showNewGuideEvent", "dfs");
        if (!DateUtils.isToday(AppPrefs.getNewGuideTime())) {
            AppPrefs.setNewGuideTime(System.currentTimeMillis());
        } else {
            requestSignIfNeeded();
        }
    }

    /**
     * Converts bubble 4 with multiple 1. This is the conversion that onMessageEvent(BubbleBounds)
     * skips for bubble 4 at 2000 steps or more, where it shows LookAdFirstDialogFragment instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clickAgreeLookAd(PlaceholderMarker placeholderMarker) {
        GetBubbleCoinRequest getBubbleCoinRequest = new GetBubbleCoinRequest();
        getBubbleCoinRequest.setAppname(AppContextHolder.getAppName());
        getBubbleCoinRequest.setUserUuid(UserManager.getInstance().getUserInfo().getUserUuid());
        getBubbleCoinRequest.setMultiple(1);
        getBubbleCoinRequest.setBubbleId(4);
        walkPresenter.convertBubbleToCoin(getBubbleCoinRequest, 1, null);
    }

    /**
     * Start-of-day reset. It clears the stored step compensation and treasure index, stores the
     * new date, zeroes baseStepCount and currentStep, then reloads bubbles, step info and tasks.
     * updateTodayDate must run before lastSignDate is copied from todayDate. initView also calls
     * this directly when the stored date differs from today.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dateChanged(DateChangedEvent dateChangedEvent) {
        AppPrefs.setAddStep(false);
        AppPrefs.setAddStepNum(0);
        AppPrefs.setAddDifNum(0);
        AppPrefs.setAddDif(false);
        AppPrefs.setPreShowTreasureIndex(0);
        updateTodayDate();
        lastSignDate = todayDate;
        walkPresenter.saveStepDate(lastSignDate);
        stepRewardReady = false;
        baseStepCount = 0;
        currentStep = 0;
        reloadStepData();
        walkPresenter.refreshStepInfo();
        if (makeMoneyPresenter != null) {
            makeMoneyPresenter.queryTasks(true);
        }
    }

    /**
     * Stores the requested task type. The task query that follows ends in showTaskList, whose
     * openPendingTask opens task 17 for type 1 or task 18 for type 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void entrancePlay(EntrancePlayEvent entrancePlayEven) {
        bubbleType = entrancePlayEven.getType();
        setMakeMoneyVisible(true);
    }

    /**
     * Maps playGuideKey to a type and then to an event. Wheel, quiz and card post PlayTriggerEvent
     * 1, 2 and 3, and the tab key posts 6. Keys task_id17 and task_id18 post EntrancePlayEvent 1
     * or 2, which entrancePlay stores in bubbleType, and half a second later open the money page.
     * The quiz path also sets loaded so the next showPlayRecall is skipped. Unknown keys map to -1
     * and post nothing.
     */
    public final void dispatchPlayGuide() {
        int typeValue;

        // With no playGuideKey set there is nothing to dispatch.
        if (playGuideKey == null) {
            return;
        }
        switch (playGuideKey) {
            case "zhuanzhuan_tab":
                typeValue = 5;
                break;
            case "task_id17":
                typeValue = 3;
                break;
            case "task_id18":
                typeValue = 4;
                break;
            case "play_card":
                typeValue = 2;
                break;
            case "play_wheel":
                typeValue = 0;
                break;
            case "play_quiz":
                typeValue = 1;
                break;
            default:
                typeValue = -1;
                break;
        }
        switch (typeValue) {
            case 5:
                EventBus.getDefault().post(new PlayTriggerEvent(6));
                break;
            case 4:
                EventBus.getDefault().post(new EntrancePlayEvent(2));
                Handler handleImg = new Handler();
                handleImg.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((MainActivity) getActivity()).openMoneyPage();
                    }
                }, 500);
                break;
            case 3:
                EventBus.getDefault().post(new EntrancePlayEvent(1));
                Handler handleImg3 = new Handler();
                handleImg3.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((MainActivity) getActivity()).openMoneyPage();
                    }
                }, 500);
                break;
            case 2://卡牌
                EventBus.getDefault().post(new PlayTriggerEvent(3));
                break;

            case 0:
                EventBus.getDefault().post(new PlayTriggerEvent(1));
                break;
            case 1://答题
                EventBus.getDefault().post(new PlayTriggerEvent(2));
                PlayGuideStrategyBeanManager.getInstance().loaded = true;
                break;
        }
    }

    @Override
    public ViewGroup getAdContainerView() {
        return adContainerView;
    }

    /**
     * One-shot: bubbleType is reset to 0 on every exit. For type 2 the groups are scanned in order
     * and the first task with id 18 is passed to taskClick; type 1 does the same for id 17. Empty
     * groups are skipped, and an empty list or a missing task simply clears the request.
     */
    public final void openPendingTask() {
        if (bubbleType != 1 && bubbleType != 2) {
            bubbleType = 0;
            return;
        }
        if (taskResponses.isEmpty()) {
            bubbleType = 0;
            return;
        }
        for (int i = 0; i < taskResponses.size(); i++) {
            List<Task> taskList = taskResponses.get(i).getTaskItemList();
            if (taskList == null || taskList.isEmpty()) {
                continue;
            }
            for (int j = 0; j < taskList.size(); j++) {
                if (bubbleType == 1) {
                    if (taskList.get(j).getTaskId() == 17) {
                        taskClick(new TaskEvent(taskList.get(j)));
                        bubbleType = 0;
                        return;
                    }
                }
                if (bubbleType == 2) {
                    if (taskList.get(j).getTaskId() == 18) {
                        taskClick(new TaskEvent(taskList.get(j)));
                        bubbleType = 0;
                        return;
                    }
                }
            }
        }
        bubbleType = 0;
    }

    /**
     * Used by pull-to-refresh and by dateChanged. It refreshes the button state, requests bubbles
     * again with the current count and then reloads tasks through setMakeMoneyVisible(true).
     */
    public void reloadStepData() {
        refreshBreatheState();
        if (UserManager.getInstance().getUserInfo() != null) {
            stepBubbleRequest = new StepBubbleRequest();
            stepBubbleRequest.setAppname(AppContextHolder.getAppName());
            stepBubbleRequest.setStepNum(currentStep);
            if (UserManager.getInstance().getUserInfo() != null) {
                stepBubbleRequest.setUserUuid(UserManager.getInstance().getUserInfo().getUserUuid());
                walkPresenter.queryBubble(stepBubbleRequest, false);
                CoinConverter.setCoin(walkPresenter.getStepCount());
            }
            UserManager.getInstance().getUserInfo().getTargetStepNumber();
            onBubbleRefresh();
        }
        setMakeMoneyVisible(true);
    }

    /**
     * Removes the bottom-ad load posted by scheduleUiRefresh, so a hidden page does not load the
     * ad after its delay.
     */
    public final void cancelUiRefresh() {
        ThreadPool.removeUITaskCallbacks(uiRefreshTask);
    }

    /**
     * Each visibility change is also reported to VdsAgent.
     */
    @Override
    public void onAdClose() {
        if (adOverlayLayout != null) {
            adOverlayLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(adOverlayLayout, View.GONE);
        }
    }

    /**
     * Bound to motionLayout in initView. When userInfoPresenter.hasSession() returns true, the
     * login page opens and the event is logged; otherwise the click does nothing.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (userInfoPresenter.hasSession()) {
            LoginActivity.start(getActivity());
            Analytics.onEvent("userLoginShow", new String[]{"pageEnter", "walkTabPage"});
        }
    }

    /**
     * Reloads each config-dependent part in turn: the page, the bubbles and step record, the
     * button state and the tasks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigChanged(ConfigChangeEvent event) {
        Logger3.logWarning("bbbbb", "989898");
        refreshPage();
        refreshRewardData();
        refreshBreatheState();
        if (makeMoneyPresenter != null) {
            makeMoneyPresenter.queryTasks(true);
        }
        // A user the server still marks as new is offered the new-user reward, once a page.
        if (userInfoPresenter.isFirstTime() && newRewardFragment == null) {
            newRewardFragment = new NewRewardFragment();
            newRewardFragment.show(getFragmentManager(), "newRewardFragment");
        }
    }

    /**
     * Pays URL tasks for the currently opened task only, and only when that task carries coins.
     * With a delay requirement, the stay time must reach it: a required 30 and a reported 25 pay
     * nothing, while 30 pays. Without a delay the task is paid on the first event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelayTaskGet(StayEvent stayEvent) {
        if (currentTask != null) {
            if (stayEvent.taskId == currentTask.getTaskId()) {
                if (currentTask.getTaskCoin() > 0) {
                    if (currentTask.getTaskDelayIssuance() > 0) {
                        if (stayEvent.stayTime >= currentTask.getTaskDelayIssuance()) {
                            makeMoneyPresenter.urlTask(stayEvent.taskId);
                        }
                    } else {
                        makeMoneyPresenter.urlTask(stayEvent.taskId);
                    }
                }
            }
        }
    }

    /**
     * Disposes the step polling and releases the dialogs and ad loaders this fragment created. The
     * polling subscription keeps running past onDestroyView and stops only here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (refreshSubscription != null)
            refreshSubscription.dispose();
        if (stepBubbleDialog != null)
            stepBubbleDialog.release();
        if (coinResultDialog != null)
            coinResultDialog.release();
        if (bubbleDialog != null)
            bubbleDialog.release();
        if (giftDialog != null)
            giftDialog.release();
        if (stepExchangeLoader != null)
            stepExchangeLoader.destroy();
        if (rewardLoader != null)
            rewardLoader.destroy();
        if (taskCoinDialog != null)
            taskCoinDialog.release();
        if (stepVideoLoader != null)
            stepVideoLoader.destroy();
    }

    /**
     * Stops every loop that touches the view. Removing message 0 ends the StepSyncCallback loop,
     * which otherwise reschedules itself; the UI refresh is cancelled and the step service is
     * unbound. Animators lose their listeners before being cancelled, so no end callback runs
     * against a destroyed view. super is called last.
     */
    @Override
    public void onDestroyView() {
        resumeRefresh = true;
        if (ivRedbagIcon4 != null)
            ivRedbagIcon4.cancelAnimation();
        if (sensorManager != null && sensorListener != null) {
            sensorManager.unregisterListener(sensorListener);
        }
        if (countSubscription != null && !countSubscription.isDisposed()) {
            countSubscription.dispose();
        }
        if (uiRefreshTimer != null) {
            uiRefreshTimer.cancel();
        }
        if (guideCountdown != null) {
            guideCountdown.cancel();
        }
        if (slideCountdown != null) {
            slideCountdown.cancel();
        }
        if (stepHandler != null) {
            stepHandler.removeMessages(0);
        }
        cancelUiRefresh();
        if (stepConnection != null) {
            getActivity().unbindService(stepConnection);
            stepConnection = null;
        }
        if (breatheDrawable != null)
            breatheDrawable.stop();
        if (valueAnimators != null && valueAnimators.size() != 0) {
            for (ValueAnimator animator1 : valueAnimators) {
                animator1.removeAllUpdateListeners();
                animator1.removeAllListeners();
                animator1.cancel();
            }
        }
        super.onDestroyView();
    }

    /**
     * Failure callback of the task video loader, which gets this fragment as its listener in
     * loadTaskVideoAd.
     */
    @Override
    public void onFailed(int code) {
        showMessage("请求失败！");
    }

    /**
     * The event is stored first, so an install reported while the page is hidden is handled once
     * the page becomes visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInstallTaskSuccess(InstallTaskEvent event) {
        pendingInstallEvent = event;
        dispatchPendingInstall();
    }

    /**
     * After logout the button switches to its login state and tasks are reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent logoutEvent) {
        refreshBreatheState();
        if (makeMoneyPresenter != null) {
            makeMoneyPresenter.queryTasks(true);
        }
    }

    /**
     * The fields are read by the calls below: X is the bubble id, width the multiple, height the
     * value passed on to convertBubbleToCoin, and Y the analytics category. At 2500 steps a bubble
     * with X 4 opens a non-cancelable dialog instead of converting; at 1500 steps it converts
     * directly. Y 10 to 12 logs a step bubble, 13 the step exchange, 99 its own label, and other
     * values log nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BubbleBounds bubbleBounds) {
        Log.e("获取当前步数11111111", String.valueOf(currentStep));

        if (currentStep >= 2000 && bubbleBounds.getX() == 4) {
            DialogFragment dialog = LookAdFirstDialogFragment.newInstance();
            dialog.setCancelable(false);
            FragmentManager fragmentManager = getFragmentManager();
            dialog.show(fragmentManager, "LookAdFirstDialog");
            VdsAgent.showDialogFragment(dialog, fragmentManager, "LookAdFirstDialog");
        } else {
            GetBubbleCoinRequest getBubbleCoinRequest = new GetBubbleCoinRequest();
            getBubbleCoinRequest.setAppname(AppContextHolder.getAppName());
            getBubbleCoinRequest.setUserUuid(UserManager.getInstance().getUserInfo().getUserUuid());
            getBubbleCoinRequest.setMultiple(bubbleBounds.getWidth());
            getBubbleCoinRequest.setBubbleId(bubbleBounds.getX());
            walkPresenter.convertBubbleToCoin(getBubbleCoinRequest, bubbleBounds.getHeight(), bubbleBounds.getBubbleInfo());
        }
        switch (bubbleBounds.getY()) {
            case 10://步数气泡
            case 11:
            case 12:
                Analytics.onEvent("walkPlayClick", new String[]{"walkPlay", "stepBubble"});
                break;
            case 13:
                Analytics.onEvent("walkPlayClick", new String[]{"walkPlay", "stepExchange"});
                Analytics.onEvent("testStepExchangeClick");
                break;
            case 99://赠送1000步
                Analytics.onEvent("walkPlayClick", new String[]{"walkPlay", "give1000step"});
                break;
        }
    }

    /**
     * Redraws the task list when the step target changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent2(EventChangeStepTarget eventChangeStepTarget) {
        if (taskAdapter != null) {
            taskAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        stopEntranceAnimation();
        super.onPause();
    }

    /**
     * Types 2, 3 and 4 start a 360000 ms cooldown, six minutes, on red bag slot 1, 2 or 3. Type 5
     * hides the suspended red bag and shows it again after 300000 ms through startSrbCountdown.
     * The fixed 360000 ms equals the default redBagThreshold but not a threshold that
     * applyRedScenes has changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedBagEvent(RedBagEvent redBagEvent) {
        long endTime = System.currentTimeMillis() + 360000L;
        switch (redBagEvent.getType()) {
            case 2:
                tvRedbagText1.setEndTime(endTime);
                break;
            case 3:
                tvRedbagText2.setEndTime(endTime);
                break;
            case 4:
                tvRedbagText3.setEndTime(endTime);
                break;
            case 5:
                suspendDurationMs = 300000L;
                srbView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(srbView, View.GONE);
                srbView.setSuspend(false);
                startSrbCountdown(suspendDurationMs);
                break;
            default:
                break;
        }
    }

    /**
     * Marks a finished task by setting its count to its maximum, which taskClick then treats as
     * exhausted. Task 14 is updated on pendingTask without redrawing the list. Other ids are
     * matched across all groups, and then the list is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(MakeMoneyListRrefreshEvent makeMoneyListRrefreshEvent) {
        if (makeMoneyListRrefreshEvent.getTaskId() == 14) {
            // Task 14 lives only in pendingTask and not in taskResponses, so it is marked full
            // there once the task list has supplied it.
            if (pendingTask != null) {
                pendingTask.setCurrentCount(pendingTask.getTaskMaxCount());
            }
        } else {
            if (taskResponses == null || taskResponses.size() == 0) {
                return;
            }
            for (TaskResponse taskResponse : taskResponses) {
                List<Task> tasks = taskResponse.getTaskItemList();
                if (tasks == null || tasks.size() == 0) {
                    continue;
                }
                for (Task task : tasks) {
                    if (makeMoneyListRrefreshEvent.getTaskId() == task.getTaskId()) {
                        task.setCurrentCount(task.getTaskMaxCount());
                    }
                }
            }
            taskAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Resumes any existing dialogs and retries step info while the step number is still -1 and the
     * network is up. While visible, it recalls a play scene for the listed scene types.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (stepBubbleDialog != null)
            stepBubbleDialog.resume();
        if (taskCoinDialog != null)
            taskCoinDialog.resume();
        if (coinResultDialog != null)
            coinResultDialog.resume();
        if (bubbleDialog != null)
            bubbleDialog.resume();
        if (giftDialog != null)
            giftDialog.resume();
        if (walkPresenter.getStepNum() == -1 && NetworkChangeReceiver.networkAvailable) {
            walkPresenter.refreshStepInfo();
        }
        setAdVisible(true);
        if (getUserVisibleHint() && (PlayGuideStrategyBeanManager.sceneType == PlayGuideStrategyBeanManager.SceneBType.WHEEL
                || PlayGuideStrategyBeanManager.sceneType == PlayGuideStrategyBeanManager.SceneBType.QUIZ
                || PlayGuideStrategyBeanManager.sceneType == PlayGuideStrategyBeanManager.SceneBType.TASK_ID17
                || PlayGuideStrategyBeanManager.sceneType == PlayGuideStrategyBeanManager.SceneBType.TASK_ID18
                || PlayGuideStrategyBeanManager.sceneType == PlayGuideStrategyBeanManager.SceneBType.CARD)) {
            showPlayRecall();
        }
    }

    /**
     * Reloads tasks after a level change, and reloads bubbles only while user info exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLevelChangeEvent(UserLevelChangeEvent event) {
        makeMoneyPresenter.queryTasks(true);
        if (UserManager.getInstance().getUserInfo() != null) {
            stepBubbleRequest = new StepBubbleRequest();
            stepBubbleRequest.setAppname(AppContextHolder.getAppName());
            stepBubbleRequest.setStepNum(currentStep);
            stepBubbleRequest.setUserUuid(UserManager.getInstance().getUserInfo().getUserUuid());
            walkPresenter.queryBubble(stepBubbleRequest, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoTaskCountTimerFinish(VideoTaskCountEvent event) {
        if (taskAdapter != null) {
            taskAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Routes clicks on the bound views. The step button requires network and opens login when
     * hasSession() is true. Otherwise it opens red bag type 1, unless the last exchange is still
     * inside exchangeThreshold. Slots vh, vi and vj open red bag types 2, 3 and 4, each behind its
     * own cooldown. R.id.pj opens the turntable below 1000 coins and tab 2 otherwise.
     */
    @OnClick({R.id.to, R.id.n7, R.id.vy, R.id.pj, R.id.vh, R.id.vi, R.id.vj, R.id.vk})
    public void onViewClicked(View view) {
        if (view == null)
            return;
        switch (view.getId()) {
            case R.id.to:
                if (!NetworkChangeReceiver.networkAvailable) {
                    showMessage("当前无网络连接，请检查网络设置");
                    return;
                }
                if (userInfoPresenter.hasSession()) {
                    LoginActivity.start(getActivity());
                    Analytics.onEvent("userLoginShow", new String[]{"pageEnter", "walkTabPage"});
                    Analytics.onEvent("stepButtonClick", new String[]{"getStepCoinStatus", "loginStatus"});
                } else {
                    if (AppPrefs.getExchangeTime() == null) {
                        RedBagDialog.startActivity(getContext(), 1);
                    } else if (!AccountHelper.isExpired(AppPrefs.getExchangeTime(), (int) Math.round(exchangeThreshold))) {
                        ToastUtils.show("您刚兑换了金币，请再积累步数后来领取。");
                    } else {
                        RedBagDialog.startActivity(getContext(), 1);
                    }
                }
                // The step button clears sceneType, so no play recall follows it.
                PlayGuideStrategyBeanManager.sceneType = PlayGuideStrategyBeanManager.SceneBType.NONE;
                break;

            case R.id.pj:
                if (CoinRecorder.get(getActivity()).getCoin() < 1000) {
                    FragmentActivity activity = getActivity();
                    if (activity instanceof BaseMvpActivity) {
                        ((BaseMvpActivity) activity).switchFragment(this, TurntableFragment.newInstance());
                    }
                } else {
                    FragmentActivity activity = getActivity();
                    if (activity instanceof MainActivity) {
                        ((MainActivity) activity).selectTab(2);
                    }
                    break;
                }
                break;

            case R.id.n7:
                if (userInfoPresenter.hasSession()) {
                    LoginActivity.start(getContext());
                    break;
                } else {
                    ((BaseMvpActivity) getActivity()).switchFragment(this, ShakeRedEnvelopeFragment.newInstance());
                }
                break;
            case R.id.vh:
                if (AppPrefs.getRedBagTime(2) != null && !AccountHelper.isExpired(AppPrefs.getRedBagTime(2), (int) Math.round(redBagThreshold))) {
                    ToastUtils.show("红包冷却中，请稍后再来");
                } else {
                    RedBagDialog.startActivity(getContext(), 2);
                }
                break;
            case R.id.vi:
                if (AppPrefs.getRedBagTime(3) != null && !AccountHelper.isExpired(AppPrefs.getRedBagTime(3), (int) Math.round(redBagThreshold))) {
                    ToastUtils.show("红包冷却中，请稍后再来");
                } else {
                    RedBagDialog.startActivity(getContext(), 3);
                }
                break;
            case R.id.vj:
                if (AppPrefs.getRedBagTime(4) != null && !AccountHelper.isExpired(AppPrefs.getRedBagTime(4), (int) Math.round(redBagThreshold))) {
                    ToastUtils.show("红包冷却中，请稍后再来");
                } else {
                    RedBagDialog.startActivity(getContext(), 4);
                }
                break;
            case R.id.vk:
                ((BaseMvpActivity) getActivity()).switchFragment(this, TurntableFragment.newInstance());
                AppPrefs.setHideTurntableGuide(true);
                // Marks the wheel as the scene to recall when the user comes back.
                PlayGuideStrategyBeanManager.sceneType = PlayGuideStrategyBeanManager.SceneBType.WHEEL;
                break;
            case R.id.vy:
                Analytics.onEvent("checkIneckInEntranceClick", new String[]{"chechInEntranceTypes", "homePage"});
                AccountWithdrawalActivity.startActivity(getContext());
                break;
            default:
                break;
        }
    }

    /**
     * The first call uses no delay. Later calls wait the delay configured for entry 120 with flag
     * 65536, the same values given to BottomAdLoader in createPresenters; a 3 second entry gives
     * 3000 ms. A missing entry leaves the delay at zero.
     */
    public final void scheduleUiRefresh() {
        long delay = 0;
        if (hideAdFlag) {
            hideAdFlag = false;
        } else {
            AdConfig.AdConfigEntry mEntry = AdConfigManager.getInstance().getEntry(120, 65536L);
            if (mEntry != null) {
                delay = mEntry.getDelaySeconds() * 1000L;
            }
        }
        ThreadPool.runUITask(uiRefreshTask, delay);
    }

    /**
     * Selects the walk tab and shows the wheel playback dialog, unless a pending loaded flag is
     * consumed first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playRecommend2(RecommendPlayEvent event) {
        ((MainActivity) getActivity()).selectWalkTab();
        if (PlayGuideStrategyBeanManager.getInstance().loaded) {
            PlayGuideStrategyBeanManager.getInstance().loaded = false;
            return;
        }
        PlayGuideStrategyBeanManager.getInstance().showPlayDialog(getActivity(), "playback", "play_wheel", null);
    }

    /**
     * Wires the drawer. Sliding left opens it and sliding right closes it; each slide pauses the
     * Lottie during the transition and restarts it looped when the transition completes. Every end
     * or repeat of the Lottie pulls the drawer closed. NestedScrollView keeps a single scroll
     * listener, so this one and the one set in setupListeners(View) replace each other.
     */
    public final void setupListeners() {
        drawEntranceView.setmOnSlideListener(new DrawEntranceView.OnSlideListener() {
            @Override
            public void onSlideLeft() {
                motionLayout.transitionToEnd();
                motionLayout.setTransitionListener(new MotionLayout.TransitionListener() {
                    @Override
                    public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
                        if (breatheAnimation != null) {
                            breatheAnimation.cancelAnimation();
                        }
                    }

                    @Override
                    public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean agree, float progress) {

                    }

                    @Override
                    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
                        if (breatheAnimation != null) {
                            breatheAnimation.playAnimation();
                            breatheAnimation.loop(true);
                        }
                    }

                    @Override
                    public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {

                    }
                });
            }

            @Override
            public void onSlideRight() {
                motionLayout.transitionToStart();
                motionLayout.setTransitionListener(new MotionLayout.TransitionListener() {
                    @Override
                    public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
                        if (breatheAnimation != null) {
                            breatheAnimation.cancelAnimation();
                        }
                    }

                    @Override
                    public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean agree, float progress) {

                    }

                    @Override
                    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
                        if (breatheAnimation != null) {
                            breatheAnimation.playAnimation();
                            breatheAnimation.loop(true);
                        }
                    }

                    @Override
                    public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {

                    }
                });
            }

            // When hasSession() returns true, only the login page opens. Otherwise the click and
            // today's date are recorded, BubbleEvent is posted, the play guide is dispatched and
            // the key is logged.
            @Override
            public void onTap() {
                if (userInfoPresenter.hasSession()) {
                    LoginActivity.start(getActivity());
                    Analytics.onEvent("userLoginShow", new String[]{"pageEnter", "walkTabPage"});
                    return;
                }
                AppPrefs.recordPlayEntranceClick();
                //获取点击首页玩转赚钱日期
                if (AppPrefs.getClickPlayEntranceTime() == null) {
                    AppPrefs.setClickPlayEntranceTime(DateUtils2.today("yyyy-MM-dd"));
                } else if (DateUtils2.today("yyyy-MM-dd") != AppPrefs.getClickPlayEntranceTime()) {
                    AppPrefs.setClickPlayEntranceTime(DateUtils2.today("yyyy-MM-dd"));
                }
                EventBus.getDefault().post(new BubbleEvent(true));
                Log.e("入口ICON的时间", AppPrefs.getClickPlayEntranceTime());
                dispatchPlayGuide();
                Analytics.onEvent("homePlayIconClick",
                        new String[]{"recommendPlay", playGuideKey, "recommendPlay", playGuideKey});
            }
        });
        breatheAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                motionLayout.transitionToStart();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                motionLayout.transitionToStart();
            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At density 3, 10 dp is 30 px: a 40 px scroll down closes the drawer, a 20 px
                // scroll does nothing, and a 40 px scroll up opens it.
                int dy = scrollY - oldScrollY;
                if (dy > DensityUtils2.dp2px(getActivity(), 10.0F)) {
                    motionLayout.transitionToStart();
                } else if (dy < DensityUtils2.dp2px(getActivity(), -10.0F)) {
                    motionLayout.transitionToEnd();
                }
            }
        });
        trackPage("walkTabPage");
    }

    /**
     * userVisible is updated before the view check, so visibility guards hold even for calls made
     * before the view exists. When shown, a task posted 100 ms later refreshes coins, requests
     * tasks once, handles pending installs, recalls a play scene, and posts showNewGuideEvent
     * unless a new-user reward is already on screen. The bottom ad is refreshed and scheduled.
     * When hidden, the ad load and the entrance animation stop. Both cases forward visibility to
     * IMakeMoneyPresenter.setEnabled.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (getView() == null) {
            return;
        }
        Logger3.d("DLog", "setUserVisibleHint=====" + isVisibleToUser);
        if (motionLayout != null) {
            motionLayout.transitionToStart();
        }
        if (isVisibleToUser) {
            ThreadPool.runUITask(new Runnable() {
                @Override
                public void run() {
                    if (walkPresenter != null) {
                        CoinConverter.setCoin(walkPresenter.getStepCount());
                    }
                    if (makeMoneyPresenter != null && firstSync) {
                        firstSync = false;
                        makeMoneyPresenter.queryTasks(true);
                    }
                    dispatchPendingInstall();
                    // firstSync is cleared just above whenever makeMoneyPresenter exists, so this
                    // check also runs on the first visible pass.
                    if (!firstSync) {
                        if (PlayGuideStrategyBeanManager.sceneType == PlayGuideStrategyBeanManager.SceneBType.WHEEL
                                || PlayGuideStrategyBeanManager.sceneType == PlayGuideStrategyBeanManager.SceneBType.QUIZ
                                || PlayGuideStrategyBeanManager.sceneType == PlayGuideStrategyBeanManager.SceneBType.TASK_ID17
                                || PlayGuideStrategyBeanManager.sceneType == PlayGuideStrategyBeanManager.SceneBType.TASK_ID18
                                || PlayGuideStrategyBeanManager.sceneType == PlayGuideStrategyBeanManager.SceneBType.CARD) {
                            showPlayRecall();
                        }
                    }
                    refreshSignCount(true);
                    if ((newRewardFragment != null && newRewardFragment.isVisible())
                            || (newUserDialog != null && newUserDialog.isShowing())) {
                        Logger3.logWarning("bbbbb", "5555555");
                        return;
                    }
                    EventBus.getDefault().post(new showNewGuideEvent());
                }

            }, 100L);
            bottomAd.refresh();
            scheduleUiRefresh();
            if (playGuideKey != null) {
                setAdVisible(false);
            }
        } else {
            cancelUiRefresh();
            stopEntranceAnimation();
            if (walkPresenter != null) {
                walkPresenter.getStepCount();
            }
        }
        IMakeMoneyPresenter.setEnabled(isVisibleToUser);
    }

    /**
     * Opens the target dialog preset with the current target from user info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showStepTargetDialog(ShowStepTargetEvent showStepTargetEvent) {
        DialogFragment fragment = SetStepTargetFragment.newInstance(userInfoPresenter.getUserInfo().getTargetStepNumber());
        FragmentManager fragmentManager = getFragmentManager();
        fragment.show(fragmentManager, "SetStepTargetFragment");
        VdsAgent.showDialogFragment(fragment, fragmentManager, "SetStepTargetFragment");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showToast(ToastEvent toastEvent) {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            ToastUtils.show(toastEvent.getValue());
        }
    }

    /**
     * Marks task 6 as finished and stops the step target animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopStepTargetAnim(StopTargetAnimEvent targetAnimEvent) {
        onRefreshList(new MakeMoneyListRrefreshEvent(6));
        walkPresenter.cancelAnimation();
    }

    /**
     * Ignored without network or while hidden, and refused once the task count reaches its
     * maximum. Tasks with a URL open the browser, using the delayed-payout launch when
     * taskDelayIssuance is set; tasks 17 and 18 also count their opens in PrefsStore and set their
     * recall scene. currentTask is stored for onDelayTaskGet. All other tasks are routed by id
     * below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void taskClick(TaskEvent taskEvent) {
        if (!NetworkChangeReceiver.networkAvailable) {
            showMessage("当前无网络连接，请检查网络设置");
            return;
        }
        if (!userVisible)
            return;
        Task task = taskEvent.getTask();
        Analytics.onEvent("taskClick",
                new String[]{"entrance", "tab", "taskSite", String.valueOf(task.getTaskOrder()), "taskContent",
                        taskEvent.getTask().getTaskName(), "taskID", String.valueOf(task.getTaskId())});
        if (task.getCurrentCount() >= task.getTaskMaxCount()) {
            showMessage("次数达到上限，明日再来！");
            return;
        }
        currentTask = task;
        if (!TextUtils.isEmpty(task.getTaskUrl())) {
            if (task.getTaskDelayIssuance() > 0) {
                // Saved for showUrlTaskResult, which uses it as the task key of the payout dialog.
                // Only delayed tasks set it.
                pendingTaskName = task.getTaskId() + task.getTaskName();
                BrowserActivity.launchWithDelay(getContext(), task.getTaskUrl(), currentTask.getTaskId(), task.getTaskDelayIssuance(), task.getTaskName());
            } else {
                BrowserActivity.launch(getContext(), task.getTaskUrl(), currentTask.getTaskId(), task.getTaskName());
            }
            if (task.getTaskId() == 17) {
                PlayGuideStrategyBeanManager.sceneType = PlayGuideStrategyBeanManager.SceneBType.TASK_ID17;
                int count = PrefsStore.getInstance().getInt("task_id17_count", 0);
                PrefsStore.getInstance().putInt("task_id17_count", count + 1);
            } else if (task.getTaskId() == 18) {
                PlayGuideStrategyBeanManager.sceneType = PlayGuideStrategyBeanManager.SceneBType.TASK_ID18;
                int count = PrefsStore.getInstance().getInt("task_id18_count", 0);
                PrefsStore.getInstance().putInt("task_id18_count", count + 1);
            }
            return;
        }
        switch (task.getTaskId()) {
            case 15:
                triggerQuizPlay();
                if (taskEvent.getTask().isShowBreatheAnim()) {
                    Analytics.onEvent("breathBtnShow", new String[]{"breathBtnClick", "playQuiz"});
                }
                updateTaskBreathe(15, false);
                break;
            case 24:
                ((BaseMvpActivity) getActivity()).switchFragment(this, ScrapCardListFragment.newInstance());
                AppPrefs.setHideTurntableGuide(true);
                taskAdapter.notifyDataSetChanged();
                PlayGuideStrategyBeanManager.sceneType = PlayGuideStrategyBeanManager.SceneBType.CARD;
                if (taskEvent.getTask().isShowBreatheAnim()) {
                    Analytics.onEvent("breathBtnShow", new String[]{"breathBtnClick", "scratchCards"});
                }
                updateTaskBreathe(24, false);
                break;
            case 14:
                ((BaseMvpActivity) getActivity()).switchFragment(this, TurntableFragment.newInstance());
                AppPrefs.setHideTurntableGuide(true);
                taskAdapter.notifyDataSetChanged();
                PlayGuideStrategyBeanManager.sceneType = PlayGuideStrategyBeanManager.SceneBType.WHEEL;
                if (taskEvent.getTask().isShowBreatheAnim()) {
                    Analytics.onEvent("breathBtnShow", new String[]{"breathBtnClick", "playWheel"});
                }
                updateTaskBreathe(14, false);
                break;
            case 6:
                makeMoneyPresenter.finishedTargetStep(task);
                break;
            case 27:
                ((BaseMvpActivity) getActivity()).switchFragment(this, DebrisCollectionFragment.newInstance());
                break;
            case 4:
            case 5:
                break;
            case 7:
            case 8:
                break;
            case 26:
                // Once the permission reward has been paid, this task does nothing.
                if (AppPrefs.isPermissionRewarded()) {
                    return;
                }
                pendingPermissionKey = task.getTaskId() + "_" + task.getTaskName();
                PermissionUtil.openPermissionPage(getActivity(), "permissiontask", "frompermissiontask");
                break;
            case 1:
                // Task 1 plays a video only after its period has passed since the time stored
                // under sp_w_r_v_t, both measured in milliseconds. With a period of 60000, a
                // stored time 90000 ms back loads the ad, while 30000 ms back does nothing.
                long curTime = System.currentTimeMillis();
                long diff = curTime - PrefsStore.getInstance().getLong("sp_w_r_v_t");
                if (diff > 0L && diff > task.getTaskPeriod()) {
                    pendingTaskKey = task.getTaskId() + "_" + task.getTaskName();
                    loadTaskVideoAd(task.getTaskCoin());
                    PlayGuideStrategyBeanManager.sceneType = PlayGuideStrategyBeanManager.SceneBType.VIDEO;
                }
                break;
            case 16:
                break;
            // Needs calendar read and write permissions. The reminder dialog opens only if none is
            // visible and no reminder time is stored yet.
            case 1004:
                new PermissionRequester(this)
                        .request("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
                        .subscribe((Consumer<Boolean>) granted -> {
                            if (granted) {
                                if (signRemindFragment != null && signRemindFragment.isVisible())
                                    return;
                                if (!TextUtils.isEmpty(AppPrefs.getSignRemindTime()))
                                    return;
                                signRemindFragment = SignRemideFragment.newInstance();
                                signRemindFragment.setCancelable(false);
                                FragmentManager fragmentManager = getFragmentManager();
                                signRemindFragment.show(fragmentManager, "SignRemideFragment");
                                VdsAgent.showDialogFragment(signRemindFragment, fragmentManager, "SignRemideFragment");
                            } else {
                                showMessage("签到提醒需要开启日历读写权限！");
                            }
                        });
                break;
            case 1001:
            case 1002:
            case 1003:
                // Opens the permission guide for the chosen task and logs the current permission
                // states.
                PermissionUtil.init(getActivity());
                PermissionGuideActivity.start(getActivity(), task.getTaskId());
                Logger3.d("PermissionUtil:", String.valueOf(PermissionUtil.isAllGranted()));
                Logger3.d("canShowLockView:", String.valueOf(PermissionChecker2.isAutoStartOpAllowed(getActivity())));
                Logger3.d("getAppOps:", String.valueOf(PermissionChecker2.isBackgroundAppOpAllowed(getActivity())));
                Logger3.d("getvivoBgStartActivityPermissionStatus:", String.valueOf(PermissionChecker2.getVivoBgActivityState(getActivity())));
                Logger3.d("getVivoApplistPermissionStatus:", String.valueOf(PermissionChecker.getVivoApplistPermissionStatus(getActivity())));
                break;
            default:
                break;
        }
    }

    /**
     * Starts endless bounces on three red bag views and a looped wheel Lottie on the fourth.
     */
    public final void startRedBagAnimations() {
        bounceView(rlRedbagView1, 500);
        bounceView(rlRedbagView2, 500);
        bounceView(rlRedbagView3, 500);
        if (ivRedbagIcon4 != null) {
            ivRedbagIcon4.setImageAssetsFolder("turntable2");
            ivRedbagIcon4.setAnimation("wheel.json");
            ivRedbagIcon4.loop(true);
            ivRedbagIcon4.useHardwareAcceleration(true);
            ivRedbagIcon4.playAnimation();
        }
    }

    /**
     * Takes one config item from each red bag scene. A nonzero cooldown replaces exchangeThreshold
     * for the step scene and redBagThreshold for the luck scene. initView calls this before
     * initRedBagTimers so restored countdowns use the new cooldown.
     */
    public final void applyRedScenes() {
        if (stepRedScene != null) {
            SceneConfig.SceneConfigItem item = stepRedScene.pollAdRequest();
            if (item != null) {
                if (item.getCoolDown() != 0 && item.getCoolDown() != 0) {
                    exchangeThreshold = item.getCoolDown();
                }
                if (item.getWidth() != 0) {
                    item.getWidth();
                }
            }
        }
        if (luckRedScene != null) {
            SceneConfig.SceneConfigItem item2 = luckRedScene.pollAdRequest();
            if (item2 != null) {
                if (item2.getCoolDown() != 0 && item2.getCoolDown() != 0) {
                    redBagThreshold = item2.getCoolDown();
                }
                if (item2.getWidth() != 0) {
                    item2.getWidth();
                }
            }
        }
        if (suspendedRedScene != null) {
            SceneConfig.SceneConfigItem item2 = suspendedRedScene.pollAdRequest();
            if (item2 != null) {
                if (item2.getCoolDown() != 0 && item2.getCoolDown() != 0) {
                    item2.getCoolDown();
                }
                if (item2.getWidth() != 0) {
                    item2.getWidth();
                }
            }
        }
    }

    public final void initDrawerPosition() {
        // The assignment copies the first-in-tab flag into hideAdFlag, which decides whether the
        // next scheduleUiRefresh skips its delay. On that first entry the drawer is hidden and the
        // flag is cleared in AppPrefs.
        if (hideAdFlag = AppPrefs.isFirstInTab()) {
            motionLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(motionLayout, View.GONE);
            AppPrefs.clearFirstInTab();
            return;
        }
        // After layout, sets the drawer's top margin to 15 dp above the bottom edge of
        // breatheButton on screen, then hides the drawer on both paths. A button top of 600 px and
        // a height of 120 px give 720 px; minus 45 px at density 3, the margin is 675.
        breatheButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] location = new int[2];
                breatheButton.getLocationOnScreen(location);
                lastRewardCoin = breatheButton.getMeasuredHeight();
                int viewY = lastRewardCoin + location[1];
                if (motionLayout != null && drawEntranceView != null) {
                    RelativeLayout.LayoutParams RelativeLayoutParams = (RelativeLayout.LayoutParams) motionLayout.getLayoutParams();
                    RelativeLayoutParams.topMargin = viewY - DensityUtils2.dp2px(15.0F);
                    if (PlayGuideStrategyBeanManager.getInstance().strategyList == null) {
                        motionLayout.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(motionLayout, View.GONE);
                        return;
                    }
                    motionLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(motionLayout, View.GONE);
                }
                breatheButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * The loader is created once and reused. Each call refreshes the skip flag from
     * AdEnableChecker and shows the ad with the task coin and the coins of tasks 4 and 5. Results
     * arrive in this fragment's onSuccess and onFailed.
     */
    public void loadTaskVideoAd(int coin) {
        if (stepVideoLoader == null) {
            stepVideoLoader = new AdRequestController(getActivity(),
                    AdSdkManager.getInstance().getSettings().getVideoAppId(),
                    256L,
                    AdConfig.class, null, "tapvideoad", pendingTaskKey);
            stepVideoLoader.setStatisticScene("task", "task_1");
            stepVideoLoader.setListener(this);
        }
        stepVideoLoader.setSkipAll(AdEnableChecker.isAdDisabled());
        stepVideoLoader.setParamsAndShow(1, coin, makeMoneyPresenter.getTask4Coin(), makeMoneyPresenter.getTask5Coin());
    }

    /**
     * Shown as scene 125; canDismiss refreshes the count when it closes.
     */
    public void showPermissionCoinDialog(int obtainCoin) {
        showTaskCoinDialog(125, obtainCoin, pendingPermissionKey, "task_1");
    }

    /**
     * Scene 110 payout for the video task, keyed by the pendingTaskKey that taskClick set.
     */
    @Override
    public void showWatchVideoReward(int coin) {
        showTaskCoinDialog(110, coin, pendingTaskKey, "task_1");
    }

    /**
     * Builds every presenter and adds each to the given list. initView and initData call
     * walkPresenter, makeMoneyPresenter and homeTabAd directly, so these must exist first. The
     * three red bag scene presenters differ only in flag and names, and the bottom ad uses entry
     * 120 with flag 65536, matching scheduleUiRefresh.
     */
    @Override
    public void createPresenters(List presenters) {
        walkPresenter = new WalkPresenter(getActivity());
        userInfoPresenter = new IUserInfoPresenter(getActivity());
        configPresenter = new IConfigPresenter(getActivity());
        doubleCoinPresenter = new IDoubleCoinPresenter(getActivity());
        makeMoneyPresenter = new IMakeMoneyPresenter(getActivity());
        stepRedScene = new RedPackPresenter(getActivity(), 16L, "STEP_RED_SCENE", "STEP_RED_ENTRANCE");
        luckRedScene = new RedPackPresenter(getActivity(), 32L, "LUCK_RED_SCENE", "LUCK_RED_ENTRANCE");
        suspendedRedScene = new RedPackPresenter(getActivity(), 64L, "SUSPENDED_RED_SCENE", "SUSPENDED_RED_ENTRANCE");
        presenters.add(walkPresenter);
        presenters.add(userInfoPresenter);
        presenters.add(configPresenter);
        presenters.add(doubleCoinPresenter);
        bottomAd = new BottomAdLoader(getActivity(), 120, 65536L, "walkbottomad", null, null
                , "pageBottom", "walkTab");
        presenters.add(bottomAd);
        appTaskPresenter = new AppTaskPresenter(getContext());
        presenters.add(appTaskPresenter);
        presenters.add(makeMoneyPresenter);
        presenters.add(stepRedScene);
        presenters.add(luckRedScene);
        presenters.add(suspendedRedScene);

        homeTabAd = new VideoAdPresenter(this,
                2147483648L, "homeTabIn", "homeTabIn",
                "homeTabSplash", "homeTabSplash");
        presenters.add(homeTabAd);
    }

    /**
     * Shows the step target payout as scene 112 with no task key.
     */
    @Override
    public void showStepReward(int coin) {
        showTaskCoinDialog(112, coin, "", "stepTarget");
        refreshSignCount(false);
    }

    @Override
    public void openScrapCardList() {
        ((BaseMvpActivity) getActivity()).switchFragment(this, ScrapCardListFragment.newInstance());
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void updateDashboardArc(int stepCount) {
        dashboardArc.setStepCount(stepCount, true);
    }

    /**
     * Passes the flag straight to queryTasks.
     */
    public final void setMakeMoneyVisible(boolean visible) {
        if (makeMoneyPresenter != null) {
            makeMoneyPresenter.queryTasks(visible);
        }
    }

    /**
     * Reads the step target without a null check, so user info must already be present. Requests
     * tasks, schedules the bottom ad and preloads the home tab ad.
     */
    @Override
    public void initData() {
        bubbleType = 0;
        UserManager.getInstance().getUserInfo().getTargetStepNumber();
        lastSignDate = walkPresenter.getStepKey();
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        scheduleUiRefresh();
        makeMoneyPresenter.queryTasks(true);
        PermissionUtil.init(getActivity());
        homeTabAd.tryLoad(getActivity());
    }

    /**
     * Logs the finger hint for task 14 unless that task is already exhausted. The first-time flag
     * is looked up only while newMoneyMotionShown is null. Once the field is true, every later
     * call logs the non-first variant; while it stays null, a non-first user is logged on each
     * call.
     */
    @Override
    public void showNewMoneyMotion() {
        Task task = pendingTask;
        if (task != null) {
            if (task.getCurrentCount() >= pendingTask.getTaskMaxCount()) {
                return;
            }
            Analytics.onEvent("taskfingershow");
            AppPrefs.markTaskFingerShown();
            Boolean shown = newMoneyMotionShown;
            if (shown == null) {
                if (AppPrefs.isFirstMoneyMotion()) {
                    Analytics.onEvent("newMoneyMotionShow", new String[]{"ifFirst", "Firstin"});
                    newMoneyMotionShown = true;
                } else {
                    Analytics.onEvent("newMoneyMotionShow", new String[]{"ifFirst", "UnFirstin"});
                }
            } else if (shown) {
                Analytics.onEvent("newMoneyMotionShow", new String[]{"ifFirst", "UnFirstin"});
            }
        }
    }

    @Override
    public void showObtainCoin(int coin) {
        showTaskCoinDialog(114, coin, appTaskKey, "task_16");
    }

    /**
     * Always returns false, after the scene's follow-up and a bottom ad refresh. Scene 120 posts
     * showNewGuideEvent, which leads to the sign check. 107 refreshes the page when resumeRefresh
     * is false. 108 and 1 show the gift dialog once if pendingBubbleFlag is set. 119 and 118 close
     * the step bubble and coin dialogs, 125 refreshes the count, and 0 plays the entry animation.
     */
    @Override
    public boolean canDismiss(int scene) {
        switch (scene) {
            case 0:
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).playEntryAnimation();
                }
                break;
            case 120:
                Logger3.d("SCENE_NEW_USER", "新人红包领取完毕");
                EventBus.getDefault().post(new showNewGuideEvent());
                break;
            case 107:
                Logger3.d("SCENE_SIGN_IN", "签到成功领取完毕");
                if (!resumeRefresh)
                    refreshPage();
                break;
            case 108:
            case 1:  //步数气泡
                if (pendingBubbleFlag) {
                    pendingBubbleFlag = false;
                    showStepBubbleDialog();
                }
                break;
            case 119:
            case 118:
                if (stepBubbleDialog != null && stepBubbleDialog.isShowing()) {
                    stepBubbleDialog.dismiss();
                }
                if (coinDialogAlt != null && coinDialogAlt.isShowing()) {
                    coinDialogAlt.dismiss();
                }
                break;
            case 125:
                refreshSignCount(false);
                break;
            default:
                break;
        }
        bottomAd.refresh();
        return false;
    }

    @Override
    public void openTurntable() {
        ((BaseMvpActivity) getActivity()).switchFragment(this, TurntableFragment.newInstance());
    }

    /**
     * Rebuilds both lists from the server groups. Task 1 is dropped when ads are disabled or the
     * task is exhausted; its count is reconciled with the daily local counter by keeping the
     * larger, so server 2 and local 3 show 3, while server 4 and local 3 store 4. Task 14 moves to
     * pendingTask, and every other task is kept. A null response leaves both lists empty and calls
     * onTaskListEmpty.
     */
    @Override
    public void showTaskList(List<TaskResponse> taskResponseList) {
        if (swipeRefresh != null)
            swipeRefresh.setRefreshing(false);
        taskResponses.clear();
        taskList.clear();
        if (taskResponseList == null) {
            onTaskListEmpty();
            return;
        }
        for (TaskResponse taskResponse : taskResponseList) {
            TaskResponse targetTaskResponse = new TaskResponse();
            List<Task> tasks = new ArrayList<>();
            List<Task> originTasks = taskResponse.getTaskItemList();
            for (Task task : originTasks) {
                if (1 == task.getTaskId()) {
                    if (AdEnableChecker.isAdDisabled())
                        continue;
                    String key = "KEY_TASK_VIDEO_TIME" + DateUtils2.today("yyyy-MM-dd");
                    int videoTimeInt = PrefsStore.getInstance().getInt(key);
                    if (task.getCurrentCount() <= videoTimeInt) {
                        task.setCurrentCount(videoTimeInt);
                    } else {
                        PrefsStore.getInstance().putInt(key, task.getCurrentCount());
                    }
                    if (task.getCurrentCount() >= task.getTaskMaxCount())
                        continue;
                    tasks.add(task);
                } else if (14 == task.getTaskId()) {
                    // Task 14 is taken out of the visible list and kept as pendingTask, which
                    // onRefreshList and showNewMoneyMotion read.
                    pendingTask = task;
                } else {
                    tasks.add(task);
                }
            }
            targetTaskResponse.setTaskItemList(tasks);
            targetTaskResponse.setTaskTypeId(taskResponse.getTaskTypeId());
            targetTaskResponse.setTaskTypeName(taskResponse.getTaskTypeName());

            taskResponses.add(targetTaskResponse);
            taskList.addAll(originTasks);
            Task task = new Task();//给recyclerView添加脚布局
            taskList.add(task);
        }
        // After the redraw, task 14 is logged, a requested task 17 or 18 is opened, and the count
        // is refreshed.
        taskAdapter.notifyDataSetChanged();
        logTaskShow(pendingTask);
        openPendingTask();
        refreshSignCount(false);
    }

    /**
     * The dialog is built once with this fragment as its callback. Later calls update that same
     * dialog with the new coin value and show it.
     */
    @Override
    public void showStepBubbleVideoDialog(int coin) {
        if (coinResultDialog == null) {
            coinResultDialog = new AdDialogBuilder(getActivity(), 116)
                    .setCoin(coin)
                    .setCallback(this)
                    .setStatistic("coinResultBottom", "stepBubbleVideo")
                    .build();
            coinResultDialog.show();
        } else {
            new AdDialogBuilder(getActivity(), 116)
                    .setCoin(coin)
                    .setStatistic("coinResultBottom", "stepBubbleVideo")
                    .update(coinResultDialog)
                    .show();
        }
    }

    @Override
    public int[] getDialogMargins() {
        return new int[]{85, 0, 30, 0, 4};
    }

    /**
     * Coins are stored through walkPresenter.saveStepCount, and refreshSignCount and CoinConverter
     * read them back through getStepCount.
     */
    @Override
    public void onCurrentCoinChanged(int currentCoin) {
        Logger3.d("currentCoin:", String.valueOf(currentCoin));
        walkPresenter.saveStepCount(currentCoin);
        refreshSignCount(false);
    }

    @Override
    public void onStepRefreshed() {
        refreshBreatheState();
    }

    /**
     * The button state is tagged under R.string.bd: 0 asks the user to log in, 1 offers a claim
     * and 2 means keep walking. A claim needs currentStep to be at least rewardStep and
     * stepTarget, with rewardStep at least stepTarget. Reward step 3000, target 2000 and 3200
     * steps give state 1 and log the 3000 bracket. Every run sends the message to the step
     * notification.
     */
    public void refreshBreatheState() {
        // Before the first config arrives there are no reward tiers to show; onConfigChanged
        // comes back here once it is stored (as StepcounterPushService waits for it too).
        if (configPresenter.getStepRewardCfg() == null) {
            return;
        }
        WalkStepTipsBean tips = dashboardArc.buildRewardTips(configPresenter.getStepRewardCfg(), walkPresenter.getStepNum(), currentStep);
        rewardStep = tips.getRewardStep();
        tips.getMessage();
        tips.getButtonMsg();
        stepTarget = walkPresenter.getStepNum();
        String eventName = "";
        if (userInfoPresenter.hasSession()) {
            resetBreatheButton();
            ivBreatheIcon.setVisibility(View.GONE);
            breatheButton.setText("请登录");
            breatheButton.setEnabled(true);
            breatheButton.setTag(R.string.bd, 0);
            Analytics.onEvent("stepButtonShow", new String[]{"getStepCoinStatus", "loginStatus"});
            eventName = "亲爱的用户，快去登录参加活动吧！";
        } else {
            ivBreatheIcon.setVisibility(View.VISIBLE);
            breatheButton.setText("领取红包奖励");
            if (currentStep >= rewardStep && (currentStep >= stepTarget && rewardStep >= stepTarget)) {
                Analytics.onEvent("stepGetButtonShow");
                resetBreatheButton();
                breatheButton.setEnabled(true);
                // When currentStep reaches the highest reward step, the tips message is shown;
                // otherwise the last reached step is named.
                eventName = currentStep >= tips.getMaxRewardStep() ? tips.getMessage() :
                        "已达成" + tips.getLastStep() + "步，快去领金币吧！";
                breatheButton.setTag(R.string.bd, 1);
                Analytics.onEvent("walkPlayShow", new String[]{"walkPlay", "stepReach"});
                Analytics.onEvent("stepButtonShow", new String[]{"getStepCoinStatus",
                        currentStep < 1500 ? "get1StepRewardStatus" :
                                currentStep < 3000 ? "get1500StepRewardStatus" :
                                        currentStep < 4500 ? "get3000StepRewardStatus" :
                                                currentStep < 6000 ? "get4500StepRewardStatus" :
                                                        "get6000StepRewardStatus"});
            } else {
                stopBreatheAnim();
                breatheButton.setTag(R.string.bd, 2);
                eventName = stepTarget >= tips.getMaxRewardStep() ?
                        "步数奖励已领完，试试其他玩法吧" : tips.getMessage();
                Analytics.onEvent("stepButtonShow", new String[]{"getStepCoinStatus", "keepMovingStatus"});
            }
        }
        postStepNotification(eventName);
        if (firstLaunch) {
            updateDashboardArc(currentStep);
            firstLaunch = false;
        }
    }

    public void showSignDialog(int signCount, int obtainCoin, boolean showVideo, int multiple, int activeCoin, int activeCoinPage) {
        showCoinDialog(107, "checkin", signCount, obtainCoin, showVideo, multiple, activeCoin, activeCoinPage);
    }

    /**
     * Signs when the days since the sign start, counted inclusively, exceed the recorded sign
     * count. A start five days ago gives 6, so a count of 5 signs today and a count of 6 does not.
     * This happens only while the page is visible.
     */
    @Override
    public void showSignDetail(UserSignResponse userSignResponse) throws ParseException {
        signCount = userSignResponse.getSignCount();
        Date startDate = DateUtils2.parse(userSignResponse.getSignStartDate(), "yyyy-MM-dd");
        Date todayDate = DateUtils2.todayDate("yyyy-MM-dd");
        int diff = DateUtils2.daysBetween(startDate, todayDate);
        if (diff + 1 > userSignResponse.getSignCount() && userVisible) {
            makeMoneyPresenter.sign();
            onSignCheckFinished(false);
        }

    }

    @Override
    public void triggerQuizPlay() {
        EventBus.getDefault().post(new QuizTriggerEvent(true, 2));
        PlayGuideStrategyBeanManager.sceneType = PlayGuideStrategyBeanManager.SceneBType.QUIZ;
    }

    @Override
    public void showSignResult(UserSignResponse userSignResponse) {
        signCount = userSignResponse.getSignCount();
        CoinLayoutParams params = userSignResponse.getCoinLayoutParam();
        showSignDialog(signCount, userSignResponse.getObtainCoin(), params.isDisplayIncentiveVideo(), params.getMultiple(), params.getActiveCoin(), params.getActiveCoinPage());
        refreshSignCount(false);
    }

    /**
     * The label is set from walkPresenter.getStepCount(), the coin value that onCurrentCoinChanged
     * saves, whatever the argument is. Nothing is drawn while the page is hidden.
     */
    @Override
    public void refreshSignCount(boolean refresh) {
        if (!userVisible) {
            return;
        }
        if (walkPresenter == null)
            return;
        tvSignCount.setText(String.valueOf(walkPresenter.getStepCount()));
    }

    @Override
    public void showTimeBoxDialog(int count, int coin, boolean showVideo, int multiple, int activeCoin, int activeCoinPage) {
        showCoinDialog(117, "timeBox", count, coin, showVideo, multiple, activeCoin, activeCoinPage);
    }

    /**
     * Sign-in (scene 107) and the time box (scene 117) share coinDialogAlt. The first call builds
     * it with this fragment as its callback; later calls update it with the new scene and values
     * and show it again.
     */
    public void showCoinDialog(int scene, String value, int signCount, int coin, boolean showVideo, int multiple, int activeCoin, int activeCoinPage) {
        if (coinDialogAlt == null) {
            coinDialogAlt = new AdDialogBuilder(getActivity(), scene)
                    .setCoin(coin)
                    .setShowVideo(showVideo)
                    .setMultiple(multiple)
                    .setSignCount(signCount)
                    .setActiveCoin(activeCoin)
                    .setActiveCoinPage(activeCoinPage)
                    .setStatistic("coinResultBottom", value)
                    .setCallback(this)
                    .build();
            coinDialogAlt.show();
        } else {
            new AdDialogBuilder(getActivity(), scene)
                    .setCoin(coin)
                    .setShowVideo(showVideo)
                    .setMultiple(multiple)
                    .setSignCount(signCount)
                    .setActiveCoin(activeCoin)
                    .setActiveCoinPage(activeCoinPage)
                    .setStatistic("coinResultBottom", value)
                    .update(coinDialogAlt)
                    .show();
        }
    }

    /**
     * Order matters here. applyRedScenes must run before initRedBagTimers. The stored compensation
     * fields must be restored before binding, because onServiceConnected passes them to
     * resolveStepCount. The date check runs before the adapter and polling start. The service is
     * started, then bound with flag 1, which is BIND_AUTO_CREATE.
     */
    @Override
    public void initView(View view) {
        dashboardArc = view.findViewById(R.id.ec);
        swipeRefresh = view.findViewById(R.id.ys);
        breatheButton = view.findViewById(R.id.c6);
        breatheButton.setTag(R.string.bd, 0);
        adContainerView = view.findViewById(R.id.ti);
        adOverlayLayout = view.findViewById(R.id.ge);
        RippleTextView rippleTextView = view.findViewById(R.id.yj);
        motionLayout = view.findViewById(R.id.wj);
        motionLayout.setOnClickListener(this);
        breatheAnimation = view.findViewById(R.id.nz);
        drawEntranceView = view.findViewById(R.id.u5);
        TextView tvMoneyTitle = view.findViewById(R.id.a3m);
        tvMoneyTip = view.findViewById(R.id.a3o);
        TextView tvMoneyTip2 = view.findViewById(R.id.a3n);
        scrollView = view.findViewById(com.kwad.sdk.R.id.scrollView);
        FontUtils.setNumberFont(tvMoneyTip);

        startRedBagAnimations();
        applyRedScenes();
        initRedBagTimers();
        initDrawerPosition();
        setupListeners();
        swipeRefresh.setColorSchemeColors(AppContextHolder.getContext().getResources().getColor(R.color.bb));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadStepData();
                swipeRefresh.setRefreshing(false);
            }
        });
        stepRewardReady = AppPrefs.isAddStep();
        baseStepCount = AppPrefs.getAddStepNum();
        redBagEnabled = AppPrefs.isAddDif();
        stepOffset = AppPrefs.getAddDifNum();
        Intent intent2 = new Intent(getActivity(), TodayStepService.class);
        getActivity().startService(intent2);
        // On connection the first reading is corrected and shown, then message 0 starts the
        // StepSyncCallback loop. A RemoteException skips the reading but still starts the loop.
        stepConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                stepService = StepServiceBinder.StepServiceStub.asInterface(service);
                try {
                    int querysteps = stepService.getSteps();
                    currentStep = walkPresenter.resolveStepCount(querysteps, "FROMSENSORCHANGE", baseStepCount, stepRewardReady, stepOffset, redBagEnabled);
                    refreshBreatheState();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                stepHandler.sendEmptyMessage(0);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };
        getActivity().bindService(intent2, stepConnection, 1);
        updateTodayDate();
        lastSignDate = walkPresenter.getStepKey();

        // On the first run (no stored date) today's date is saved. Otherwise lastSignDate is
        // replaced by todayDate when the stored date differs from it.
        if (lastSignDate != null) {
            if (!lastSignDate.equals(todayDate)) {
                // Called directly rather than posted, so the day reset (which stores today's
                // date) runs before the task list and polling are set up below.
                dateChanged(new DateChangedEvent());
            }
        } else {
            lastSignDate = todayDate;
            walkPresenter.saveStepDate(lastSignDate);
        }

        recyclerTask.bringToFront();
        recyclerTask.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        taskAdapter = new TaskListAdapter(taskResponses, getActivity());
        recyclerTask.setAdapter(taskAdapter);
        startStepPolling();
        applyStatusBarPadding();
        rlCoinClick.bringToFront();
        if (!DateUtils2.today("yyyy-MM-dd").equals(AppPrefs.getFirstComeWalk())) {
            updateSignEntrance(true);
        }

        // Reports permissions that were turned off after being granted. The stored grant time is
        // set to -1 so the report is sent once. The gap is counted in whole days, so 3.5 days
        // after the grant gives day3.
        boolean have = PermissionUtil.isAllGranted();
        long timeTemp = AppPrefs.getPermissionGrantedTimeMs();
        if (!have && timeTemp > 0) {
            AppPrefs.setPermissionGrantedTimeMs(-1L);
            long ltimeTemp = System.currentTimeMillis();
            long timeDiff = ltimeTemp - timeTemp;
            timeDiff = timeDiff / (24 * 60 * 60 * 1000);
            String timeYc = "day" + (timeDiff >= 0 ? timeDiff : "unknown");
            Analytics.onEvent("permissionTurnOffLater",
                    new String[]{"phoneBrand", Build.MANUFACTURER,
                            "permissionName", PermissionUtil.getPermissionSummary(),
                            "openAppafterPermit", timeYc});
        }
        firstInToday = checkFirstLoad();
        Analytics.onEvent("newPageShow",
                new String[]{"ifFirst", firstInToday ? "Firstin" : "UnFirstin",
                        "pageEnter", "moneyTabPage"});
    }

    /**
     * Shows the new-user dialog as scene 120 only when the reward is not yet marked as paid, and
     * stores the granted coins in either case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewUserRewardEvent newUserRewardEvent) {
        int granted = newUserRewardEvent.getCoin();
        if (!newUserRewardEvent.isRewarded()) {
            showNewUserDialog(120, "newUserRedBag", true,
                    false, 1, granted, 0, 0, -1, newUserRewardEvent.isRewarded());
        }
        walkPresenter.saveStepCount(granted);
        refreshSignCount(false);
    }

    /**
     * When the server count exceeds the local one, the difference becomes the stored offset and
     * the step-reward compensation is cleared; server 5000 and local 4200 give stepOffset 800. The
     * server value is then resolved with no further compensation. The server value is returned.
     */
    @Override
    public int onStepSyncResult(int steps) {
        newUserRewardStep = steps;
        if (newUserRewardStep > currentStep) {
            stepOffset = newUserRewardStep - currentStep;
            redBagEnabled = true;
            baseStepCount = 0;
            stepRewardReady = false;
            AppPrefs.setAddDifNum(stepOffset);
            AppPrefs.setAddDif(true);
            AppPrefs.setAddStep(false);
            AppPrefs.setAddStepNum(0);
            currentStep = walkPresenter.resolveStepCount(newUserRewardStep, "FROMSERVICER", 0, false, 0, false);
        }
        refreshBreatheState();
        return newUserRewardStep;
    }

    /**
     * Switches the breathing hint on for the named task: wheel is 14, quiz is 15 and card is 24.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TaskBreathEvent breathEvent) {
        switch (breathEvent.getTaskName()) {
            case "play_wheel":
                updateTaskBreathe(14, true);
                break;
            case "play_quiz":
                updateTaskBreathe(15, true);
                break;
            case "play_card":
                updateTaskBreathe(24, true);
                break;
        }
    }

    /**
     * For type 1: once all permissions are granted and no reward has been paid, claims the reward
     * and stores the grant time that initView later uses to report a revoke.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        Logger3.d("EventMsg ddd", String.valueOf(message.getType()));

        if (1 == message.getType()) {
            if (PermissionUtil.isAllGranted() && !AppPrefs.isPermissionRewarded()) {
                makeMoneyPresenter.receivePermissionReward();
                AppPrefs.setPermissionGrantedTimeMs(System.currentTimeMillis());
                Analytics.onEvent("permissionGot",
                        new String[]{"permissionguideEntrance", PermissionUtil.getRomName(), "phoneBrand", Build.MANUFACTURER,
                                "permissionName", PermissionUtil.getPermissionSummary()});
            }
        }
    }

    /**
     * Shared by scenes 110, 112, 114, 115 and 125. Every call sets a new dismiss listener,
     * replacing the previous one. It recalls play only for scene types outside NONE, WHEEL, QUIZ,
     * TASK_ID17 and TASK_ID18, such as CARD or VIDEO.
     */
    public final void showTaskCoinDialog(int scene, int coin, String key1, String value) {
        if (taskCoinDialog == null) {
            taskCoinDialog = new AdDialogBuilder(getActivity(), scene)
                    .setCoin(coin)
                    .setShowVideo(false)
                    .setTaskKey(key1)
                    .setStatistic("coinResultBottom", value)
                    .setCallback(this)
                    .build();
            taskCoinDialog.show();
        } else {
            new AdDialogBuilder(getActivity(), scene)
                    .setCoin(coin)
                    .setShowVideo(false)
                    .setTaskKey(key1)
                    .setStatistic("coinResultBottom", value)
                    .update(taskCoinDialog)
                    .show();
        }
        taskCoinDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (PlayGuideStrategyBeanManager.sceneType != PlayGuideStrategyBeanManager.SceneBType.NONE
                        && PlayGuideStrategyBeanManager.sceneType != PlayGuideStrategyBeanManager.SceneBType.WHEEL
                        && PlayGuideStrategyBeanManager.sceneType != PlayGuideStrategyBeanManager.SceneBType.QUIZ
                        && PlayGuideStrategyBeanManager.sceneType != PlayGuideStrategyBeanManager.SceneBType.TASK_ID17
                        && PlayGuideStrategyBeanManager.sceneType != PlayGuideStrategyBeanManager.SceneBType.TASK_ID18) {
                    showPlayRecall();
                }
            }
        });
    }

    /**
     * pendingTaskName is set only for delayed URL tasks in taskClick.
     */
    @Override
    public void showUrlTaskResult(int coin, int taskId) {
        showTaskCoinDialog(115, coin, pendingTaskName, "task_" + String.valueOf(taskId));
    }

    /**
     * adType 1 adds one video to today's counter, the counter showTaskList reconciles, and pays
     * the watch. adType 2 doubles the sign reward. In both cases a positive reward also submits
     * the matching video task.
     */
    @Override
    public void onSuccess(int adType, int reward, boolean hasCoin) {
        if (adType == 1) {
            // A completed video task adds one to the per-day counter that showTaskList
            // reconciles with the server count.
            String key = "KEY_TASK_VIDEO_TIME" + DateUtils2.today("yyyy-MM-dd");
            int count = PrefsStore.getInstance().getInt(key);
            PrefsStore.getInstance().putInt(key, (count + 1));
            makeMoneyPresenter.watchVideo(reward);
            if (reward > 0) {
                appTaskPresenter.submitVideoRewardTask(hasCoin);
            }
        } else {
            if (adType == 2) {
                makeMoneyPresenter.doubleRewardSign(true, reward);
                if (reward > 0) {
                    appTaskPresenter.submitDelayedVideoTask(hasCoin);
                }
            }
        }
    }

    /**
     * After the duration, shows the suspended red bag again and marks it suspended. The timer is
     * stored so onDestroyView can cancel it.
     */
    public final void startSrbCountdown(long duration) {
        slideCountdown = new CountDownTimer(duration, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                srbView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(srbView, View.VISIBLE);
                srbView.setSuspend(true);
                cancel();
            }
        }.start();
    }

    /**
     * Moves the view between -4 and 4 px, taking animationSpeed ms per cycle, and repeats forever;
     * 500 gives half a second per cycle.
     */
    @SuppressLint("WrongConstant")
    public final void bounceView(View avatarView, int animationSpeed) {
        ObjectAnimator bounceAnimator = ObjectAnimator.ofFloat(avatarView, "translationY", -4.0F, 4.0F, -4.0F);
        bounceAnimator.setDuration(animationSpeed);
        bounceAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        bounceAnimator.setRepeatMode(-1);
        bounceAnimator.start();
    }

    /**
     * The loader is built once with its own listener, which shows stepBubbleDialog on success, so
     * that dialog must already exist from showStepCoinDialog. Each call refreshes the skip flag,
     * shows the ad with the given type, coin and multiple, and shows a long toast.
     */
    @Override
    public void showStepExchangeDialog(int type, int coin, int multiple) {
        if (stepExchangeLoader == null) {
            stepExchangeLoader = new AdRequestController(
                    getActivity(),
                    AdSdkManager.getInstance().getSettings().getVideoAppId(),
                    4096L,
                    AdConfig.class, null, "tapvideoad", "stepExchange"
            );
            stepExchangeLoader.setStatisticScene("coinGet", "stepExchange");
            stepExchangeLoader.setListener(new AdRequestController.AdResultCallback() {
                @Override
                public void onSuccess(int adType, int reward, boolean hasCoin) {
                    stepBubbleDialog.show();
                    Analytics.onEvent("stepExchangeCoinResultPageShow");
                    if (reward > 0) {
                        appTaskPresenter.submitDelayedVideoTask(hasCoin);
                    }
                }

                @Override
                public void onFailed(int code) {

                }
            });
        }
        stepExchangeLoader.setSkipAll(AdEnableChecker.isAdDisabled());
        stepExchangeLoader.setParamsAndShow(0, type, coin, multiple);
        Toast toast = Toast.makeText(getContext(), R.string.jz, Toast.LENGTH_LONG);
        toast.show();
        VdsAgent.showToast(toast);
    }

    /**
     * Needs the taskAdapter built in initView. Entrance type 0 starts the quiz and type 1 opens
     * the cash page. The task list's screen position is captured after its first layout.
     */
    @Override
    public void setupListeners(View view) {
        taskAdapter.setOnEntranceClickListener(new TaskListAdapter.OnEntranceClickListener() {
            @Override
            public void onEntranceClick(int type) {
                if (type != 0) {
                    if (type == 1 && getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).openCashPage();
                    }
                } else {
                    triggerQuizPlay();
                }
            }
        });
        // 按75dp一行换算当前滚动到的任务行
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Rows are rounded up by setScale(0, 2), since mode 2 is ROUND_CEILING. With a
                // 2000 px screen, list top 1200, scroll 300 and 75 dp as 225 px, the rows come to
                // 4.89, round up to 5 and give visible index 4.
                float y = scrollY;
                float listTop = taskScreenY;
                int index = 0;
                if (y < listTop) {
                    float rows = (DensityUtils2.getScreenHeight() - taskScreenY + y) / DensityUtils2.dp2px(75.0F);
                    int visibleIndex = new BigDecimal(Double.toString(rows)).setScale(0, 2).intValue() - 1;
                    if (visibleIndex == stepCoinIndex) {
                        return;
                    }
                    for (; index <= visibleIndex; index++) {
                    }
                    stepCoinIndex = visibleIndex;
                } else {
                    // Past the list top, rows are counted from that top: 500 px beyond it at 225
                    // px per row gives 2.2, rounded up to 3.
                    float rows = (y - listTop) / DensityUtils2.dp2px(75.0F);
                    int scrolledIndex = new BigDecimal(Double.toString(rows)).setScale(0, 2).intValue();
                    if (rewardStepIndex == scrolledIndex) {
                        return;
                    }
                    for (; index <= stepCoinIndex + scrolledIndex; index++) {
                    }
                    rewardStepIndex = scrolledIndex;
                }
            }
        });
        recyclerTask.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The 58 is added in raw pixels, not dp.
                taskScreenY = recyclerTask.getY() + 58.0F;
                Log.d("recyclerTask y:", String.valueOf(recyclerTask.getY()));
                screenHeight = DensityUtils2.getScreenHeight();
                Log.d("recyclerTask screen", String.valueOf(screenHeight));
                recyclerTask.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * The toast is skipped when the activity is gone or finishing.
     */
    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            ToastUtils.show(message);
        }
    }

    /**
     * Only the coin total is passed on.
     */
    @Override
    public void updateCoins(int coin, int amount) {
        onCurrentCoinChanged(coin);
    }

    /**
     * Task 14 is not in taskResponses, because showTaskList keeps it in pendingTask, so its
     * request goes to updateSignEntrance whatever isShow says. For other ids the flag is set on
     * every matching task and the list is redrawn.
     */
    public void updateTaskBreathe(int id, boolean isShow) {
        if (id == 14) {
            updateSignEntrance(true);
            return;
        }
        if (taskResponses == null || taskResponses.size() == 0) {
            return;
        }
        for (TaskResponse taskResponse : taskResponses) {
            List<Task> tasks = taskResponse.getTaskItemList();
            if (tasks == null || tasks.size() == 0) {
                continue;
            }
            for (Task task : tasks) {
                if (id == task.getTaskId()) {
                    task.setShowBreatheAnim(isShow);
                }
            }
        }
        taskAdapter.notifyDataSetChanged();
    }

    /**
     * Arguments map into showStepCoinDialog by position: showVideo becomes showNow, showCard the
     * video flag, earnedCash the multiple, cycleNumber the coin, exchangedCoin the active coin,
     * multiplier the active coin page and maxMultiplier the reward type. cycleTotal is not passed
     * on. pendingBubbleFlag is set first, so closing this dialog leads to the gift.
     */
    @Override
    public void onStepBubbleGranted(boolean showVideo, boolean showCard, int earnedCash, int cycleNumber, int cycleTotal, int exchangedCoin, int multiplier, int maxMultiplier) {
        pendingBubbleFlag = true;
        showStepCoinDialog(108, "stepBubble", showVideo, showCard, earnedCash, cycleNumber, exchangedCoin, multiplier, maxMultiplier);
    }

    /**
     * Same positional mapping, except cycleTotal becomes the active coin page and the reward type
     * is -1. showVideo decides whether the dialog opens now.
     */
    @Override
    public void onStepExchangeGranted(boolean showVideo, boolean showCard, int earnedCash, int cycleNumber, int cycleTotal, int exchangedCoin) {
        showStepCoinDialog(111, "stepExchange", showVideo, showCard, earnedCash, cycleNumber, cycleTotal, exchangedCoin, -1);
        if (showVideo) {
            Analytics.onEvent("stepExchangeCoinResultPageShow");
        }
    }

    /**
     * Builds stepBubbleDialog once with this fragment as its callback and afterwards only updates
     * it. It opens only when showNow is set; otherwise it stays hidden until something shows it,
     * as stepExchangeLoader's success callback does.
     */
    public final void showStepCoinDialog(int scene, String value, boolean showNow, boolean showVideo, int multiple, int coin, int activeCoin, int activeCoinPage, int rewardType) {
        if (stepBubbleDialog == null) {
            stepBubbleDialog = new AdDialogBuilder(getActivity(), scene)
                    .setRewardType(rewardType)
                    .setCoin(coin)
                    .setShowVideo(showVideo)
                    .setMultiple(multiple)
                    .setActiveCoin(activeCoin)
                    .setActiveCoinPage(activeCoinPage)
                    .setStatistic("coinResultBottom", value)
                    .setCallback(this)
                    .build();
        } else {
            new AdDialogBuilder(getActivity(), scene)
                    .setRewardType(rewardType)
                    .setCoin(coin)
                    .setShowVideo(showVideo)
                    .setMultiple(multiple)
                    .setActiveCoin(activeCoin)
                    .setActiveCoinPage(activeCoinPage)
                    .setStatistic("coinResultBottom", value)
                    .update(stepBubbleDialog);
        }
        if (showNow) {
            stepBubbleDialog.show();
        }
    }

    /**
     * Same build-once, update-later pattern for the new-user dialog, with the rewarded flag added.
     */
    public final void showNewUserDialog(int scene, String value, boolean showNow, boolean showVideo, int multiple, int coin, int activeCoin, int activeCoinPage, int rewardType, boolean rewarded) {
        if (newUserDialog == null) {
            newUserDialog = new AdDialogBuilder(getActivity(), scene)
                    .setRewardType(rewardType)
                    .setCoin(coin)
                    .setShowVideo(showVideo)
                    .setMultiple(multiple)
                    .setRewarded(rewarded)
                    .setActiveCoin(activeCoin)
                    .setActiveCoinPage(activeCoinPage)
                    .setStatistic("coinResultBottom", value)
                    .setCallback(this)
                    .build();
        } else {
            new AdDialogBuilder(getActivity(), scene)
                    .setRewardType(rewardType)
                    .setCoin(coin)
                    .setShowVideo(showVideo)
                    .setMultiple(multiple)
                    .setRewarded(rewarded)
                    .setActiveCoin(activeCoin)
                    .setActiveCoinPage(activeCoinPage)
                    .setStatistic("coinResultBottom", value)
                    .update(newUserDialog);
        }
        if (showNow) {
            newUserDialog.show();
        }
    }

    /**
     * Keeps the bubble so that onReward for scene 124 can convert it.
     */
    @Override
    public void showBubbleDialog(int value, BubbleInfoBean bubbleInfoBean) {
        bubbleInfo = bubbleInfoBean;
        if (bubbleDialog == null) {
            bubbleDialog = new AdDialogBuilder(getActivity(), 124)
                    .setCoin(value)
                    .setCallback(this)
                    .setStatistic("coinResultBottom", "stepBubbleVideo")
                    .build();
            bubbleDialog.show();
        } else {
            new AdDialogBuilder(getActivity(), 124)
                    .setCoin(value)
                    .setStatistic("coinResultBottom", "stepBubbleVideo")
                    .update(bubbleDialog)
                    .show();
        }
    }

    /**
     * Scene 124 closes the bubble dialog and converts bubble 6 for the stored bubble, with the
     * result shown. Every other scene requests the doubled coins and, when the reward is positive,
     * submits the video task. Scenes 108 and 1 also clear pendingBubbleFlag, so no gift follows.
     */
    @Override
    public void onReward(int coin, int scene, int reward, boolean hasCoin) {
        if (scene == 124) {
            bubbleDialog.dismiss();
            GetBubbleCoinRequest getBubbleCoinRequest = new GetBubbleCoinRequest();
            getBubbleCoinRequest.setAppname(AppContextHolder.getAppName());
            getBubbleCoinRequest.setUserUuid(UserManager.getInstance().getUserInfo().getUserUuid());
            getBubbleCoinRequest.setMultiple(1);
            getBubbleCoinRequest.setBubbleId(6);
            walkPresenter.convertBubbleToCoinAndShow(getBubbleCoinRequest, -1, bubbleInfo, true);
        } else {
            doubleCoinPresenter.requestDoubleCoin(coin, "观看视频翻倍", reward);
            if (reward > 0) {
                appTaskPresenter.submitDelayedVideoTask(hasCoin);
            }
        }
        if (scene == 108 || scene == 1) {
            pendingBubbleFlag = false;
        }
    }

    /**
     * Builds a new dialog on every call and replaces the field.
     */
    public void showGiftDialog(int scene, String value) {
        giftDialog = new AdDialogBuilder(getActivity(), scene)
                .setStatistic("gift", value)
                .setCallback(this)
                .build();
        giftDialog.show();
    }

    public void logTaskShow(Task task) {
        if (task == null) {
            return;
        }
        Analytics.onEvent("taskShow",
                new String[]{"entrance", "tab", "taskSite", String.valueOf(task.getTaskOrder()), "taskContent",
                        task.getTaskName(), "taskID", String.valueOf(task.getTaskId())});
    }

    /**
     * The overlay is always made visible; visible only chooses between the drawable background and
     * none.
     */
    @Override
    public void setAdOverlayVisible(boolean visible, boolean applyShader) {
        if (adOverlayLayout != null) {
            adOverlayLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(adOverlayLayout, View.VISIBLE);
            if (visible) {
                adOverlayLayout.setBackgroundResource(R.drawable.k4);
            } else {
                adOverlayLayout.setBackground(null);
            }
        }
    }

    @Override
    public void onAppTaskLoaded(AppTaskResponse response) {
        makeMoneyPresenter.setCurrentCoin(response.getCurrentCoin());
        showObtainCoin(response.getObtainCoin());
        makeMoneyPresenter.updateTaskProgress(16);
    }

    @Override
    public void showPermissionResult(PermissionToCoinResponse response) {
        showPermissionCoinDialog(response.getObtainCoin());
        setMakeMoneyVisible(true);
    }

    @Override
    public void onBubbleRequestFailed() {

    }

    public final void setAdVisible(boolean visible) {

    }

    @Override
    public void updateCoinView(boolean showVideo) {

    }

    public int getLayoutResId() {
        return R.layout.az;
    }

    @Override
    public void onLazyLoad() {

    }

    /**
     * Shows the step notification with the current step count and the given message.
     */
    public void postStepNotification(String message) {
        // refreshBreatheState calls this after every state change, so the notification carries
        // currentStep as it was at that moment.
        StepCountNotityBean bean = new StepCountNotityBean();
        bean.setMessage(message);
        bean.setOnOff(true);
        bean.setStepCount(currentStep);
        StepNotifier.getInstance().showNotification(getActivity(), bean);
    }

    public void onBubbleCountChanged(int number) {

    }

    @Override
    public void onBubbleListChanged(List<BubbleInfoBean> taskCoin) {

    }

    @Override
    public void onTimerTick(Long tick) {

    }

    @Override
    public void onBubbleListRefreshed(List<BubbleInfoBean> bubbles, boolean state) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.em;
    }

    @Override
    public void onLoadFinish() {

    }

    @Override
    public void hideLoading() {

    }

    public void refreshPage() {

    }

    public void onTaskListEmpty() {

    }

    public void onSignCheckFinished(boolean signState) {

    }

    public void onBubbleRefresh() {

    }

    @Override
    public void onBubbleListLoaded(List<BubbleInfoBean> bubbles, boolean state, int number) {

    }

    @Override
    public void setSigned(boolean visible) {

    }

    public void updateSignEntrance(boolean isInitiative) {

    }

    /**
     * Sync loop on stepHandler. onServiceConnected starts it, every message 0 reschedules it, and
     * onDestroyView stops it by removing pending messages. Returning false lets
     * Handler.handleMessage run as well.
     */
    public class StepSyncCallback implements Handler.Callback {
        public boolean firstSyncDone;

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                if (stepService != null) {
                    // In the resync test below, && binds tighter than ||. It resyncs when the
                    // reading matches currentStep under none of the three readings (raw, minus
                    // baseStepCount, plus stepOffset), before the first sync, or while currentStep
                    // is 0. After the first sync, currentStep 5200 with baseStepCount 200 and a
                    // reading of 5000 changes nothing.
                    int steps;
                    try {
                        steps = stepService.getSteps();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        // A failed read counts as 0 steps.
                        steps = 0;
                    }
                    // 服务步数与当前步数（含补偿）不一致时重新同步
                    if (currentStep != steps
                            && currentStep - baseStepCount != steps
                            && stepOffset + steps != currentStep
                            || !firstSyncDone || currentStep == 0) {
                        currentStep = steps;
                        currentStep = walkPresenter.resolveStepCount(currentStep, "FROMSENSORCHANGE",
                                baseStepCount, stepRewardReady, stepOffset, redBagEnabled);
                        stepBubbleRequest = new StepBubbleRequest();
                        stepBubbleRequest.setAppname(AppContextHolder.getAppName());
                        stepBubbleRequest.setStepNum(currentStep);
                        // firstSyncDone becomes true only once bubbles have been queried with user
                        // info, and that first query passes false.
                        if (UserManager.getInstance().getUserInfo() != null && (currentStep != 0 || !firstSyncDone)) {
                            stepBubbleRequest.setUserUuid(UserManager.getInstance().getUserInfo().getUserUuid());
                            walkPresenter.queryBubble(stepBubbleRequest, firstSyncDone);
                            firstSyncDone = true;
                        }
                        // This path refreshes step info at most once, guarded by videoAdShown;
                        // otherwise a nonzero count refreshes the button.
                        if (walkPresenter.getStepNum() == -1 && NetworkChangeReceiver.networkAvailable &&
                                !videoAdShown) {
                            walkPresenter.refreshStepInfo();
                            videoAdShown = true;
                        } else if (currentStep != 0) {
                            refreshBreatheState();
                        }
                    }
                }
                stepHandler.sendEmptyMessageDelayed(0, refreshIntervalMs);
            }
            return false;
        }
    }
}
