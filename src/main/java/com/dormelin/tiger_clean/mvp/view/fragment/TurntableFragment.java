/*
 * Runs a daily prize-wheel screen with a quota of 100 spins. Each day's prize order is a shuffled
 * list of prize types stored as JSON in AppPrefs. A spin takes the head of that list and rotates
 * the wheel image by five turns plus a computed slot offset. When it stops, the spin either opens
 * a red-bag screen or flies coins to the balance icon. Result dialogs, reward videos and a bottom
 * banner are driven through the callback interfaces this class implements. canDismiss is the
 * central point that decides what follows a closed dialog: a coin animation, a video, or the next
 * automatic spin. EventBus pause and dismiss events suspend the wheel and replay deferred work.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.constraint.motion.MotionLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.zentetec.common.utils.thread.ThreadPool;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.PlayGuideStrategyBeanManager;
import com.dormelin.tiger_clean.bean.event.EventPauseTurntable;
import com.dormelin.tiger_clean.bean.response.AppTaskResponse;
import com.dormelin.tiger_clean.bean.response.CoinLayoutParams;
import com.dormelin.tiger_clean.bean.response.TurntableGameCfgResponse;
import com.dormelin.tiger_clean.bean.response.TurntableGameResponse;
import com.dormelin.tiger_clean.bean.response.TurntableToCoinResponse;
import com.dormelin.tiger_clean.mvp.presenter.AppTaskPresenter;
import com.dormelin.tiger_clean.mvp.presenter.IDoubleCoinPresenter;
import com.dormelin.tiger_clean.mvp.presenter.IUserInfoPresenter;
import com.dormelin.tiger_clean.mvp.presenter.TurntablePresenter;
import com.dormelin.tiger_clean.mvp.view.dialog.RedBagDialog;
import com.dormelin.tiger_clean.widget.DrawEntranceView;
import com.dormelin.tiger_clean.widget.TurntableProgressView;

import defaultpackage.AccountHelper;
import defaultpackage.AdCallback;
import defaultpackage.AdConfig;
import defaultpackage.AdConfigManager;
import defaultpackage.AdContainerProvider;
import defaultpackage.AdDialogBuilder;
import defaultpackage.AdRequestController;
import defaultpackage.AdUnitRegistry;
import defaultpackage.AdView;
import defaultpackage.Analytics;
import defaultpackage.AnimationRecycler;
import io.reactivex.Observable;
import defaultpackage.AppPrefs;
import defaultpackage.BaseAdDialog2;
import defaultpackage.BottomAdLoader;
import defaultpackage.Consumer;
import defaultpackage.DensityUtils2;
import org.greenrobot.eventbus.EventBus;
import defaultpackage.IAppTaskView;
import defaultpackage.CoinDialogListener;
import defaultpackage.IDoubleCoinView;
import defaultpackage.Logger3;
import defaultpackage.MainThreadScheduler;
import defaultpackage.RecommendEvent;
import defaultpackage.RecommendPlayEvent;
import defaultpackage.RetainDismissEvent;
import defaultpackage.RewardCallback;
import defaultpackage.RewardTracker;
import org.greenrobot.eventbus.Subscribe;
import defaultpackage.ToastUtils;
import defaultpackage.UserLevelChangeEvent;
import defaultpackage.VideoAdPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Most state is kept in public fields. The static get/set helpers further down let anonymous
 * listeners and lambdas read and write those fields by passing the fragment explicitly.
 */
public class TurntableFragment extends BaseMvpFragment implements CoinDialogListener, AdContainerProvider, IDoubleCoinView,
        BaseAdDialog2.AdCallback, AdView, IAppTaskView, RedBagDialog.RedBagCallback {

    /**
     * Delay in milliseconds used between a dialog closing, coins landing or a timer firing and the
     * next spin or resume. Several paths chain two of these, for about 1 second in total.
     */
    private static final long DELAY_TICK = 500;

    /**
     * Content key passed to every result dialog builder. ENTRANCE_BOX is the placement for the box
     * dialog, and for the coin dialog when its autoSpin argument is true.
     */
    private static final String POS_RESULT_BOTTOM = "coinResultBottom";
    private static final String ENTRANCE_BOX = "playWheelBox";

    @BindView(R.id.v0)
    public RelativeLayout rlMyCoin;
    @BindView(R.id.a6w)
    public TextView tvRuleTitle;
    @BindView(R.id.u5)
    public DrawEntranceView rl_entrance;
    @BindView(R.id.a6r)
    public TextView tvRewardRedTips;
    @BindView(R.id.a6s)
    public TextView tvRewardTips;

    public ObjectAnimator flashAnimator;
    public ObjectAnimator fadeAnimator;
    public ObjectAnimator lottieAnimator;

    // 抽奖剩余次数
    @BindView(R.id.a2w)
    public TextView tvCount;

    /**
     * Set by onReward for a box reward (extraBox 1). When dialog 1 later closes, canDismiss plays
     * five coins with waitTime 10 and clears it.
     */
    public boolean pendingGuide = false;
    public boolean pendingSpin = false;

    @BindView(R.id.mg)
    public MotionLayout ivPlayGuide;
    @BindView(R.id.zi)
    public TextView textView6;
    /**
     * hasDoubleCoin makes canDismiss measure the coin gain against the coinTotal snapshot instead
     * of the live balance. The pending* flags each record work deferred until a dialog or the
     * retain dialog goes away.
     */
    public boolean hasDoubleCoin, pendingDialog, pendingRetain, pendingCoinDialog, pendingRefresh;
    public boolean pendingRetainDialog;

    @BindView(R.id.jm)
    public ImageView ivMyCoin;

    @BindView(R.id.a5_)
    public TextView tvMyCoinName;

    @BindView(R.id.u8)
    public RelativeLayout rlExtraReward;
    /**
     * Balance gain worked out by the last canDismiss that parsed the balance text. Because it is a
     * field, a call that skips that step is decided by the older value.
     */
    public int coinDiff;
    /**
     * adWidth is added to both translationY ends of the treasure flight through getAdHeight. The
     * half sizes come from ivRewardType in showTreasureFlyAnim.
     */
    public int adWidth, iconHalfWidth, iconHalfHeight;

    @BindView(R.id.a6x)
    public TextView tvRules;
    @BindView(R.id.vr)
    public RelativeLayout rlRule;
    @BindView(R.id.w9)
    public RelativeLayout rlTitle;
    @BindView(R.id.p0)
    public LinearLayout llAutoView;
    @BindView(R.id.jz)
    public ImageView ivAutoIcon;
    @BindView(R.id.k0)
    public ImageView ivBack;
    @BindView(R.id.nz)
    public LottieAnimationView ivViewEntrance;
    public ObjectAnimator floatAnimator;
    public ObjectAnimator guideAnimator;
    @BindView(R.id.a5a)
    public TextView tvMyCoinNumber;
    public TurntablePresenter turntablePresenter;
    public IUserInfoPresenter userInfoPresenter;
    public IDoubleCoinPresenter doubleCoinPresenter;
    @BindView(R.id.a0k)
    public TurntableProgressView mTurntableProgressView;
    @BindView(R.id.a3m)
    public TextView mTvEntranceCoin;
    @BindView(R.id.a3n)
    public TextView mTvEntranceDes;
    @BindView(R.id.a3o)
    public TextView mTvEntranceValue;

    /**
     * Number of slots on the wheel; 360 / 8 gives the 45 degrees per slot used in spinToPrize.
     */
    public int slotPositions = 8;
    /**
     * Guard checked at the start of playCoinFlyAnimation. setSpinningFlag also clears it once the
     * last coin's sparkle has finished.
     */
    public boolean animatingCoin = false;
    /**
     * Balance snapshot taken in handleSpinResult. It is compared with the displayed balance when
     * hasDoubleCoin is set.
     */
    public int coinTotal;
    /**
     * True from the moment a spin is requested until its animation ends or the wheel is paused.
     * showGuideIfReady will not start another spin while it is set.
     */
    public boolean spinning;
    public AppTaskPresenter taskPresenter;

    /**
     * Response replayed by dismissRetainDialog when a reward was deferred because the retain
     * dialog was on screen.
     */
    public TurntableGameResponse turntableResponse;

    @BindView(R.id.a_d)
    public View viewBg;
    /**
     * Image flown by showTreasureFlyAnim; any previous one is removed from rlContainer before a
     * new one is created.
     */
    public ImageView treasureIcon;

    /**
     * On-screen corners of ivStart and ivRewardType. The layout listener in showTreasureFlyAnim
     * shifts them in place so the flying icon's centre lines up with each view's centre.
     */
    public int[] startLocation, endLocation;
    /**
     * Set by pauseWheel and cleared by resume or a new spin. While it is true, handleSpinResult
     * discards results.
     */
    public boolean animationPaused;
    /**
     * Set when the reward-type icon is tapped. It stops the delayed spin that canDismiss schedules
     * after a dialog with no coin gain.
     */
    public boolean rewardClicked;
    /**
     * Index of the chosen box reward; -1 until setSelectedIndex is called. reportPrize uses it as
     * a list index into gameConfig rewards, and showTreasureFlyAnim uses it to choose the art.
     */
    public int selectedIndex = -1;

    public int rewardCountConfig, rewardValue, firstBoxAmount, secondBoxAmount, rewardAmountThird;
    public int rewardCount;
    /**
     * Stage bounds on the task count, tested in reportWheelReward. Stage one is [0,
     * stageOneThreshold), then [one, two), then [two, three).
     */
    public int stageOneThreshold;
    public int stageTwoThreshold;
    public int stageThreeThreshold;

    public TreasureVideoDialogFragment treasureVideoDialog;
    @BindView(R.id.u_)
    public RelativeLayout rlFlyCoin;
    /**
     * Spins left today; after loadChances it equals the restored prizeSequence size. Each finished
     * spin lowers it by one.
     */
    public int remainingChances;

    /**
     * Subtracted from the background height in initView so the background stops 15 dp short of 480
     * dp plus the status bar.
     */
    private static final float BG_OVERLAP_DP = 15f;

    public AdRequestController adController;

    /**
     * Each of these dialogs is built once and then refreshed through AdDialogBuilder.update, so
     * only one instance of each exists.
     */
    public BaseAdDialog2 secondDialog;
    public BaseAdDialog2 resultDialog;
    public BaseAdDialog2 coinResultDialog;

    /**
     * Shared play-wheel video unit from AdUnitRegistry; canDismiss plays it for dialogs 102 and
     * 109, and initData preloads it.
     */
    public VideoAdPresenter rewardAdHelper;
    /**
     * Loads and shows the video for a type-1 (gift) spin result in handleSpinResult.
     */
    public VideoAdPresenter giftAdLoader;

    // 0=任务列表入口，1=碎片入口
    public int entranceType;
    @BindView(R.id.m0)
    public ImageView ivLuckTurntable;
    @BindView(R.id.n1)
    public ImageView ivRewardType;
    @BindView(R.id.lc)
    public ImageView ivGuide;
    /**
     * Frame animation on ivGuide, shown on the first visit only. It is stopped by showGuideIfReady
     * or onDestroy.
     */
    public AnimationDrawable guideDrawable;
    /**
     * When dialog 1 closes with neither pending flag set, a true value here resumes the wheel
     * once, after which it is cleared.
     */
    public boolean autoFlag;
    /**
     * Set in onDestroy; delayed tasks and showGuideIfReady check it and do nothing after
     * destruction.
     */
    public boolean destroyed;
    public LottieAnimationView turntableLottie;
    /**
     * Set from showWheelDialog's total or showResultDialog's barrierActive. canDismiss consumes it
     * for dialogs 102 and 999 by opening the gift dialog instead.
     */
    public boolean ignoreBack;
    public BaseAdDialog2 resultDialogThird;
    @BindView(R.id.qi)
    public LottieAnimationView lottieFiggerGuide;
    /**
     * Current spin animator, recreated on each spin; pauseWheel and resumeWheel act on it.
     */
    public ObjectAnimator wheelAnimator;
    /**
     * Every coin frame animation is added here, so cancelAnimations can recycle any still playing;
     * finished ones remove themselves.
     */
    public List<AnimationDrawable> animationDrawables = new ArrayList<>();
    /**
     * Running coin-flight animators; onDestroy strips their listeners and cancels them.
     */
    public List<ValueAnimator> valueAnimators = new ArrayList<>();
    /**
     * True between EventPauseTurntable and RetainDismissEvent. While set, rewards and follow-up
     * spins are deferred through the pending flags.
     */
    public boolean retainShown;
    /**
     * Persisted auto-spin setting, loaded in initView and toggled by the auto button. When on, the
     * next spin starts by itself after rewards.
     */
    public boolean autoSpin;
    @BindView(R.id.tg)
    public RelativeLayout rlContainer;
    @BindView(R.id.n_)
    public ImageView ivStart;
    @BindView(R.id.vz)
    public RelativeLayout rlStart;
    /**
     * Kept so onDestroy can remove the scheduled reward display; each handleSpinResult call
     * replaces it.
     */
    public Runnable delayedRewardTask;
    /**
     * Shared by every coin flight. Each spawnCoinFly replaces pathMeasure, and each running update
     * listener reads the current one into pathPosition.
     */
    public float[] pathPosition = new float[2];
    public PathMeasure pathMeasure;
    @BindView(R.id.k5)
    public ImageView ivBgTurntable;
    // 全局抽奖次数
    public int totalChances;
    @BindView(R.id.wc)
    public RelativeLayout rlTurntable;
    @BindView(R.id.gd)
    public ViewGroup adContainerView; // 广告加载
    /**
     * Set to the waitTime of the coin batch that just landed. showGuideWithDelay resumes the wheel
     * instead of spinning anew when it is 10.
     */
    public int spinCount;

    public BottomAdLoader adHelper;

    @BindView(com.kwad.sdk.R.id.scrollView)
    public NestedScrollView scrollView;
    /**
     * Limit from the ad config entry (120, 2). When positive, the bottom ad reloads once spinsDone
     * reaches it; zero or less reloads it after every dialog dismissal.
     */
    public int adRequestLimit;
    /**
     * Incremented by each spinToPrize and reset to 0 when canDismiss reloads the bottom ad.
     */
    public int spinsDone;
    @BindView(R.id.kp)
    public ImageView ivCoinLab;
    /**
     * Reward tiers and task count. It is filled from buildDefaultConfig one second after initData
     * if still null, and replaced by onCoinExchanged.
     */
    public TurntableGameCfgResponse gameConfig;
    /**
     * lastPrize is the type of the previous spin and currentPosition the slot (0 to 7) the wheel
     * rests on. spinToPrize uses both to choose the next stop.
     */
    public int lastPrize;
    public int currentPosition;
    /**
     * Remaining prize types for today, head first; persisted by saveChances.
     */
    public List<Integer> prizeSequence;

    /**
     * Sets an empty arguments Bundle so initData finds arguments and entranceType falls back to 0.
     */
    public static TurntableFragment newInstance() {
        Bundle args = new Bundle();
        TurntableFragment fragment = new TurntableFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dh;
    }

    public int getSubLayoutId() {
        return R.layout.az;
    }

    /**
     * Fallback tiers: 5, 10 and 20 spins, worth 100, 150 and 180. The task maximum is 100 and the
     * current coin is 0. The progress view is always bound to this, and it becomes gameConfig when
     * none arrived.
     */
    public final TurntableGameCfgResponse buildDefaultConfig() {
        TurntableGameCfgResponse r = new TurntableGameCfgResponse();
        List<TurntableGameCfgResponse.RewardsBean> rewards = new ArrayList<>();
        TurntableGameCfgResponse.RewardsBean r0 = new TurntableGameCfgResponse.RewardsBean();
        r0.setCount(5);
        r0.setId(1);
        r0.setReward(100);
        r0.setWithDraw(false);
        TurntableGameCfgResponse.RewardsBean r1 = new TurntableGameCfgResponse.RewardsBean();
        r1.setCount(10);
        r1.setId(2);
        r1.setReward(150);
        r1.setWithDraw(false);
        TurntableGameCfgResponse.RewardsBean r2 = new TurntableGameCfgResponse.RewardsBean();
        r2.setCount(20);
        r2.setId(3);
        r2.setReward(180);
        r2.setWithDraw(false);
        rewards.add(r0);
        rewards.add(r1);
        rewards.add(r2);
        r.setCurrentCoin(0);
        r.setCurrentCoin(0);
        r.setTaskMaxCount(100);
        r.setRewards(rewards);
        return r;
    }

    @Override
    public void createPresenters(List<BasePresenter> vp) {
        turntablePresenter = new TurntablePresenter(getActivity());
        userInfoPresenter = new IUserInfoPresenter(getActivity());
        vp.add(turntablePresenter);
        vp.add(userInfoPresenter);
        doubleCoinPresenter = new IDoubleCoinPresenter(getActivity());
        vp.add(doubleCoinPresenter);

        adHelper = new BottomAdLoader(getActivity(),
                120, 2L,
                "wheelbottomad", "playWheel", "wheel", "pageBottom",
                "playWheel");
        vp.add(adHelper);

        taskPresenter = new AppTaskPresenter(getContext());
        vp.add(taskPresenter);
        rewardAdHelper = AdUnitRegistry.getInstance().getPlayWheelUnit();
        vp.add(rewardAdHelper);

        giftAdLoader = new VideoAdPresenter(getActivity(),
                134217728L, "wheelgift", "wheelgift", "wheelResult", "wheel");
        vp.add(giftAdLoader);
    }

    /**
     * Back button handler. It leaves the screen only when gameConfig is null; otherwise it picks
     * the reward tier matching currentCount and reports it to RewardTracker.
     */
    public void reportWheelReward() {
        if (gameConfig == null) {
            navigateBack();
            return;
        }
        // If currentCount is below 0 or at or above stageThreeThreshold, no branch runs and the
        // previous rewardCountConfig and rewardValue are reported again.
        if (gameConfig.getCurrentCount() >= 0 && gameConfig.getCurrentCount() < stageOneThreshold) {
            rewardCountConfig = gameConfig.getRewards().get(0).getCount();
            rewardValue = gameConfig.getRewards().get(0).getReward();
        } else if (gameConfig.getCurrentCount() >= stageOneThreshold && gameConfig.getCurrentCount() < stageTwoThreshold) {
            rewardCountConfig = gameConfig.getRewards().get(1).getCount();
            rewardValue = gameConfig.getRewards().get(1).getReward();

        } else if (gameConfig.getCurrentCount() >= stageTwoThreshold && gameConfig.getCurrentCount() < stageThreeThreshold) {
            rewardCountConfig = gameConfig.getRewards().get(2).getCount();
            rewardValue = gameConfig.getRewards().get(2).getReward();
        }

        RewardTracker.getInstance().track(getActivity(), "play_wheel",
                rewardCountConfig, rewardCount, rewardValue);
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        if (args != null) {
            entranceType = args.getInt("key_entrance", 0);
        }
        if (animationDrawables != null) {
            animationDrawables.clear();
        }
        AdConfig.AdConfigEntry cfg = AdConfigManager.getInstance().getEntry(120, 2L);
        if (cfg != null) {
            adRequestLimit = cfg.getLimit();
        }
        // Loads the bottom banner at the screen-width-based size.
        updateAdSize();
        rewardAdHelper.tryLoad(getActivity());
        loadChances();
        // Shows the number of spins left, e.g. "剩余100次" on the first visit of a day.
        tvCount.setText("剩余" + remainingChances + "次");
        tvMyCoinNumber.setText(String.valueOf(turntablePresenter.getCoinCount()));
        updateProgressDelayed();
    }

    /**
     * Runs one second later on the UI thread. The progress view is bound to the default config,
     * whose chests reportPrize claims until the server sends gameConfig.
     */
    public void updateProgressDelayed() {
        ThreadPool.runUITask(() -> {
            TurntableGameCfgResponse defaultConfig = buildDefaultConfig();
            if (gameConfig == null) {
                gameConfig = defaultConfig;
            }
            mTurntableProgressView.bindData(defaultConfig, this);
            // Progress is spins used today: with 100 total and 97 left, both progress and amount
            // become 3.
            mTurntableProgressView.setProgress(totalChances - remainingChances);
            mTurntableProgressView.setAmount(totalChances - remainingChances);
        }, 1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLevelChangeEvent(UserLevelChangeEvent event) {
    }

    /**
     * Shows the balance, once a reward's coins have flown to it.
     */
    public void refreshState() {
        onCoinRewarded();
    }

    /**
     * Shows the balance after a gift spin or a doubled reward added its coins.
     */
    public void onCoinRewarded() {
        tvMyCoinNumber.setText(String.valueOf(turntablePresenter.getCoinCount()));
    }

    /**
     * Doubled coins from IDoubleCoinPresenter: adds the obtained coins and shows the balance.
     */
    @Override
    public void updateCoins(int currentCoin, int obtainCoin) {
        turntablePresenter.addCoins(obtainCoin);
        onCoinRewarded();
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Returns false without side effects when PlayGuideStrategyBeanManager says play_wheel is out
     * of its count range. Otherwise it stops the entrance Lottie, pauses the wheel and asks the
     * manager to show its dialog. It returns true when the returned string is empty. canDismiss
     * hides ivPlayGuide when this is false.
     */
    public final boolean hasGuideToShow() {
        boolean hasNavToBean = PlayGuideStrategyBeanManager.getInstance().isInCountRange("play_wheel");
        Logger3.log("dfsff：", String.valueOf(hasNavToBean));
        if (!hasNavToBean) {
            return false;
        } else {
            ivViewEntrance.cancelAnimation();
            pauseWheel();
            String rst = PlayGuideStrategyBeanManager.getInstance().showPlayDialog(getActivity(),
                    "playinside", "play_wheel", null);
            return TextUtils.isEmpty(rst);
        }
    }

    @Override
    public void setupListeners(View rootView) {
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void initView(View view) {
        initImmersionBar();
        Analytics.onEvent("playShow", new String[]{"playMode", "wheel"
                , "playEntrance", entranceType == 0 ? "taskList" : "pieces"});
        refreshState();
        trackPage("wheelPage");
        // The preference is cleared before the guide starts, so the frame-animation guide appears
        // on the first visit only.
        if (AppPrefs.isNewRewardTurnTable()) {
            AppPrefs.setNewRewardTurnTable(false);
            ivGuide.setVisibility(View.VISIBLE);
            guideDrawable = (AnimationDrawable) ivGuide.getBackground();
            if (!guideDrawable.isRunning()) {
                guideDrawable.start();
            }
        }
        ViewGroup.LayoutParams lp = ivBgTurntable.getLayoutParams();
        // Background height in px is dp(480) + status bar height - dp(15). With a 24 dp status
        // bar, that is 489 dp worth of pixels.
        lp.height = DensityUtils2.dp(480f) + ImmersionBar.getStatusBarHeight(getActivity())
                - DensityUtils2.dp(BG_OVERLAP_DP);
        ivBgTurntable.setLayoutParams(lp);
        float originalY = ivRewardType.getTranslationY();
        // Keyframes move the icon from its rest Y up 10 px, back, then down 10 px, over 800 ms,
        // repeating forever with REVERSE.
        floatAnimator = ObjectAnimator.ofFloat(ivRewardType, "translationY", originalY, -10, originalY, 10);
        floatAnimator.setInterpolator(new LinearInterpolator());
        floatAnimator.setDuration(800);
        floatAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        floatAnimator.setRepeatMode(ValueAnimator.REVERSE);
        autoSpin = AppPrefs.isAutoTurntable();
        if (autoSpin) {
            ivAutoIcon.setImageResource(R.drawable.q0);
        }
        // Registers this fragment through RedBagDialog's static setter.
        RedBagDialog.setCallback((RedBagDialog.RedBagCallback) this);
    }

    /**
     * Only acts on a wheel paused by pauseWheel. On API 19 and up it continues from the paused
     * point. Below 19, pauseWheel had cancelled it, and start() replays the spin from its original
     * start angle.
     */
    public final void resumeWheel() {
        if (wheelAnimator != null && animationPaused) {
            animationPaused = false;
            if (Build.VERSION.SDK_INT >= 19) {
                wheelAnimator.resume();
            } else {
                wheelAnimator.start();
            }
            spinning = true;
        }
    }


    @Override
    public void showLoading() {
    }

    @Override
    public int[] getAdPadding() {
        return new int[]{85, 0, 30, 0, 4};
    }

    @Override
    public ViewGroup getAdContainerView() {
        return adContainerView;
    }

    @Override
    public void onAdLoad(String adSource) {
    }

    public final void updateAdSize() {
        // Banner width is screen width minus 40 and height is 8 less than that. A 1080 screen
        // gives 1040 by 1032.
        int adSize = DensityUtils2.getScreenWidth() - 40;
        adHelper.loadAd(getActivity(), adSize, adSize - 8);
    }

    @Override
    public void onAdError(String message) {
    }

    @Override
    public void onAdClose() {
    }

    /**
     * Stops all decorative animations. The entrance Lottie is parked on its last frame, each
     * animator is cancelled and released, the MotionLayout guide is reset to its start, and any
     * coin frame animations are handed to AnimationRecycler.
     */
    public final void cancelAnimations() {
        if (ivViewEntrance != null && ivViewEntrance.isAnimating()) {
            ivViewEntrance.loop(false);
            ivViewEntrance.setProgress(1f);
            ivViewEntrance.cancelAnimation();
        }
        if (guideAnimator != null) {
            guideAnimator.cancel();
            guideAnimator.removeAllListeners();
            guideAnimator = null;
        }
        if (flashAnimator != null) {
            flashAnimator.cancel();
            flashAnimator.removeAllListeners();
            flashAnimator = null;
        }
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
            fadeAnimator.removeAllListeners();
            fadeAnimator = null;
        }
        if (lottieAnimator != null) {
            lottieAnimator.cancel();
            lottieAnimator.removeAllListeners();
            lottieAnimator = null;
        }
        if (ivPlayGuide != null) {
            ivPlayGuide.setTransitionListener(null);
            ivPlayGuide.transitionToStart();
        }
        if (animationDrawables == null || animationDrawables.size() == 0) return;
        for (AnimationDrawable ad : animationDrawables) {
            AnimationRecycler.recycle(ad);
        }
    }

    /**
     * The first call builds the third result dialog and later calls reuse it through update. The
     * wheel is paused before the dialog shows, so a running spin waits behind it.
     */
    public void showSecondResult(int count, int isExtend, int rewardType,
                                 int placementLabel, boolean autoFlag, String extraTag) {
        if (resultDialogThird == null) {
            resultDialogThird = new AdDialogBuilder(getActivity(), isExtend)
                    .setQuantity(count)
                    .setDisplayType(rewardType)
                    .setAutoPlay(autoFlag)
                    .setQuantity(count)
                    .setExtraText(extraTag)
                    .setTitleRes(placementLabel)
                    .setListener(this)
                    .setContentAndPlacement(POS_RESULT_BOTTOM, "playWheel")
                    .build();
        } else {
            new AdDialogBuilder(getActivity(), isExtend)
                    .setQuantity(count)
                    .setDisplayType(rewardType)
                    .setAutoPlay(autoFlag)
                    .setQuantity(count)
                    .setExtraText(extraTag)
                    .setTitleRes(placementLabel)
                    .setListener(this)
                    .setContentAndPlacement(POS_RESULT_BOTTOM, "playWheel")
                    .update(resultDialogThird);
        }
        pauseWheel();
        resultDialogThird.show();
    }

    /**
     * This is the spin entry point, used by the start button and every auto-spin path. First it
     * hides the guides. It then returns early when destroyed, when any result dialog or the
     * treasure video dialog is up, or when a guide dialog is showing. It also does nothing while a
     * spin is running.
     */
    public void showGuideIfReady() {
        if (destroyed) {
            return;
        }
        lottieFiggerGuide.setVisibility(View.GONE);
        if (guideDrawable != null && guideDrawable.isRunning()) {
            guideDrawable.stop();
        }
        ivGuide.setVisibility(View.GONE);
        if (treasureVideoDialog != null && treasureVideoDialog.isVisible()) {
            return;
        }
        if (secondDialog != null && secondDialog.isShowing()) {
            return;
        }
        if (coinResultDialog != null && coinResultDialog.isShowing()) {
            return;
        }
        if (PlayGuideStrategyBeanManager.getInstance().dialogShowing) {
            return;
        }
        if (!spinning) {
            // 首先判断可否抽奖
            if (remainingChances == 0) {
                showMessage("今天抽奖次数已用完，请明天再来~");
            } else {
                // spinning is set before the animator starts, so a second tap during the 3-second
                // spin is ignored.
                spinning = true;
                if (prizeSequence != null && prizeSequence.size() > 0) {
                    spinToPrize(prizeSequence.get(0));
                }
            }
        }
    }

    /**
     * type is the prize type 1, 2 or 3 from prizeSequence. target is the number of slots to move
     * past five full turns, chosen from type, lastPrize and currentPosition.
     */
    public void spinToPrize(int type) {
        // 按奖品类型和上一次结果计算本次要转过的格数
        int target = 3;
        if (type == 1) {
            // Type 1 always lands on slot 7: from position 2 it moves 5 slots, and from 7 it moves
            // 0.
            target = 7 - currentPosition;
        } else if (type == 2) {
            // Type 2 moves 1 slot after a type 1 or 3 and otherwise stays put. From position 7
            // after a type 1, it ends on 0.
            if (lastPrize == 1 || lastPrize == 3) {
                target = 1;
            } else {
                target = 0;
            }
        } else if (type == 3) {
            // Type 3 stays after a type 3 and moves 2 after a type 1. Otherwise it moves 1, except
            // from position 6, where the default of 3 is kept.
            if (lastPrize == 3) {
                target = 0;
            } else if (lastPrize == 1) {
                target = 2;
            } else if (currentPosition != 6) {
                target = 1;
            }
        } else {
            target = 0;
        }

        // 计算新的位置
        currentPosition = (currentPosition + target) % 8;
        lastPrize = type;
        // 转五整圈后停到指定奖品位置
        float targetAngle = 360 / slotPositions * target + 1800f;
        // Taking the start angle modulo 360 keeps the rotation value small however many spins have
        // run, without changing where the wheel appears.
        float currentRotation = ivLuckTurntable.getRotation() % 360;
        animationPaused = false;
        wheelAnimator = ObjectAnimator.ofFloat(ivLuckTurntable, "rotation",
                currentRotation, currentRotation + targetAngle);
        wheelAnimator.setDuration(3000);
        wheelAnimator.addListener(new AnimatorListenerAdapter() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onAnimationEnd(Animator animation) {
                // The end handler consumes the spun prize and saves the shortened list. It lowers
                // the count and redraws progress before any reward UI opens.
                if (getPrizeSequence(TurntableFragment.this).size() > 0) {
                    getPrizeSequence(TurntableFragment.this).remove(0);
                }
                saveSpinHistory(TurntableFragment.this);
                consumeChance(TurntableFragment.this);
                tvCount.setText("剩余" + getRemainingChances(TurntableFragment.this) + "次");
                mTurntableProgressView.setProgress(totalChances - remainingChances);
                mTurntableProgressView.setAmount(totalChances - remainingChances);

                // Types 1 and 2 open the red-bag screen with code 6, and type 3 flies 5 coins
                // tagged 109. Each sets pendingRefresh so onClosed can continue an auto spin.
                switch (type) {
                    case 1:
                    case 2:
                        setPendingRefresh(TurntableFragment.this, true);
                        RedBagDialog.startActivity(getContext(), 6);
                        break;
                    case 3:
                        setPendingRefresh(TurntableFragment.this, true);
                        playCoinFlyFrom(TurntableFragment.this, 5, 109);
                        break;
                    default:
                        break;
                }

                // Cleared only here at the end, so showGuideIfReady stays blocked for the full 3
                // seconds.
                setSpinning(TurntableFragment.this, false);
                AppPrefs.clearAppCache();
            }
        });
        wheelAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        wheelAnimator.start();
        spinsDone++;
    }

    /**
     * Fills the list 40/40/20 percent with types 1, 2 and 3. For size 100 that is 40 ones, 40 twos
     * and 20 threes, so diff is 0.
     */
    public final void buildPrizeSequence(int size) {
        prizeSequence = new ArrayList<>(size);
        // 类型 1、2、3 按 4:4:2 的比例填充
        float typeOneCount = 0.4f * size;
        for (int i = 0; i < typeOneCount; i++) {
            prizeSequence.add(1);
        }
        for (int i = 0; i < typeOneCount; i++) {
            prizeSequence.add(2);
        }
        for (int i = 0; i < 0.2f * size; i++) {
            prizeSequence.add(3);
        }
        // diff is positive only when the fractional loop bounds add entries beyond size; extra
        // type-1 entries are then appended.
        int diff = prizeSequence.size() - size;
        if (diff > 0) {
            for (int i = 0; i < diff; i++) {
                prizeSequence.add(1);
            }
        }
        // 打乱顺序
        Collections.shuffle(prizeSequence, new Random(7));
        saveChances();
    }

    /**
     * Writes the list as JSON to AppPrefs; it is called after building, after each spin and in
     * onDestroy. A null list writes nothing.
     */
    public final void saveChances() {
        if (prizeSequence != null) {
            Gson gson = new Gson();
            String json = gson.toJson(prizeSequence);
            AppPrefs.setTurntableList(json);
        }
    }

    @Override
    public void onClosed() {
        if (pendingRefresh) {
            pendingRefresh = false;
            if (autoSpin) {
                showGuideIfReady();
            }
        }
    }

    public void updateTaskProgress(int config) {
    }

    /**
     * Acts only on a running spin. API 19 and up keeps the position for resume. Older versions
     * cancel, and resumeWheel restarts from the beginning.
     */
    public final void pauseWheel() {
        if (wheelAnimator != null && wheelAnimator.isRunning()) {
            animationPaused = true;
            if (Build.VERSION.SDK_INT >= 19) {
                wheelAnimator.pause();
            } else {
                wheelAnimator.cancel();
            }
            spinning = false;
        }
    }

    /**
     * The quota is fixed at 100. The saved list is kept only when the saved time is today. A
     * stored time without a list leaves 0 spins, and a missing or older time starts a new day.
     */
    public final void loadChances() {
        totalChances = 100;

        if (AppPrefs.getTurntableTime() != null) {
            boolean dateFlag = AccountHelper.isToday(AppPrefs.getTurntableTime());
            if (dateFlag) {
                prizeSequence = new ArrayList<>();
                if (AppPrefs.getTurntableList() != null) {
                    Gson gson = new Gson();
                    prizeSequence = gson.fromJson(AppPrefs.getTurntableList(),
                            new TypeToken<List<Integer>>() {
                            }.getType());
                    // The restored list size is the spins left: a list saved with 37 entries
                    // leaves 37 spins today.
                    remainingChances = prizeSequence.size();
                } else {
                    remainingChances = 0;
                }
            } else {
                resetChances();
            }
        } else {
            resetChances();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void dismissRetainDialog(RetainDismissEvent event) {
        retainShown = false;
        if (wheelAnimator != null && animationPaused) {
            animationPaused = false;
            if (Build.VERSION.SDK_INT >= 19) {
                wheelAnimator.resume();
            } else {
                wheelAnimator.start();
            }
            spinning = true;
        } else if (pendingRetain) {
            pendingRetain = false;
            showGuideWithDelay();
        } else if (pendingRetainDialog) {
            pendingRetainDialog = false;
            handleSpinResult(turntableResponse);
        } else if (pendingDialog) {
            pendingDialog = false;
        }
    }

    public static int[] getStartLocation(TurntableFragment fragment) {
        return fragment.startLocation;
    }

    /**
     * Returns adWidth, the value the treasure flight adds to translationY.
     */
    public static int getAdHeight(TurntableFragment fragment) {
        return fragment.adWidth;
    }

    public static int[] getEndLocation(TurntableFragment fragment) {
        return fragment.endLocation;
    }

    public static int getIconHalfHeight(TurntableFragment fragment) {
        return fragment.iconHalfHeight;
    }

    public static int getIconHalfWidth(TurntableFragment fragment) {
        return fragment.iconHalfWidth;
    }

    public static float[] getPathPosition(TurntableFragment fragment) {
        return fragment.pathPosition;
    }

    public static PathMeasure getPathMeasure(TurntableFragment fragment) {
        return fragment.pathMeasure;
    }

    public static LottieAnimationView getTurntableLottie(TurntableFragment fragment) {
        return fragment.turntableLottie;
    }

    public static TurntablePresenter getTurntablePresenter(TurntableFragment fragment) {
        return fragment.turntablePresenter;
    }

    public static BaseAdDialog2 getResultDialog(TurntableFragment fragment) {
        return fragment.resultDialog;
    }

    public static BaseAdDialog2 getCoinResultDialog(TurntableFragment fragment) {
        return fragment.coinResultDialog;
    }

    public static VideoAdPresenter getRewardAdHelper(TurntableFragment fragment) {
        return fragment.rewardAdHelper;
    }

    public static boolean isRetainShown(TurntableFragment fragment) {
        return fragment.retainShown;
    }

    public static int getRemainingChances(TurntableFragment fragment) {
        return fragment.remainingChances;
    }

    public static int getTotalChances(TurntableFragment fragment) {
        return fragment.totalChances;
    }

    public static boolean isAutoSpin(TurntableFragment fragment) {
        return fragment.autoSpin;
    }

    /**
     * Used by the spin end listener to persist the shortened prize list.
     */
    public static void saveSpinHistory(TurntableFragment fragment) {
        fragment.saveChances();
    }

    public static TurntableGameCfgResponse getDefaultConfig(TurntableFragment fragment) {
        return fragment.buildDefaultConfig();
    }

    /**
     * Starts a new day. It stores the current time and clears the claimed flags for boxes 0 to 2,
     * matching the three reward tiers. It then restores the full quota and builds and saves a new
     * shuffled list.
     */
    public final void resetChances() {
        AppPrefs.setTurntableTime(AccountHelper.currentDateTime());
        AppPrefs.setTurntableRedBagClicked(false, 0);
        AppPrefs.setTurntableRedBagClicked(false, 1);
        AppPrefs.setTurntableRedBagClicked(false, 2);
        remainingChances = totalChances;
        buildPrizeSequence(remainingChances);
    }

    public static List getPrizeSequence(TurntableFragment fragment) {
        return fragment.prizeSequence;
    }

    /**
     * Post-decrement: with 5 spins left it returns 5 and leaves 4.
     */
    public static int consumeChance(TurntableFragment fragment) {
        return fragment.remainingChances--;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public final void handleSpinResult(TurntableGameResponse result) {
        if (result == null) return;

        if (animationPaused) {
            return;
        }
        delayedRewardTask = () -> {
            if (destroyed) {
                return;
            }
            // If the retain dialog is up when the task runs, the reward is deferred.
            // dismissRetainDialog replays it from the turntableResponse field.
            CoinLayoutParams cfg = result.getCoinLayoutParam();
            if (retainShown) {
                pendingRetainDialog = true;
                return;
            }
            pendingRetainDialog = false;

            // The tag stays "taskList" unless entranceType is 1.
            String entranceTag = "taskList";
            if (entranceType == 0) {
                entranceTag = "taskList";
            } else if (entranceType == 1) {
                entranceTag = "pieces";
            }
            int type = result.getRewardType();
            switch (type) {
                case 1:
                    // The current time in milliseconds is used as the id handed to RewardCallback.
                    long toolId = System.currentTimeMillis();
                    RewardCallback callback = new RewardCallback(this, 1,
                            toolId, result);
                    giftAdLoader.loadAndShow(getActivity(), callback);
                    Analytics.onEvent("playResult", new String[]{"playMode", "wheel",
                            "rewardType", "gift", "playEntrance", entranceTag});
                    break;
                case 2:
                    showCoinResult(result.getObtainCoin(), cfg.isDisplayIncentiveVideo(), cfg.getMultiple(),
                            result.isDisplayVideo(), cfg.getActiveCoin(),
                            cfg.getActiveCoinPage(), result.isWatchAd());
                    Analytics.onEvent("playResult", new String[]{"playMode", "wheel",
                            "rewardType", "coin", "winIconnumber", String.valueOf(result.getObtainCoin()),
                            "playEntrance", entranceTag});
                    break;
                case 3:
                    // Math.random() * 3 + 1 truncates to 1, 2 or 3. This value goes to
                    // showSecondResult's placementLabel, which becomes the title resource
                    // argument.
                    int smallCount = (int) (Math.random() * 3 + 1);
                    showSecondResult(result.getObtainCoin(), 126, 126, smallCount,
                            false, "");
                    break;
                default:
                    break;
            }

        };
        ThreadPool.runUITask(delayedRewardTask, 500);
        // These steps run immediately, before the delayed dialog. coinTotal is the balance
        // snapshot that canDismiss uses when hasDoubleCoin is set.
        updateTaskProgress(result.getTaskCurrentCount());
        if (gameConfig != null) {
            gameConfig.setCurrentCount(result.getTaskCurrentCount());
        }
        mTurntableProgressView.setProgress(result.getTaskCurrentCount());
        coinTotal = turntablePresenter.getCoinCount();

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onCoinExchanged(int type, TurntableToCoinResponse config) {
        turntablePresenter.setCoin(config.getCurrentCoin());
        showWheelDialog(config.getObtainCoin(), 122, false, 1, false, 0, 0, 1);
        gameConfig = config.getTurntableCfg();
        config.getObtainCoin();
    }


    /**
     * addCoin becomes pendingCoinDialog, so closing dialog 102 offers the reward video. The other
     * arguments map straight onto showResultDialog, with dialog tag 102.
     */
    public void showCoinResult(int rewardCount,
                               boolean watchBoolean, int times, boolean watchAd, int activeCoin,
                               int position, boolean addCoin) {
        pendingCoinDialog = addCoin;
        showResultDialog(false, rewardCount, watchBoolean, times, watchAd, activeCoin, position,
                R.string.fp, -1, -1, 102,
                -1, -1);
    }

    /**
     * The entranceType parameter here shadows the field and is passed as the scene code. total
     * becomes ignoreBack, so closing this dialog can open the gift dialog.
     */
    public void showWheelDialog(int times, int type, boolean isSub, int currencyType, boolean total, int entranceType,
                                int showBig, int incrementCoin) {
        ignoreBack = total;
        if (secondDialog == null) {
            secondDialog = new AdDialogBuilder(getActivity(), type)
                    .setDisplayType(incrementCoin)
                    .setQuantity(times)
                    .setMultiplier(isSub)
                    .setAmount(currencyType)
                    .setTitleRes(R.string.h_)
                    .setSceneCode(entranceType)
                    .setSubCount(showBig)
                    .setContentAndPlacement(POS_RESULT_BOTTOM, ENTRANCE_BOX)
                    .setListener(this)
                    .build();
            secondDialog.show();
        } else {
            new AdDialogBuilder(getActivity(), type)
                    .setDisplayType(incrementCoin)
                    .setQuantity(times)
                    .setMultiplier(isSub)
                    .setAmount(currencyType)
                    .setTitleRes(R.string.h_)
                    .setSceneCode(entranceType)
                    .setSubCount(showBig)
                    .setContentAndPlacement(POS_RESULT_BOTTOM, ENTRANCE_BOX)
                    .update(secondDialog)
                    .show();
        }
    }

    /**
     * The autoSpin parameter shadows the field and only picks the placement. barrierActive becomes
     * ignoreBack. The dialog id 102 is the one canDismiss handles.
     */
    public void showResultDialog(boolean autoSpin,
                                 int earnedCoins, boolean rewardActive, int comboCount,
                                 boolean barrierActive, int pendingReward, int radiusCount,
                                 int titleText, int subText, int buttonText,
                                 int dialogTag, int slotCount, int itemCount) {
        ignoreBack = barrierActive;
        if (coinResultDialog == null) {
            coinResultDialog = new AdDialogBuilder(getActivity(), 102)
                    .setQuantity(earnedCoins)
                    .setDisplayType(dialogTag)
                    .setMultiplier(rewardActive)
                    .setAmount(comboCount)
                    .setButtonTextRes(subText)
                    .setTitleRes(titleText)
                    .setListener(this)
                    .setCardType(slotCount)
                    .setSceneCode(pendingReward)
                    .setSubCount(radiusCount)
                    .setMaxTimes(buttonText)
                    .setBonusAmount(itemCount)
                    .setContentAndPlacement(POS_RESULT_BOTTOM,
                            autoSpin ? ENTRANCE_BOX : "playWheel")
                    .build();
            coinResultDialog.show();
        } else {
            new AdDialogBuilder(getActivity(), 102)
                    .setQuantity(earnedCoins)
                    .setDisplayType(dialogTag)
                    .setMultiplier(rewardActive)
                    .setAmount(comboCount)
                    .setButtonTextRes(subText)
                    .setTitleRes(titleText)
                    .setSceneCode(pendingReward)
                    .setSubCount(radiusCount)
                    .setCardType(slotCount)
                    .setMaxTimes(buttonText)
                    .setBonusAmount(itemCount)
                    .setContentAndPlacement(POS_RESULT_BOTTOM,
                            autoSpin ? ENTRANCE_BOX : "playWheel")
                    .update(coinResultDialog)
                    .show();
        }

    }

    /**
     * Dialog 103 is built anew on each call. It is opened when canDismiss consumes ignoreBack.
     */
    public void showGiftDialog() {
        resultDialog = new AdDialogBuilder(getActivity(), 103)
                .setContentAndPlacement("gift", "playWheel")
                .setListener(this)
                .build();
        resultDialog.show();
    }

    /**
     * Dialog 109 is built anew on each call. pendingCoinDialog makes its dismissal play the reward
     * video.
     */
    public void showExtraGiftDialog(boolean pendingCoinDialog) {
        this.pendingCoinDialog = pendingCoinDialog;
        resultDialog = new AdDialogBuilder(getActivity(), 109)
                .setContentAndPlacement("gift", "playWheel")
                .setListener(this)
                .build();
        resultDialog.show();
    }

    @Override
    public void onReward(int type, int extraBox, int reward, boolean shouldCount) {
        if (extraBox == 1) {
            reportPrize(selectedIndex);
            pendingGuide = true;
            autoFlag = false;
        } else if (extraBox == 126) {
            turntablePresenter.requestRedEnvelopeCoin();
        } else {
            doubleCoinPresenter.requestDoubleCoin(type, "观看视频翻倍", reward);
            if (reward > 0) {
                taskPresenter.submitDelayedVideoTask(shouldCount);
            }
        }

    }

    /**
     * ids is both the index into gameConfig rewards and the first exchange argument. It must be 0
     * to size-1, and nothing is sent while gameConfig is null.
     */
    public final void reportPrize(int ids) {
        if (gameConfig == null) {
            return;
        }
        turntablePresenter.exchangeToCoin(ids, gameConfig.getRewards().get(ids).getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playRecommend2(RecommendEvent even) {
        navigateBack();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && tvMyCoinNumber != null && turntablePresenter != null) {
            tvMyCoinNumber.setText(String.valueOf(turntablePresenter.getCoinCount()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showRetainDialog(EventPauseTurntable eventPause) {
        retainShown = true;
        pauseWheel();

        if (coinResultDialog != null && coinResultDialog.isShowing()) {
            coinResultDialog.dismiss();
        }
        if (secondDialog != null && secondDialog.isShowing()) {
            secondDialog.dismiss();
        }
        if (resultDialog != null && resultDialog.isShowing()) {
            resultDialog.dismiss();
        }
        if (resultDialogThird != null && resultDialogThird.isShowing()) {
            resultDialogThird.dismiss();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public boolean canDismiss(int dialogId) {
        // For 102 and 999, a set ignoreBack wins and is consumed. A plain 999 resumes the wheel
        // and skips the rest. While another dialog is still up, nothing else runs.
        if (dialogId == 102 || dialogId == 999) {
            if (ignoreBack) {
                ignoreBack = false;
                showGiftDialog();
                return true;
            } else if (dialogId == 999) {
                Logger3.log("9991", String.valueOf(dialogId));
                resumeWheel();
                return false;
            }
            if (secondDialog != null && secondDialog.isShowing()) {
                return false;
            }
            if (resultDialog != null && resultDialog.isShowing()) {
                return false;
            }
            // Plays the reward video once per coin dialog. If the video cannot be shown, the
            // method returns false at once, skipping the coin animation and spin scheduling below.
            if (pendingCoinDialog) {
                pendingCoinDialog = false;
                boolean rewardReady = rewardAdHelper.showAd(getActivity(), new AdCallback(1) {
                    @Override
                    public void run() {
                        getRewardAdHelper(TurntableFragment.this).tryLoad(TurntableFragment.this.getActivity());
                        getCoinResultDialog(TurntableFragment.this).dismiss();
                    }
                });
                if (rewardReady) {
                    ToastUtils.show(R.string.k3);
                    return true;
                } else {
                    return false;
                }
            }
        } else if (dialogId == 103) {
            if (secondDialog != null && secondDialog.isShowing()) {
                return false;
            }
            if (coinResultDialog != null && coinResultDialog.isShowing()) {
                return false;
            }
        } else if (dialogId == 109 && pendingCoinDialog) {
            pendingCoinDialog = false;
            boolean rewardReady = rewardAdHelper.showAd(getActivity(), new AdCallback(1) {
                @Override
                public void run() {
                    getRewardAdHelper(TurntableFragment.this).tryLoad(TurntableFragment.this.getActivity());
                    getResultDialog(TurntableFragment.this).dismiss();
                }
            });
            if (rewardReady) {
                ToastUtils.show(R.string.k3);
                return true;
            } else {
                return false;
            }
        }
        spinning = false;
        // With a limit of 3, the banner reloads on the close after the third spin and the counter
        // restarts.
        if (adRequestLimit > 0) {
            if (spinsDone == adRequestLimit) {
                spinsDone = 0;
                updateAdSize();
            }
        } else {
            spinsDone = 0;
            updateAdSize();
        }

        // The gain is the live balance minus the number still displayed, before refreshState
        // updates the text. A text that fails to parse is swallowed and no coins fly.
        if (!TextUtils.isEmpty(tvMyCoinNumber.getText().toString().trim())
                && dialogId != 999 && dialogId != 1 && !hasDoubleCoin) {
            try {
                String content = tvMyCoinNumber.getText().toString().trim();
                int coinBefore = Integer.parseInt(content);
                int coinNow = turntablePresenter.getCoinCount();
                coinDiff = coinNow - coinBefore;
                // Coin counts by gain: 1 to 10 flies 1 coin, 11 to 30 flies 2, 31 to 100 flies 4,
                // and over 100 flies 5. A gain of 30 (120 to 150) flies 2 coins.
                if (coinDiff > 0 && coinDiff <= 10) {
                    playCoinFlyAnimation(1, dialogId);
                } else if (coinDiff > 10 && coinDiff <= 30) {
                    playCoinFlyAnimation(2, dialogId);
                } else if (coinDiff > 30 && coinDiff <= 100) {
                    playCoinFlyAnimation(4, dialogId);
                } else if (coinDiff > 100) {
                    playCoinFlyAnimation(5, dialogId);
                }


                refreshState();
            } catch (Exception ignored) {
            }
        } else if (!TextUtils.isEmpty(tvMyCoinNumber.getText().toString().trim())
                && dialogId != 999 && dialogId != 1 && hasDoubleCoin) {
            try {
                String content = tvMyCoinNumber.getText().toString().trim();
                int coinBefore = Integer.parseInt(content);

                // Here the gain is measured against the coinTotal snapshot from handleSpinResult,
                // and the flag is cleared afterwards.
                coinDiff = coinTotal - coinBefore;
                if (coinDiff > 0 && coinDiff <= 10) {
                    playCoinFlyAnimation(1, dialogId);
                } else if (coinDiff > 10 && coinDiff <= 30) {
                    playCoinFlyAnimation(2, dialogId);
                } else if (coinDiff > 30 && coinDiff <= 100) {
                    playCoinFlyAnimation(4, dialogId);
                } else if (coinDiff > 100) {
                    playCoinFlyAnimation(5, dialogId);
                }

                refreshState();
                hasDoubleCoin = false;
            } catch (Exception ignored) {
            }
        } else if (dialogId == 999) {

            playCoinFlyAnimation(5, dialogId);
            refreshState();
        } else if (dialogId == 1 && !pendingSpin && !pendingGuide) {
            ThreadPool.runUITask(() -> {
                if (isAutoFlag(TurntableFragment.this)) {
                    resumeWheelFrom(TurntableFragment.this);
                    setAutoFlag(TurntableFragment.this, false);
                }
            }, DELAY_TICK);
        } else if (dialogId == 1 && pendingSpin && !pendingGuide) {
            resumeWheel();
            pendingSpin = false;
        } else if (dialogId == 1 && !pendingSpin && pendingGuide) {

            playCoinFlyAnimation(5, 10);
            pendingGuide = false;
            refreshState();
            hasDoubleCoin = true;
        } else if (dialogId == 1 && pendingSpin && pendingGuide) {

            playCoinFlyAnimation(5, 10);
            pendingGuide = false;
            pendingSpin = false;
            refreshState();
            hasDoubleCoin = true;
        }
        // No gain means no coins will land to trigger the next spin. After a 500 ms timer plus a
        // further 500 ms UI delay, the next spin starts instead, unless the reward icon was
        // tapped.
        if (coinDiff <= 0 && dialogId != 1) {
            Observable.timer(DELAY_TICK, TimeUnit.MILLISECONDS)
                    .observeOn(MainThreadScheduler.getScheduler())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            ThreadPool.runUITask(() -> {
                                if (!rewardClicked) {
                                    showGuideIfReady();
                                }
                            }, DELAY_TICK);
                        }
                    });
        }

        // Closing the coin dialog (102) or the extra gift dialog (109) counts as a play for the
        // guide strategy.
        if ((dialogId == 102) || (dialogId == 109)) {

            PlayGuideStrategyBeanManager.getInstance().recordPlayCount("play_wheel", ivPlayGuide);
            if (!hasGuideToShow()) {
                ivPlayGuide.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(ivPlayGuide, View.GONE);
            }
        }

        adHelper.showAd();
        return false;
    }

    public static boolean isAutoFlag(TurntableFragment fragment) {
        return fragment.autoFlag;
    }

    public static void playCoinFlyFrom(TurntableFragment fragment, int chances, int pendingReward) {
        fragment.playCoinFlyAnimation(chances, pendingReward);
    }

    @Override
    public void onAppTaskLoaded(AppTaskResponse ev) {
    }

    @Override
    public void onRewardClaimed(int gold, int pending) {
        turntablePresenter.setCoin(gold);

        showWheelDialog(pending, 131, false, 1, false, 0, 0, 126);

    }

    @Override
    public void onCoinSelected(int amount, int position) {
        turntablePresenter.addCoins(amount);
    }

    /**
     * chances is the number of coins, and waitTime is passed only to the last one, which later
     * becomes spinCount. The animatingCoin guard is set and cleared within this call, so it does
     * not block a second call.
     */
    public final void playCoinFlyAnimation(int chances, int waitTime) {

        if (animatingCoin) return;
        animatingCoin = true;
        rlFlyCoin.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(rlFlyCoin, View.VISIBLE);
        rlFlyCoin.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(rlFlyCoin, View.GONE);
        animatingCoin = false;

        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.r);
        rlFlyCoin.startAnimation(animation);

        // Coins start 100 ms apart; with 5 coins they launch at 0, 100, 200, 300 and 400 ms. index
        // is a per-iteration copy because the lambda needs an effectively final value.
        for (int i = 1; i <= chances; i++) {
            int index = i;

            ThreadPool.runUITask(() -> {

                if (index == chances) {
                    spawnCoinFly(true, index, waitTime);
                } else {
                    spawnCoinFly(false, index, 0);
                }
            }, (i - 1) * 100);
        }
    }

    /**
     * scrolled is true only for the last coin of a batch. That coin gives a slow bounce and a
     * sparkle, then either parks the next step behind the retain dialog or schedules an auto spin.
     * Other coins give a quick 160 ms pulse.
     */
    public final void animateCoinBounce(boolean scrolled, int coinNow) {

        if (scrolled) {

            // Scale up to 1.35 in 80 ms, then back to 1 in 320 ms, for 400 ms per bounce.
            ObjectAnimator scaleXUp = ObjectAnimator.ofFloat(ivMyCoin, "scaleX", 1f, 1.35f);
            scaleXUp.setDuration(80);
            ObjectAnimator scaleYUp = ObjectAnimator.ofFloat(ivMyCoin, "scaleY", 1f, 1.35f);
            scaleYUp.setDuration(80);
            ObjectAnimator scaleXDown = ObjectAnimator.ofFloat(ivMyCoin, "scaleX", 1.35f, 1f);
            scaleXDown.setDuration(320);
            ObjectAnimator scaleYDown = ObjectAnimator.ofFloat(ivMyCoin, "scaleY", 1.35f, 1f);
            scaleYDown.setDuration(320);

            AnimatorSet scaleUpSet = new AnimatorSet();
            scaleUpSet.setInterpolator(new LinearInterpolator());
            scaleUpSet.play(scaleXUp).with(scaleYUp);

            AnimatorSet bounceSet = new AnimatorSet();
            bounceSet.setInterpolator(new LinearInterpolator());
            bounceSet.play(scaleXDown).with(scaleYDown).after(scaleUpSet);

            bounceSet.start();

            int[] location = new int[2];
            ivMyCoin.getLocationInWindow(location);

            ImageView coin = new ImageView(getActivity());
            AnimationDrawable animationDrawable =
                    (AnimationDrawable) getResources().getDrawable(R.drawable.c7);
            animationDrawables.add(animationDrawable);
            coin.setImageDrawable(animationDrawable);

            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The sparkle is placed 19 dp up and left of the balance icon's window position, and
            // the icon is brought in front of it.
            param.leftMargin = location[0] - DensityUtils2.dp(19);
            param.topMargin = location[1] - DensityUtils2.dp(19);

            rlContainer.addView(coin, param);
            ivMyCoin.bringToFront();
            animationDrawable.start();
            // The sparkle is removed after one pass, timed as the sum of its frame durations.
            int duration = 0;
            for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
                duration += animationDrawable.getDuration(i);
            }
            ThreadPool.runUITask(() -> {

                if (rlContainer == null) return;
                setSpinningFlag(TurntableFragment.this, false);
                AnimationRecycler.recycle(animationDrawable);
                getAnimationDrawables(TurntableFragment.this).remove(animationDrawable);
                rlContainer.removeView(coin);

                // With the retain dialog up, pendingRetain makes dismissRetainDialog call
                // showGuideWithDelay later. Otherwise coinNow (the batch's waitTime) is stored and
                // auto spin continues after 500 ms.
                if (isRetainShown(TurntableFragment.this)) {
                    setPendingRetain(TurntableFragment.this, true);
                } else {
                    setPendingRetain(TurntableFragment.this, false);
                    setSpinCount(TurntableFragment.this, coinNow);

                    ThreadPool.runUITask(() -> {
                        if (isAutoSpin(TurntableFragment.this)) {
                            showGuideIfReady();
                        }
                    }, DELAY_TICK);
                }

            }, duration);
        } else {

            ObjectAnimator scaleX = ObjectAnimator.ofFloat(ivMyCoin, "scaleX", 1f, 1.35f, 1f);
            scaleX.setDuration(160);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(ivMyCoin, "scaleY", 1f, 1.35f, 1f);
            scaleY.setDuration(160);

            AnimatorSet bounceSet = new AnimatorSet();
            bounceSet.setInterpolator(new LinearInterpolator());
            bounceSet.playTogether(scaleX, scaleY);

            bounceSet.start();
        }
    }

    public static void animateCoinBounceFrom(TurntableFragment fragment, boolean scrolled, int coinNow) {
        fragment.animateCoinBounce(scrolled, coinNow);
    }

    public static void spawnCoinFlyFrom(TurntableFragment fragment, boolean isLast, int chances, int waitTime) {
        fragment.spawnCoinFly(isLast, chances, waitTime);
    }

    /**
     * Stores the waitTime of the batch that just landed, not a spin count; showGuideWithDelay
     * tests it against 10.
     */
    public static int setSpinCount(TurntableFragment fragment, int coinNow) {
        return fragment.spinCount = coinNow;
    }

    public static boolean setSpinningFlag(TurntableFragment fragment, boolean num) {
        return fragment.animatingCoin = num;
    }

    public static boolean isRewardClicked(TurntableFragment fragment) {
        return fragment.rewardClicked;
    }

    /**
     * Flies one coin from ivCoinLab to just beside ivMyCoin along a quadratic curve. Coordinates
     * are relative to rlContainer because the coin is its child with zero margins. The last coin
     * (b) triggers the slow bounce.
     */
    public final void spawnCoinFly(boolean b, int chances, int waitTime) {
        ImageView coin = new ImageView(getActivity());
        AnimationDrawable animationDrawable =
                (AnimationDrawable) getResources().getDrawable(R.drawable.c8);
        animationDrawables.add(animationDrawable);
        coin.setImageDrawable(animationDrawable);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlContainer.addView(coin, param);
        animationDrawable.start();

        int[] startLocation = new int[2];
        rlContainer.getLocationInWindow(startLocation);

        int[] locationCoinLab = new int[2];
        ivCoinLab.getLocationInWindow(locationCoinLab);
        int[] endLocation = new int[2];
        ivMyCoin.getLocationInWindow(endLocation);

        // The end point is 1.7 icon widths left of and one icon height above the balance icon.
        // Example: with the container at (0,100) and the lab at (300,900) in the window, the start
        // is (300,800).
        float startX = locationCoinLab[0] - startLocation[0];
        float startY = locationCoinLab[1] - startLocation[1];
        float endX = endLocation[0] - startLocation[0] - ivMyCoin.getWidth() * 1.7f;
        float endY = endLocation[1] - startLocation[1] - ivMyCoin.getHeight();

        Path path = new Path();
        path.moveTo(startX, startY);
        // The control point is half the start coordinates; the example start (300,800) bends
        // through (150,400).
        path.quadTo(startX / 2, startY / 2, endX, endY);
        //计算path长度
        this.pathMeasure = new PathMeasure(path, false);

        // The animator runs over distance along the path. getPosTan turns each distance into x,y
        // in pathPosition, which drive the coin's translation.
        final ValueAnimator flyAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        flyAnimator.setDuration(600);
        flyAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        flyAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                getPathMeasure(TurntableFragment.this).getPosTan(value, getPathPosition(TurntableFragment.this), null);
                coin.setTranslationX(getPathPosition(TurntableFragment.this)[0]);
                coin.setTranslationY(getPathPosition(TurntableFragment.this)[1]);
            }
        });
        valueAnimators.add(flyAnimator);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(coin, "scaleX", 0.85f, 0.7f, 0.5f);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(coin, "scaleY", 0.85f, 0.7f, 0.5f);
        ObjectAnimator objectAnimatorScale = ObjectAnimator.ofFloat(coin,
                "rotation", 60f, 90f, 120f, 180f);

        animatorSet.playTogether(objectAnimatorX, objectAnimatorY, objectAnimatorScale,
                flyAnimator);
        // Setting the set's duration applies 400 ms to all its children, including flyAnimator's
        // earlier 600 ms.
        animatorSet.setDuration(400);
        animatorSet.start();
        flyAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // On landing the coin is cleaned up: its animator is untracked, its drawable
                // recycled and the view removed. Only then does the balance icon bounce.
                getValueAnimators(TurntableFragment.this).remove(flyAnimator);
                animatorSet.cancel();
                AnimationRecycler.recycle(animationDrawable);
                getAnimationDrawables(TurntableFragment.this).remove(animationDrawable);
                rlContainer.removeView(coin);
                animateCoinBounce(b, waitTime);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public static List getValueAnimators(TurntableFragment fragment) {
        return fragment.valueAnimators;
    }

    /**
     * rewardType is the box index 0 to 2 and selects the art, the Lottie assets and the analytics
     * stage. The start button stays unclickable until onBoxClaimed. The flight can only be
     * computed after the new icon is laid out and has a size.
     */
    public final void showTreasureFlyAnim(int rewardType) {
        if (treasureIcon != null) {
            rlContainer.removeView(treasureIcon);
        }
        startLocation = new int[2];
        ivStart.getLocationOnScreen(startLocation);
        endLocation = new int[2];
        treasureIcon = new ImageView(getActivity());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        treasureIcon.setLayoutParams(params);
        ivRewardType.getLocationOnScreen(endLocation);
        iconHalfHeight = ivRewardType.getHeight() / 2;
        iconHalfWidth = ivRewardType.getWidth() / 2;
        turntableLottie = new LottieAnimationView(getActivity());
        rlStart.setClickable(false);

        switch (rewardType) {
            case 0:
                treasureIcon.setImageResource(R.drawable.y1);
                turntableLottie.setImageAssetsFolder("first_treasure_lottie");
                turntableLottie.setAnimation("first.json");
                Analytics.onEvent("floatingBoxClick", new String[]{"playMode", "wheel"
                        , "playStage", String.valueOf(stageOneThreshold), "rewardAmount", String.valueOf(firstBoxAmount)});
                break;
            case 1:
                treasureIcon.setImageResource(R.drawable.y2);
                turntableLottie.setImageAssetsFolder("second_treasure_lottie");
                turntableLottie.setAnimation("second.json");
                Analytics.onEvent("floatingBoxClick", new String[]{"playMode", "wheel",
                        "playStage", String.valueOf(stageTwoThreshold), "rewardAmount", String.valueOf(secondBoxAmount)});
                break;
            case 2:
                treasureIcon.setImageResource(R.drawable.y3);
                turntableLottie.setImageAssetsFolder("third_trasure_lottie");
                turntableLottie.setAnimation("third.json");
                Analytics.onEvent("floatingBoxClick", new String[]{"playMode", "wheel",
                        "playStage", String.valueOf(stageThreeThreshold), "rewardAmount", String.valueOf(rewardAmountThird)});
                break;
            default:
                break;
        }

        AnimatorSet animSet = new AnimatorSet();
        // Half sizes of ivStart, used to centre the icon on it.
        int startHeight = ivStart.getHeight() / 2;
        int startWidth = ivStart.getWidth() / 2;
        rlContainer.addView(treasureIcon);
        treasureIcon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewBg.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewBg, View.VISIBLE);
                getTreasureIcon(TurntableFragment.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = getTreasureIcon(TurntableFragment.this).getWidth() / 2;
                int height = getTreasureIcon(TurntableFragment.this).getHeight() / 2;
                // Each corner is shifted by half the icon and half the target view. For ivStart at
                // x 500 and 200 wide, with an 80-wide icon, x becomes 500 - 40 + 100 = 560, so the
                // centres meet at 600.
                getStartLocation(TurntableFragment.this)[0] = getStartLocation(TurntableFragment.this)[0] - width + startWidth;
                getStartLocation(TurntableFragment.this)[1] = getStartLocation(TurntableFragment.this)[1] - height + startHeight;
                getEndLocation(TurntableFragment.this)[0] = getEndLocation(TurntableFragment.this)[0] - width + getIconHalfWidth(TurntableFragment.this);
                getEndLocation(TurntableFragment.this)[1] = getEndLocation(TurntableFragment.this)[1] - height + getIconHalfHeight(TurntableFragment.this);

                // Over 400 ms the icon moves from the reward-type icon to the start button and
                // scales from 0.23 to 1, while viewBg fades in.
                PropertyValuesHolder phScaleX = PropertyValuesHolder.ofFloat("ScaleX", 0.23f, 1f);
                PropertyValuesHolder phScaleY = PropertyValuesHolder.ofFloat("ScaleY", 0.23f, 1f);
                PropertyValuesHolder valuesHolder =
                        PropertyValuesHolder.ofFloat("translationX", getEndLocation(TurntableFragment.this)[0],
                                getStartLocation(TurntableFragment.this)[0]);
                PropertyValuesHolder valuesHolder2 =
                        PropertyValuesHolder.ofFloat("translationY", getEndLocation(TurntableFragment.this)[1] + getAdHeight(TurntableFragment.this),
                                getStartLocation(TurntableFragment.this)[1] + getAdHeight(TurntableFragment.this));
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(getTreasureIcon(TurntableFragment.this),
                        valuesHolder, valuesHolder2);
                ObjectAnimator animator2 = ObjectAnimator.ofPropertyValuesHolder(getTreasureIcon(TurntableFragment.this), phScaleX, phScaleY);
                PropertyValuesHolder phAlpha = PropertyValuesHolder.ofFloat("Alpha", 0f, 1f);
                ObjectAnimator animatorAlpha = ObjectAnimator.ofPropertyValuesHolder(viewBg, phAlpha);
                animator2.setDuration(400);
                animator.setDuration(400);
                animatorAlpha.setDuration(400);
                animSet.playTogether(animator, animator2, animatorAlpha);
                animSet.play(animator);
                animSet.start();

                // The wheel is paused as the flight starts.
                pauseTreasureAnim(TurntableFragment.this);
            }
        });
        animSet.addListener(new AnimationEndListener(this, startWidth, startHeight));

        turntableLottie.addAnimatorListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // When the treasure Lottie ends while the retain dialog is up, pendingDialog
                // records it; dismissRetainDialog clears it later.
                super.onAnimationEnd(animation);

                if (isRetainShown(TurntableFragment.this)) {
                    setPendingDialog(TurntableFragment.this, true);
                    return;
                }
                setPendingDialog(TurntableFragment.this, false);
            }
        });
    }

    public static void pauseTreasureAnim(TurntableFragment fragment) {
        fragment.pauseWheel();
    }

    public static ImageView getTreasureIcon(TurntableFragment fragment) {
        return fragment.treasureIcon;
    }

    public static List getAnimationDrawables(TurntableFragment fragment) {
        return fragment.animationDrawables;
    }

    public static boolean setPendingDialog(TurntableFragment fragment, boolean num) {
        return fragment.pendingDialog = num;
    }

    public static boolean setSpinning(TurntableFragment fragment, boolean num) {
        return fragment.spinning = num;
    }

    public static boolean setPendingRetain(TurntableFragment fragment, boolean dT) {
        return fragment.pendingRetain = dT;
    }

    public static void resumeWheelFrom(TurntableFragment fragment) {
        fragment.resumeWheel();
    }

    public static boolean setPendingRefresh(TurntableFragment fragment, boolean dT) {
        return fragment.pendingRefresh = dT;
    }

    public static boolean setAutoFlag(TurntableFragment fragment, boolean num) {
        return fragment.autoFlag = num;
    }

    /**
     * Stores the box index later read by the reward-type click (showTreasureFlyAnim) and by
     * onReward's box claim (reportPrize).
     */
    public void setSelectedIndex(int rewardType) {
        this.selectedIndex = rewardType;
    }

    @Override
    public void onAdFailed(String message) {
    }

    @Override
    public void onDoubleCoinDone(boolean fromReward, boolean showAd) {

    }

    @OnClick({R.id.k0, R.id.vz, R.id.n1, R.id.p0})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.k0:
                reportWheelReward();
                break;
            case R.id.vz:
                if (entranceType == 0) {
                    Analytics.onEvent("playClick", new String[]{"playMode", "wheel",
                            "playEntrance", "taskList"});
                } else if (entranceType == 1) {
                    Analytics.onEvent("playClick", new String[]{"playMode", "wheel",
                            "playEntrance", "pieces"});
                }
                showGuideIfReady();
                break;
            case R.id.n1:
                rewardClicked = true;
                ivRewardType.setEnabled(false);
                showTreasureFlyAnim(selectedIndex);
                break;
            case R.id.p0:
                if (autoSpin) {
                    autoSpin = false;
                    AppPrefs.setAutoTurntable(false);
                    ivAutoIcon.setImageResource(R.drawable.pz);
                } else {
                    autoSpin = true;
                    AppPrefs.setAutoTurntable(true);
                    ivAutoIcon.setImageResource(R.drawable.q0);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        saveChances();
        ThreadPool.removeUITaskCallbacks(delayedRewardTask);
        super.onDestroy();
        destroyed = true;
        if (coinResultDialog != null) {
            coinResultDialog.cleanup();
        }
        if (secondDialog != null) {
            secondDialog.cleanup();
        }
        if (resultDialog != null) {
            resultDialog.cleanup();
        }
        if (wheelAnimator != null) {
            // Listeners are removed before cancel, because cancel reports the animation as ended.
            // That would otherwise consume a spin, save the list and open reward UI during
            // destruction.
            wheelAnimator.removeAllListeners();
            wheelAnimator.cancel();
        }
        if (guideDrawable != null) {
            guideDrawable.stop();
        }

        if (adController != null) {
            adController.destroy();
        }

        // Posts RecommendPlayEvent as the screen closes.
        EventBus.getDefault().post(new RecommendPlayEvent());
        cancelAnimations();

        // Stripping listeners before cancel keeps each end listener from removing its animator
        // from this list during the loop and from touching views.
        if (valueAnimators != null && valueAnimators.size() != 0) {
            for (ValueAnimator valueAnimator : valueAnimators) {
                valueAnimator.removeAllUpdateListeners();
                valueAnimator.removeAllListeners();
                valueAnimator.cancel();
            }
        }
        if (mTurntableProgressView != null) {
            mTurntableProgressView.cancelAnimations();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (coinResultDialog != null && coinResultDialog.isShowing()) {
            coinResultDialog.destroyAdView();
        }
        if (secondDialog != null && secondDialog.isShowing()) {
            secondDialog.destroyAdView();
        }
        if (resultDialog != null && resultDialog.isShowing()) {
            resultDialog.destroyAdView();
        }
    }

    /**
     * activeCoin is the box index. The first claim of that index today is persisted, redraws the
     * progress view and opens the red-bag screen with code 7. Each call removes the Lottie view
     * and re-enables the start button.
     */
    public void onBoxClaimed(int activeCoin) {
        rlContainer.removeView(turntableLottie);
        if (!AppPrefs.isTurntableRedBagClicked(activeCoin)) {
            AppPrefs.setTurntableRedBagClicked(true, activeCoin);
            mTurntableProgressView.invalidateProgress();
            RedBagDialog.startActivity(getContext(), 7);
        }
        rlStart.setClickable(true);
    }

    public final void showGuideWithDelay() {
        // spinCount is 10 only after the box-reward burst (waitTime 10), where the wheel resumes.
        // Otherwise the next spin starts after 500 ms plus 500 ms.
        if (spinCount == 10) {
            resumeWheel();
        } else {
            Observable.timer(DELAY_TICK, TimeUnit.MILLISECONDS)
                    .observeOn(MainThreadScheduler.getScheduler())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            ThreadPool.runUITask(()
                                    -> showGuideIfReady(), DELAY_TICK);
                        }
                    });
        }
    }
}
