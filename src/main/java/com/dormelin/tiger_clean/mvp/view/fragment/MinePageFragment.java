/*
 * Runs the "my tab" page: it shows the signed-in user, the coin balance and its money value, a
 * grid of withdrawal options, a limited-time video coin entry and a bottom ad. Data comes from two
 * presenters that call back into the MineView methods here (withdraw list, packet countdown, video
 * coin result, gold refresh), while EventBus subscribers reload or redraw parts of the page on
 * logout, config, user-level, user-info and withdrawal-amount events. Becoming visible refreshes
 * the balance, login text and packet state after a 100 ms delay and starts the bottom-ad refresh
 * loop. Becoming hidden stores the balance so the next visit can animate the gain with flying
 * coins. The countdown timer, the withdraw list behind the adapter and the running coin animators
 * are shared state, and onDestroyView tears them down.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.components.BaseMvpActivity;
import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zentetec.common.utils.thread.ThreadPool;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.event.LogoutEvent;
import com.dormelin.tiger_clean.bean.event.UpdateLeastMoneyEvent;
import com.dormelin.tiger_clean.bean.event.UpdateUserInfoEvent;
import com.dormelin.tiger_clean.bean.request.GetNewRewardRequest;
import com.dormelin.tiger_clean.bean.request.MinePacketDetailRequest;
import com.dormelin.tiger_clean.bean.response.GetListBean;
import com.dormelin.tiger_clean.bean.response.GetMoneyListBean;
import com.dormelin.tiger_clean.bean.response.UserInfo;
import com.dormelin.tiger_clean.mvp.presenter.IMinePresenter;
import com.dormelin.tiger_clean.mvp.presenter.IUserInfoPresenter;
import com.dormelin.tiger_clean.mvp.view.activity.LoginActivity;
import com.dormelin.tiger_clean.widget.ViewBottomNavigation;

import defaultpackage.AdConfig;
import defaultpackage.AdContainerHost2;
import defaultpackage.AdDialogBuilder;
import defaultpackage.AdEnableChecker;
import defaultpackage.AdRequestController;
import defaultpackage.AnimationRecycler;
import defaultpackage.AppContextHolder;
import defaultpackage.AppUsageManager;
import defaultpackage.Analytics;
import defaultpackage.BaseAdDialog2;
import defaultpackage.BaseItemAdapter;
import defaultpackage.BottomAdLoader;
import defaultpackage.CoinConverter;
import defaultpackage.CoinRecorder;
import defaultpackage.ConfigChangeEvent;
import defaultpackage.DensityUtils2;
import org.greenrobot.eventbus.EventBus;
import defaultpackage.FontUtils;
import defaultpackage.Logger3;
import defaultpackage.MineCallback;
import defaultpackage.MineView;
import defaultpackage.MoneyListAdapter;
import defaultpackage.NotificationUtils;
import defaultpackage.ShowStepTargetEvent;
import org.greenrobot.eventbus.Subscribe;
import defaultpackage.ToastUtils;
import defaultpackage.UserLevelChangeEvent;
import defaultpackage.UserManager;
import defaultpackage.AdConfigManager;
import defaultpackage.AppPrefs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the page's view, ad container host, click listener and ad-popup callback, so presenters,
 * ad loaders and views all call back into this one object.
 */
public class MinePageFragment extends BaseMvpFragment implements MineView, AdContainerHost2, MineCallback, View.OnClickListener, BaseAdDialog2.AdCallback {

    @BindView(R.id.ti)
    public FrameLayout mAdContainer;
    @BindView(R.id.wg)
    public RelativeLayout mRlUserInfo;
    @BindView(R.id.w8)
    public RelativeLayout mRlTargetStep;
    @BindView(R.id.m3)
    public ImageView ivMyGold;
    @BindView(R.id.ua)
    public RelativeLayout mRlGetMoney;
    @BindView(R.id.vv)
    public RelativeLayout mRlSetting;
    @BindView(R.id.ka)
    public ImageView mIvBtnMoney;
    @BindView(R.id.wu)
    public RecyclerView mRvGetMoneyValue;
    @BindView(R.id.ds)
    public ConstraintLayout mConstraintNewMoney;
    @BindView(R.id.a8l)
    public TextView mTvToLogin;
    @BindView(R.id.a4w)
    public TextView mTvLoginDesc;
    @BindView(R.id.v0)
    public RelativeLayout mRlMyCoin;
    @BindView(R.id.u_)
    public RelativeLayout rlFlyCoin;
    @BindView(R.id.kp)
    public ImageView ivCoinLab;
    @BindView(R.id.tz)
    public RelativeLayout rlContainer;
    @BindView(R.id.a96)
    public TextView tvValueMoney;
    @BindView(R.id.a97)
    public TextView tvValueMyGold;
    @BindView(R.id.uz)
    public RelativeLayout mRlMoneyStrategy;
    // 限时红包group
    @BindView(R.id.uo)
    public RelativeLayout mRlLimitPacket;
    @BindView(R.id.a4s)
    public TextView mTvLimitPacketDesc;
    @BindView(R.id.a2d)
    public TextView tvCoinDialogValue;
    @BindView(R.id.a41)
    public TextView mTvGetMoneyExplanation;
    @BindView(R.id.ge)
    public FrameLayout mAdParent;
    @BindView(R.id.ts)
    public RelativeLayout mCheckInNotice;
    @BindView(R.id.a2k)
    public TextView tvCoinTitle;
    /**
     * Tab index given by the host through setTabIndex. Its only reader in this class is the
     * limited-packet click, which passes it on.
     */
    public int tabIndex;

    public IUserInfoPresenter userInfoPresenter;

    public IMinePresenter minePresenter;
    /**
     * True until the first scheduleRefreshTask call, so the first bottom-ad load runs with no
     * delay.
     */
    public boolean firstLoad = true;
    public BottomAdLoader bottomAd;

    /**
     * Backing list for moneyAdapter. onWithdrawListLoaded and the UpdateLeastMoneyEvent handler
     * change this list in place rather than replacing the field.
     */
    public List<GetListBean> withdrawList = new ArrayList<>();
    public MoneyListAdapter moneyAdapter;
    /**
     * Set when the server list holds an item flagged as new. onWithdrawListLoaded never clears it.
     * Only the UpdateLeastMoneyEvent handler resets it to false.
     */
    public boolean hasNewMoney;
    /**
     * The running countdown for the limited-time packet. startLimitTimer replaces it, and
     * onDestroyView cancels it.
     */
    public CountDownTimer limitTimer;

    public boolean firstVisit;
    /**
     * True once the countdown reaches zero. The limited-packet click opens the video coin dialog
     * only while this is set.
     */
    public boolean limitCoinReady;
    public int videoCoinReward;
    public NotificationPermissionDialogFragment notificationDialog;
    public AlertDialog coinDialog;
    /**
     * True only until the first visible refresh. That refresh shows the balance directly, and
     * later ones pass fly=true so a gain since the page was hidden animates.
     */
    public boolean goldRefreshed = true;
    /**
     * Path animators of coins still in flight. Each removes itself on end, and onDestroyView
     * cancels whatever is left.
     */
    public List<ValueAnimator> coinAnimators = new ArrayList<>();
    public AdRequestController coinVideoAd;
    public BaseAdDialog2 coinResultPopup;
    /**
     * Set by startLimitTimer and cleared in onDestroyView. While it is false, each visible refresh
     * asks the presenter for packet details again.
     */
    public boolean limitTimerStarted;

    public void showCoinDetail() {
        ((BaseMvpActivity) getActivity()).switchFragment(this, MyCoinDetailFragment.newInstance());
    }

    /**
     * Runs when the page is first shown. It hides the new-user withdrawal banner once the saved
     * preference says money was already taken, and picks the button image by today's coins against
     * the 1000 threshold that the click handlers also use.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The view field may still be unbound when this runs, so all view work is skipped until it
        // exists.
        if (mConstraintNewMoney != null) {
            int visibility = AppPrefs.isGetMoney() ? View.GONE : View.VISIBLE;
            mConstraintNewMoney.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(mConstraintNewMoney, visibility);
            if (CoinRecorder.getInstance(getActivity()).getCoinCount() < 1000) {
                mIvBtnMoney.setImageResource(R.drawable.ni);
            } else {
                mIvBtnMoney.setImageResource(R.drawable.nj);
            }
        }
    }

    /**
     * Coin count recorded when the page is hidden. updateGoldDisplay(true) subtracts it from the
     * current count to get the gain to animate.
     */
    public int lastGoldCount;

    /**
     * Loads and shows the bottom ad sized from the screen width. For a 1080 px wide screen it
     * requests 1048 by 1040.
     */
    public Runnable refreshTask = () -> {
        if (bottomAd != null) {
            int adWidth = DensityUtils2.getScreenWidth() - 32;
            bottomAd.loadAndShow(getActivity(), adWidth, adWidth - 8);
        }
    };

    /**
     * Removes the pending bottom-ad task from the UI queue. It is called on hide and in
     * onDestroyView so no load fires after the page leaves.
     */
    public final void cancelRefreshTask() {
        ThreadPool.removeUITaskCallbacks(refreshTask);
    }

    /**
     * Never lets the ad be dismissed here. It refreshes the bottom ad instead and returns false.
     */
    @Override
    public boolean canDismiss(int adType) {
        bottomAd.refresh();
        return false;
    }

    @Override
    public void onAdClose() {
        if (mAdParent != null) {
            mAdParent.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mAdParent, View.GONE);
        }
    }

    /**
     * Shows the notification permission dialog only when the saved preference hasn't marked it as
     * shown and notifications are off for the app. It is non-cancelable, and the visibility check
     * stops a second copy from stacking on each visit.
     */
    public void showNotificationPermissionDialog() {
        if (AppPrefs.isShowNotificationDialog()) {
            return;
        }
        if (!NotificationUtils.isNotificationEnabled(getActivity())) {
            if (notificationDialog != null && notificationDialog.isVisible()) {
                // 对话框已经在显示，不再重复显示
                return;
            }
            notificationDialog = NotificationPermissionDialogFragment.newInstance();
            notificationDialog.setCancelable(false);
            FragmentManager fragmentManager = getFragmentManager();
            notificationDialog.show(fragmentManager, "NotificationPermissionDialogFragment");
            // Reports the dialog to the analytics agent after the real show call. The same pairing
            // follows each visibility change and dialog show in this class.
            VdsAgent.showDialogFragment(notificationDialog, fragmentManager, "NotificationPermissionDialogFragment");
        }
    }

    public int getVideoCoinReward() {
        return videoCoinReward;
    }

    @Override
    public void setVideoCoinReward(int videoCoinReward) {
        this.videoCoinReward = videoCoinReward;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Most entries first check hasSession(). When it returns true they open the login screen
        // and log a login-show event with this page as the entry, and only otherwise do their own
        // action.
        switch (view.getId()) {
            case R.id.uo:
                // The entry click is logged even while the countdown is still running and the
                // dialog is not opened.
                if (limitCoinReady) {
                    showVideoCoinDialog(getVideoCoinReward(), getTabIndex());
                }
                Analytics.logEvent("videoCoinEntranceClick");
                break;
            case R.id.wg:
                // Unlike the other entries, this branch tests isLoggedIn(): logged-in users get
                // the personal page, and everyone else goes to login.
                if (userInfoPresenter.isLoggedIn()) {// 已经登录
                    ((BaseMvpActivity) getActivity()).switchFragment(this, PersonPageFragment.newInstance());
                } else {
                    LoginActivity.start(getActivity());
                    Analytics.logEvent("userLoginShow", new String[]{"pageEnter", "myTabPage"});
                }
                break;
            case R.id.ts:
                if (userInfoPresenter.hasSession()) {
                    LoginActivity.start(getActivity());
                    Analytics.logEvent("userLoginShow", new String[]{"pageEnter", "myTabPage"});
                }
                break;
            case R.id.w8:
                if (userInfoPresenter.hasSession()) {
                    LoginActivity.start(getActivity());
                    Analytics.logEvent("userLoginShow", new String[]{"pageEnter", "myTabPage"});
                } else {
                    EventBus.getDefault().post(new ShowStepTargetEvent(0));
                }
                break;
            case R.id.vv:
                ((BaseMvpActivity) getActivity()).switchFragment(this, SettingFragment.newInstance());
                break;
            case R.id.ua:
                if (userInfoPresenter.hasSession()) {
                    LoginActivity.start(getActivity());
                    Analytics.logEvent("userLoginShow", new String[]{"pageEnter", "myTabPage"});
                } else {
                    // Withdrawal needs at least 1000 coins counted by CoinRecorder. With 999 the
                    // toast explains the rule, and with 1000 the cash page opens, which itself
                    // checks login again.
                    if (CoinRecorder.getInstance(getActivity()).getCoinCount() < 1000) {
                        showMessage("今天赚够1000金币才可提现");
                    } else {
                        openCashPage(userInfoPresenter);
                        Analytics.logEvent("cashClick", new String[]{"pageEnter", "myTabPage"});
                    }
                }
                break;
            case R.id.v0:
                if (userInfoPresenter.hasSession()) {
                    LoginActivity.start(getActivity());
                    Analytics.logEvent("userLoginShow", new String[]{"pageEnter", "myTabPage"});
                } else {
                    showCoinDetail();
                    Analytics.logEvent("coinClick", new String[]{"pageEnter", "myTabPage"});
                }
                break;
            case R.id.ds:
                // The new-user banner either sends the user to earn coins on the home tab or opens
                // the cash page, by the same 1000 coin threshold. Both branches log the same event
                // values.
                if (CoinRecorder.getInstance(getActivity()).getCoinCount() < 1000) {
                    goToHomeTab();
                    Analytics.logEvent("CashNewUseronlyClick", new String[]{"buttonStatus", "goToGetCoins"});
                } else {
                    openCashPage(userInfoPresenter);
                    Analytics.logEvent("CashNewUseronlyClick", new String[]{"buttonStatus", "goToGetCoins"});
                }
                break;
            case R.id.a41:
                ((BaseMvpActivity) getActivity()).switchFragment(this, GetMoneyExplanationFragment.newInstance());
                break;
            case R.id.uz:
                ((BaseMvpActivity) getActivity()).switchFragment(this, MakeMoneyStrategyFragment.newInstance());
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dz;
    }

    /**
     * Creates the presenters and registers them with the base class, which manages their
     * lifecycle. The bottom ad loader is registered as a presenter too, and it is built with the
     * same 120 and 32768 values that scheduleRefreshTask uses to look up its refresh delay.
     */
    @Override
    public void createPresenters(List<BasePresenter> presenterList) {
        userInfoPresenter = new IUserInfoPresenter(getActivity());
        minePresenter = new IMinePresenter(getActivity());
        presenterList.add(userInfoPresenter);
        presenterList.add(minePresenter);
        presenterList.add(bottomAd = new BottomAdLoader(getActivity(), 120, 32768L, "mepagebottomad", null, null,
                "pageBottom", "mineTab"));
    }

    @Override
    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    /**
     * Requests the withdraw list, then builds the rewarded video controller for the limited-time
     * packet. A successful ad result claims the packet for the current user through the presenter,
     * and a failure only shows a toast.
     */
    @Override
    public void initData() {
        //申请用户数据
        requestNewRewardList();

        coinVideoAd = new AdRequestController(getActivity(), AppUsageManager.getInstance().getConfig().getConfigId(), 16777216L,
                AdConfig.class, null, "limitCoinVideoad", null);
        coinVideoAd.setStatisticScene("coinGet", "limitTimeCoin");
        coinVideoAd.filterBlockedAds(AdEnableChecker.getBlockedAds());
        coinVideoAd.setListener(new AdRequestController.AdResultCallback() {

            @Override
            public void onSuccess(int positionId, int adNetworkId, boolean isCache) {
                MinePacketDetailRequest request = new MinePacketDetailRequest();
                request.setAppname(AppContextHolder.getAppName());
                request.setUserUuid(UserManager.getInstance().getUserInfo().getUserUuid());
                minePresenter.claimPacket(request);
            }

            @Override
            public void onFailed(int errType) {
                ToastUtils.show(R.string.ao);
            }
        });
    }

    @Override
    public void setupListeners(View ret) {

    }

    /**
     * Wires every entry to onClick, fills in login text, sets up a three-column grid of withdrawal
     * amounts and records whether this is the first visit for analytics.
     */
    @Override
    public void initView(View rootView) {
        mRlLimitPacket.setOnClickListener(this);
        rlFlyCoin.setOnClickListener(this);
        mRlMyCoin.setOnClickListener(this);
        mRlGetMoney.setOnClickListener(this);
        mRlMoneyStrategy.setOnClickListener(this);
        mCheckInNotice.setOnClickListener(this);
        mRlTargetStep.setOnClickListener(this);
        mRlSetting.setOnClickListener(this);
        mRlUserInfo.setOnClickListener(this);
        mConstraintNewMoney.setOnClickListener(this);
        mTvGetMoneyExplanation.setOnClickListener(this);
        refreshLoginState();
        FontUtils.applyFont(tvValueMyGold, tvValueMoney);
        trackPage("myTabPage");

        moneyAdapter = new MoneyListAdapter(R.layout.f4, withdrawList);
        mRvGetMoneyValue.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRvGetMoneyValue.setAdapter(moneyAdapter);
        moneyAdapter.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseItemAdapter baseQuickAdapter, View view, int i) {
                GetListBean bean = (GetListBean) baseQuickAdapter.getItem(i);
                if (1 == bean.getStatus()) {
                    if (minePresenter.getCoinCount() < bean.getPrice()) {
                        Dialog errorDialog = new GetMoneyErrorDialog(getActivity(), () -> goToHomeTab());
                        errorDialog.show();
                        VdsAgent.showDialog(errorDialog);
                    } else {
                        openCashPage(userInfoPresenter);
                    }
                    moneyAdapter.setSelectedId(bean.getId());
                    moneyAdapter.notifyDataSetChanged();
                }
            }
        });
        firstVisit = checkFirstLoad();
        Analytics.logEvent("newPageShow", new String[]{"ifFirst", firstVisit ? "Firstin" : "UnFirstin", "pageEnter", "myTabPage"});
    }

    /**
     * The cash page opens only for logged-in users. Everyone else is sent to the login screen
     * first.
     */
    public void openCashPage(IUserInfoPresenter pre) {
        //检测是否登录
        boolean isLogin = pre.isLoggedIn();
        if (isLogin) {
            ((BaseMvpActivity) getActivity()).switchFragment(this, GetMoneyFragment.newInstance());
        } else {
            LoginActivity.start(getActivity());
        }
    }

    /**
     * After logout, the user text, the balance (without animation) and the withdraw list are all
     * rebuilt for the signed-out state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent event) {
        refreshLoginState();
        updateGoldDisplay(false);
        requestNewRewardList();
    }

    /**
     * Reloads the limited-time packet details for the current user when the user level changes.
     * The presenter answers through startLimitTimer or setLimitPacketVisible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLevelChangeEvent(UserLevelChangeEvent events) {
        MinePacketDetailRequest request = new MinePacketDetailRequest();
        request.setAppname(AppContextHolder.getAppName());
        request.setUserUuid(UserManager.getInstance().getUserInfo().getUserUuid());
        minePresenter.loadPacketDetail(request);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigChanged(ConfigChangeEvent event) {
        refreshLoginState();
        updateGoldDisplay(false);
        requestNewRewardList();
    }

    /**
     * Starts or restarts the packet countdown. A positive remaining time marks the packet not
     * ready and sets the first-show preference. Zero or less marks it ready, and Android's
     * CountDownTimer then calls onFinish straight from start().
     */
    @Override
    public void startLimitTimer(Long remainTime) {
        limitTimerStarted = true;
        if (remainTime > 0) {
            limitCoinReady = false;
            AppPrefs.setMinePacketFirstShow(true);
        } else {
            limitCoinReady = true;
        }
        // Cancels any earlier timer so two countdowns never write the same label.
        if (limitTimer != null) {
            limitTimer.cancel();
        }
        limitTimer = new CountDownTimer(remainTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks fire every second. The label updates only while the page is the visible
                // tab, so hidden ticks just pass the time.
                if (getUserVisibleHint()) {
                    mTvLimitPacketDesc.setText(formatCountdown(millisUntilFinished));
                }
            }

            @Override
            public void onFinish() {
                // The entrance-show event is logged once per countdown that began with positive
                // time, because the preference is cleared right after.
                if (AppPrefs.isMinePacketFirstShow()) {
                    Analytics.logEvent("videoCoinEntranceShow");
                    Logger3.debug("giomaidian", "videoCoinEntranceShow");
                }
                limitCoinReady = true;
                mTvLimitPacketDesc.setText("去领取");
                AppPrefs.setMinePacketFirstShow(false);
            }
        };
        limitTimer.start();
    }

    /**
     * Formats milliseconds as two-digit minutes and seconds. For example 125000 ms gives t=125,
     * min=2 and s=5, so "02:05". Minutes above 99 print three digits, such as "100:00".
     */
    public final String formatCountdown(long remainTime) {
        long t = remainTime / 1000;
        long min = t / 60;
        long s = t % 60;
        return "" + min / 10 + min % 10 + ":" + s / 10 + s % 10;
    }

    /**
     * Reloads the rewarded video, then shows a non-cancelable dialog with the reward, the current
     * coins and their money value. After 2000 ms it closes the dialog and starts the video. The
     * result comes back through the controller's success callback, which claims the packet.
     */
    public void showVideoCoinDialog(int reward, int tabIndex) {
        coinVideoAd.reloadAd();
        View dialogView = View.inflate(getActivity(), R.layout.fd, null);
        ((TextView) dialogView.findViewById(R.id.a1d)).setText(String.valueOf(reward));
        ((TextView) dialogView.findViewById(R.id.a59)).setText(String.valueOf(minePresenter.getCoinCount()));
        ((TextView) dialogView.findViewById(R.id.a5b)).setText(String.valueOf(CoinConverter.toMoney(minePresenter.getCoinCount())));
        coinDialog = new AlertDialog.Builder(getActivity(), R.style.ez).setView(dialogView).show();
        coinDialog.setCanceledOnTouchOutside(false);
        coinDialog.setCancelable(false);
        // 展示2秒后关闭对话框并播放视频
        ThreadPool.runUITask(new Runnable() {
            @Override
            public void run() {
                coinDialog.dismiss();
                coinVideoAd.setParamsAndShow(1, 0, 0, 0);
                Analytics.logEvent("videoCoinVideoPlay");
            }
        }, 2000L);
    }

    /**
     * Shows the coin result popup with the amount the presenter reports for the video packet.
     */
    @Override
    public void onVideoCoinResult(int value) {
        showCoinResultPopup(123, value, "limitTimeCoin");
        Analytics.logEvent("videoCoinVideoResult");
    }

    /**
     * With fly=false, or with no gain since the page was hidden, it writes the coin count and its
     * money value straight to the labels, e.g. "¥ 0.3". With a positive gain it starts the
     * flying-coin overlay instead and leaves the labels unchanged here.
     */
    @Override
    public void updateGoldDisplay(boolean fly) {
        if (fly) {
            int add = minePresenter.getCoinCount() - lastGoldCount;
            if (add > 0) {
                showFlyingCoin(add, 2);
            } else {
                tvValueMyGold.setText(String.valueOf(minePresenter.getCoinCount()));
                double money = CoinConverter.toMoney(minePresenter.getCoinCount());
                tvValueMoney.setText(String.format("¥ %s", money));
            }
        } else {
            tvValueMyGold.setText(String.valueOf(minePresenter.getCoinCount()));
            double money = CoinConverter.toMoney(minePresenter.getCoinCount());
            tvValueMoney.setText(String.format("¥ %s", money));
        }
    }

    /**
     * Guard against overlapping fly animations. showFlyingCoin sets it, and it is cleared only
     * through setCoinFlying.
     */
    public boolean coinFlying = false;
    public List<AnimationDrawable> coinDrawables = new ArrayList<>();
    /**
     * Path of the most recent coin throw. The update listener in playCoinFly reads this field on
     * every frame.
     */
    public PathMeasure pathMeasure;
    /**
     * Two-element buffer that PathMeasure.getPosTan fills with the x and y position on each frame.
     */
    public float[] posBuffer = new float[2];

    /**
     * 显示金币动画
     */
    public final void showFlyingCoin(int add, int tabIndex) {
        // A second call while the overlay is active is dropped, so its gain is not shown. The flag
        // stays set until setCoinFlying(false) is called.
        if (coinFlying) return;
        coinFlying = true;
        rlFlyCoin.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(rlFlyCoin, View.VISIBLE);
        rlFlyCoin.bringToFront();
        tvCoinDialogValue.setText("+" + add + "金币");
        // The overlay task runs 600 ms later on the UI thread with this fragment and the given
        // index.
        ThreadPool.runUITask(new MinePageFlyCoinTask(this, tabIndex), 600);
    }

    // 供类外代码访问
    public static boolean setCoinFlying(MinePageFragment fragment, boolean flying) {
        fragment.coinFlying = flying;
        return flying;
    }

    /**
     * Static entry point that lets the separate overlay task throw one coin through playCoinFly.
     */
    public static void flyCoin(MinePageFragment fragment, boolean norAside, int delay) {
        fragment.playCoinFly(norAside, delay);
    }

    @Override
    public void setLimitPacketVisible(boolean show) {
        if (show) {
            mRlLimitPacket.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mRlLimitPacket, View.VISIBLE);
        } else {
            mRlLimitPacket.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mRlLimitPacket, View.GONE);
        }
    }

    @Override
    public ViewGroup getAdContainerView() {
        return this.mAdContainer;
    }

    @Override
    public int[] getAdMargins() {
        return new int[]{85, 0, 30, 0, 4};
    }

    /**
     * Shows the ad frame when an ad appears and either applies the framed background drawable or
     * clears the background, as the caller requests.
     */
    @Override
    public void onAdShow(boolean withBackground, boolean fromCache) {
        if (mAdParent != null) {
            mAdParent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mAdParent, View.VISIBLE);
            if (withBackground) {
                mAdParent.setBackgroundResource(R.drawable.k4);
            } else {
                mAdParent.setBackground(null);
            }
        }
    }

    @Override
    public void onReward(int adVendor, int adId, int amount, boolean isCachedAd) {
    }

    @Override
    public void onPopupShown() {
    }

    @Override
    public void onPopupClosed() {
    }

    @Override
    public int getHeaderLayoutId() {
        return R.layout.az;
    }


    /**
     * The hint can change before the view is created, so all work waits for getView(). Becoming
     * visible reloads missing data and schedules the delayed refresh, then restarts the bottom-ad
     * cycle. Becoming hidden saves the coin count and stops the pending ad task.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() == null) return;
        Logger3.debug("minePageFragment", "setUserVisibleHint" + String.valueOf(isVisibleToUser));
        if (isVisibleToUser) {
            if (withdrawList.isEmpty()) {
                requestNewRewardList();
            }
            showNotificationPermissionDialog();
            // The 100 ms delay lets the tab switch settle before the labels update. Packet details
            // are requested only when no countdown has been started for this view.
            ThreadPool.runUITask(new Runnable() {
                @Override
                public void run() {
                    if (minePresenter != null && tvValueMyGold != null) {
                        if (goldRefreshed) {
                            updateGoldDisplay(false);
                        } else {
                            updateGoldDisplay(true);
                        }
                        goldRefreshed = false;
                    }
                    refreshLoginState();
                    if (!limitTimerStarted) {
                        MinePacketDetailRequest request = new MinePacketDetailRequest();
                        request.setAppname(AppContextHolder.getAppName());
                        request.setUserUuid(UserManager.getInstance().getUserInfo().getUserUuid());
                        minePresenter.loadPacketDetail(request);
                    }
                }
            }, 100);
            bottomAd.refresh();
            scheduleRefreshTask();
        } else {
            if (minePresenter != null) {
                // Saved so the next visible refresh can compute how many coins were gained
                // meanwhile.
                lastGoldCount = minePresenter.getCoinCount();
            }
            cancelRefreshTask();
        }

    }

    /**
     * The first call loads the ad at once. Later calls wait for the configured delay, e.g. 30
     * seconds gives 30000 ms, or run at once when no config entry exists.
     */
    public final void scheduleRefreshTask() {
        long refreshDelay = 0;
        if (!firstLoad) {
            AdConfig.AdConfigEntry config = AdConfigManager.getInstance()
                    .getConfigEntry(120, 0x00008000L);
            if (config != null) {
                refreshDelay = config.getDelaySeconds() * 1000L;
            }
        } else {
            firstLoad = false;
        }
        ThreadPool.runUITask(refreshTask, refreshDelay);
    }

    /**
     * Rebuilds the grid from the server response. Items flagged new (isNew == 1) only set
     * hasNewMoney and are kept out of the grid, so they surface through the new-user banner. That
     * banner shows only while such an item exists and the preference says no money was taken yet.
     */
    @Override
    public void onWithdrawListLoaded(GetMoneyListBean getMoneyListBean) {
        List<GetListBean> data = getMoneyListBean.getWithdrawLists();
        withdrawList.clear();
        for (GetListBean bean : data) {
            if (bean.getIsNew() == 1) {
                hasNewMoney = true;
            } else {
                withdrawList.add(bean);
            }
        }
        int visibility = hasNewMoney && !AppPrefs.isGetMoney() ? View.VISIBLE : View.GONE;
        mConstraintNewMoney.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(mConstraintNewMoney, visibility);
        // The same 1000 coin threshold picks the button image and the button-status value logged
        // with the banner-show event.
        if (CoinRecorder.getInstance(getActivity()).getCoinCount() < 1000) {
            mIvBtnMoney.setImageResource(R.drawable.ni);
            if (hasNewMoney){
                Analytics.logEvent("CashNewUseronlyShow", new String[]{"buttonStatus", "goToGetCoins"});
            }
        } else {
            mIvBtnMoney.setImageResource(R.drawable.nj);
            if (hasNewMoney){
                Analytics.logEvent("CashNewUseronlyShow", new String[]{"buttonStatus", "cash0.3"});
            }
        }
        if (moneyAdapter != null) {
            moneyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles a completed withdrawal of a positive amount. The first grid item whose amount
     * matches is removed. If none matches, the withdrawal is treated as the new-user one and the
     * banner is hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateLeastMoneyEvent event) {
        if (event.amount <= 0) return;
        boolean removed = false;
        if (withdrawList != null) {
            for (Iterator<GetListBean> iterator = withdrawList.iterator(); iterator.hasNext(); ) {
                GetListBean bean = iterator.next();
                if (event.amount == bean.getAmount()) {
                    iterator.remove();
                    removed = true;
                    break;
                }
            }
        }
        if (removed) {
            if (moneyAdapter != null) {
                moneyAdapter.notifyDataSetChanged();
            }
        } else {
            hasNewMoney = false;
            mConstraintNewMoney.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mConstraintNewMoney, View.GONE);
        }
    }

    /**
     * Redraws the login text only when the event carries user info. Events without it are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateUserInfoEvent event) {
        UserInfo login = event.getUserInfo();
        if (login == null) return;
        refreshLoginState();
    }

    /**
     * On each resume, the result popup's ad view is destroyed so a stale ad is not kept when the
     * popup is next reused.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger3.debug("minePageFragment", "onResume");
        if (this.coinResultPopup != null) {
            this.coinResultPopup.destroyAdView();
        }
    }

    /**
     * Stops everything tied to this view before the base teardown. It cancels the ad task, stops
     * the countdown and clears limitTimerStarted so a recreated view requests packet details
     * again. It also cleans up the result popup and detaches and cancels in-flight coin animators
     * so they no longer touch the old views.
     */
    @Override
    public void onDestroyView() {
        cancelRefreshTask();
        if (limitTimer != null) {
            limitTimer.cancel();
        }
        limitTimerStarted = false;
        if (this.coinResultPopup != null) {
            this.coinResultPopup.cleanup();
        }
        if (this.coinAnimators != null && coinAnimators.size() != 0) {
            for (ValueAnimator ani : this.coinAnimators) {
                ani.removeAllUpdateListeners();
                ani.removeAllListeners();
                ani.cancel();
            }
        }
        super.onDestroyView();
    }

    /**
     * Builds the result popup once with the given ad type and shows it. Later calls reuse the same
     * popup by updating it through a builder fixed to type 110, so the adType argument only
     * matters on the first call.
     */
    public final void showCoinResultPopup(int adType, int result, String placement) {
        if (coinResultPopup == null) {
            coinResultPopup = new AdDialogBuilder(getActivity(), adType)
                    .setQuantity(result)
                    .setMultiplier(false)
                    .setContentAndPlacement("coinResultBottom", placement)
                    .setListener(this)
                    .build();
            coinResultPopup.show();
        } else {
            new AdDialogBuilder(getActivity(), 110)
                    .setQuantity(result)
                    .setMultiplier(false)
                    .setContentAndPlacement("coinResultBottom", placement)
                    .update(coinResultPopup)
                    .show();
        }
    }

    /**
     * 扔金币动画
     */
    public final void playCoinFly(boolean norAside, int delay) {
        // Throws one animated coin from ivCoinLab to ivMyGold inside rlContainer. Window positions
        // of all three views are turned into container-relative points, so the coin's translation
        // starts from the container origin.
        ImageView coin = new ImageView(getActivity());
        final AnimationDrawable coinAnimator1 = (AnimationDrawable) getResources().getDrawable(R.drawable.c8);
        coinDrawables.add(coinAnimator1);
        coin.setImageDrawable(coinAnimator1);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rlContainer.addView(coin, lp);
        coinAnimator1.start();
        int[] rl = new int[2];
        rlContainer.getLocationInWindow(rl);
        int[] mLabPoint = new int[2];
        ivCoinLab.getLocationInWindow(mLabPoint);
        int[] mGoldPoint = new int[2];
        ivMyGold.getLocationInWindow(mGoldPoint);
        float startX = mLabPoint[0] - rl[0];
        float startY = mLabPoint[1] - rl[1];
        float endX = mGoldPoint[0] - rl[0];
        float endY = mGoldPoint[1] - rl[1];
        Path path = new Path();
        path.moveTo(startX, startY);
        // The control point sits at the horizontal midpoint and the start height. The coin leaves
        // level and then curves down or up to the balance icon.
        path.quadTo((startX + endX) / 2, startY, endX, endY);
        pathMeasure = new PathMeasure(path, false);
        // Animates distance along the path, from 0 to its length. Each frame converts that
        // distance to an x, y point used as the coin's translation.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                pathMeasure.getPosTan(value, posBuffer, null);
                coin.setTranslationX(posBuffer[0]);
                coin.setTranslationY(posBuffer[1]);
            }
        });
        coinAnimators.add(valueAnimator);
        AnimatorSet animatorSet = new AnimatorSet();
        // The remainder picks one of three scale and rotation styles, e.g. 4 % 3 = 1 uses the
        // second. A negative value gives a negative remainder that reaches default and leaves the
        // set empty.
        int tabId = delay % 3;
        switch (tabId) {
            case 0:
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(coin, "scaleX",
                                new float[]{1f, 0.85f, 0.6f}),
                        ObjectAnimator.ofFloat(coin, "scaleY",
                                new float[]{1f, 0.85f, 0.6f}),
                        ObjectAnimator.ofFloat(coin, "rotation", new float[]{0, 45, 90, 180}),
                        valueAnimator);
                break;
            case 1:
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(coin, "scaleX",
                                new float[]{0.85f, 0.7f, 0.5f}),
                        ObjectAnimator.ofFloat(coin, "scaleY",
                                new float[]{0.85f, 0.7f, 0.5f}),
                        ObjectAnimator.ofFloat(coin, "rotation", new float[]{60, 90, 120, 180}),
                        valueAnimator);
                break;
            case 2:
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(coin, "scaleX",
                                new float[]{0.8f, 0.7f, 0.6f}),
                        ObjectAnimator.ofFloat(coin, "scaleY",
                                new float[]{0.8f, 0.7f, 0.6f}),
                        ObjectAnimator.ofFloat(coin, "rotation", new float[]{25, 50, 75, 150}),
                        valueAnimator);
                break;
            default:
                break;
        }
        // All parts share the 880 ms duration. The listener is added after start(), which still
        // works because the end callback comes later.
        animatorSet.setDuration(880);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleanup order matters: the animator leaves the cancel list, the frame drawable
                // is recycled and the coin view is removed before the balance label counts up to
                // the current coin count. The money label is set only when that count-up finishes.
                coinAnimators.remove(valueAnimator);
                AnimationRecycler.recycle(coinAnimator1);
                coinDrawables.remove(coinAnimator1);
                rlContainer.removeView(coin);
                Logger3.logInfo("removeView：", "飞金币了。。");

                AnimationRecycler.animateNumber(tvValueMyGold, minePresenter.getCoinCount(), 0L, new AnimationRecycler.Callback() {
                    @Override
                    public void onFinish() {
                        double money = CoinConverter.toMoney(minePresenter.getCoinCount());
                        tvValueMoney.setText("¥ " + money);
                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }


    /**
     * Switches the host's bottom navigation to tab 0. It does nothing when the fragment is
     * detached, the activity is finishing or no navigation view is found.
     */
    public final void goToHomeTab() {
        final Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            // 通过 ViewBottomNavigation 切换到首页标签
            ViewBottomNavigation bottomNav = (ViewBottomNavigation) activity.findViewById(R.id.c7);
            if (bottomNav != null) {
                bottomNav.setCurrentTab(0);
            }
        }
    }

    /**
     * 刷新登录状态显示
     */
    public void refreshLoginState() {
        // Event handlers can call this before views are bound or after they are gone, so it
        // returns when either label is missing.
        if (mTvToLogin == null || mTvLoginDesc == null) return;
        UserInfo info = userInfoPresenter.getUserInfo();
        if (info == null) {
            mTvToLogin.setText(getString(R.string.eo));
            mTvLoginDesc.setText(getString(R.string.ep));
        } else {
            // A null user shows the two default strings. Role 2 shows the name with the first
            // default string. Any other role shows the name and invitation code only when
            // isLoggedIn() is true, and otherwise falls back to the defaults.
            int userType = info.getRoleId();
            switch (userType) {
                case 2:
                    mTvToLogin.setText(info.getName());
                    mTvLoginDesc.setText(getString(R.string.eo));
                    break;
                default:
                    if (userInfoPresenter.isLoggedIn()) {
                        mTvToLogin.setText(info.getName());
                        mTvLoginDesc.setText(String.format("我的账号: %s", info.getInvatitionCode()));
                    } else {
                        mTvToLogin.setText(getString(R.string.eo));
                        mTvLoginDesc.setText(getString(R.string.ep));
                    }
                    break;
            }
        }

    }

    /**
     * 请求新用户提现奖励数据
     */
    public final void requestNewRewardList() {
        // The answer arrives in onWithdrawListLoaded, which writes to views, so no request is sent
        // without a view.
        if (getView() == null) return;
        GetNewRewardRequest newRewardRequest = new GetNewRewardRequest();
        newRewardRequest.setAppname(AppContextHolder.getAppName());
        newRewardRequest.setUserUuid(UserManager.getInstance().getUserInfo().getUserUuid());
        minePresenter.loadRewardList(newRewardRequest);
    }
}
