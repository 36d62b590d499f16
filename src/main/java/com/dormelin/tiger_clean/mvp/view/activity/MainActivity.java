/*
 * Runs the app's main four-tab screen: a pager that cannot be swiped, holding walk, idiom,
 * answer-question and setting pages, driven by a bottom navigation bar, with guide overlays,
 * dialogs and pages pushed over the current tab. Presenters built in fillPresenters are used by
 * onCreate for auto login, by onResume for the environment check and by the money tab for a video
 * ad. Main-thread EventBus subscribers turn app-wide events into tab switches, dialogs, config
 * reloads or finishing the activity. Date-change and connectivity receivers live from onCreate to
 * onDestroy. The static home-key watcher is registered on resume and removed on pause.
 */
package com.dormelin.tiger_clean.mvp.view.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.components.BaseMvpActivity;
import com.components.NetworkChangeReceiver;
import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.ImmersionBar;
import com.zentetec.common.utils.thread.ThreadPool;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.PlayGuideStrategyBeanManager;
import com.dormelin.tiger_clean.bean.event.CloseAppEvent;
import com.dormelin.tiger_clean.bean.event.OtherDeviceLoginEvent;
import com.dormelin.tiger_clean.bean.request.QueryConfigRequest;
import com.dormelin.tiger_clean.bean.response.BubbleInfoBean;
import com.dormelin.tiger_clean.bean.response.UserInfo;
import com.dormelin.tiger_clean.mvp.presenter.IConfigPresenter;
import com.dormelin.tiger_clean.mvp.presenter.IEnvCheckPresenter;
import com.dormelin.tiger_clean.mvp.presenter.IStrategyPresenter;
import com.dormelin.tiger_clean.mvp.presenter.IUserInfoPresenter;
import com.dormelin.tiger_clean.mvp.presenter.LoginPresenter;
import com.dormelin.tiger_clean.mvp.view.fragment.AnswerQuestionFragment;
import com.dormelin.tiger_clean.mvp.view.fragment.GetMoneyFragment;
import com.dormelin.tiger_clean.mvp.view.fragment.IdiomFragment;
import com.dormelin.tiger_clean.mvp.view.fragment.OtherDeviceLoginDialogFragment;
import com.dormelin.tiger_clean.mvp.view.fragment.PermissionHintFragment;
import com.dormelin.tiger_clean.mvp.view.fragment.ScrapCardListFragment;
import com.dormelin.tiger_clean.mvp.view.fragment.SettingFragment;
import com.dormelin.tiger_clean.mvp.view.fragment.TurntableFragment;
import com.dormelin.tiger_clean.mvp.view.fragment.WalkPageFragment;
import com.dormelin.tiger_clean.notification.StepcounterPushService;
import com.dormelin.tiger_clean.receiver.HomeWatcherReceiver;
import com.dormelin.tiger_clean.update.AppUpdateDialog;
import com.dormelin.tiger_clean.update.CheckUpdateResultEvent;
import com.dormelin.tiger_clean.widget.ViewBottomNavigation;
import com.dormelin.tiger_clean.widget.ViewPagerSlideForbid;

import defaultpackage.DiaryItem;
import defaultpackage.PlayTriggerEvent;
import defaultpackage.AppContextHolder;
import defaultpackage.UserManager;
import defaultpackage.ToastUtils;
import defaultpackage.AdView;
import defaultpackage.QuizTriggerEvent;
import defaultpackage.AppPrefs;
import defaultpackage.AdCallback;
import defaultpackage.VideoAdPresenter;
import defaultpackage.UserLevelChangeEvent;
import defaultpackage.UserInfoView;
import defaultpackage.SdkBootstrap;
import defaultpackage.BubbleBounds;
import defaultpackage.Logger3;
import defaultpackage.Analytics;
import defaultpackage.DateUtils2;
import defaultpackage.LoginView;
import org.greenrobot.eventbus.Subscribe;
import defaultpackage.DensityUtils2;
import defaultpackage.AppInitHelper;
import org.greenrobot.eventbus.EventBus;
import defaultpackage.RetailEvent;
import defaultpackage.DateChangedEvent;
import defaultpackage.IMainView;
import defaultpackage.LoginCheckEvent;
import defaultpackage.BubbleEvent;
import io.reactivex.disposables.Disposable;
import defaultpackage.GuideBubbleEvent;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseMvpActivity implements IMainView, UserInfoView, LoginView, View.OnClickListener, AdView {

    /**
     * Clickable header area that shares the bubble branch of onClick with the bubble text view.
     */
    public RelativeLayout homeTabLayout;
    public ViewPagerSlideForbid viewPager;
    public ViewBottomNavigation bottomNavigation;
    /**
     * Set in initView and consumed by the first window-focus gain, which selects the walk tab.
     */
    public boolean needsInitialTab;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always shows the toast.
     */
    public long lastBackPressTime;
    /**
     * Stays null until onCreate registers it and is reset to null after unregistering, so each
     * instance registers at most one connectivity receiver.
     */
    public NetworkChangeReceiver networkChangeReceiver;

    public RelativeLayout bubbleGuideLayout;
    public TextView moneyText;
    public TextView bubbleCountText;
    public RelativeLayout moneyGuideLayout;
    /**
     * Created only by showMoneyGuide. The guide-dismiss clicks in onClick cancel it.
     */
    public ObjectAnimator translationAnimator;
    public LottieAnimationView animationView;

    /**
     * Becomes true once the walk tab is selected. In this class it is only read for logging.
     */
    public boolean firstShowTabAd;
    /**
     * Overwritten from preferences in initView. Cleared on the first money-tab selection, so the
     * "Firstin" money-tab click event is sent at most once per activity instance.
     */
    public boolean isFirstInHome = true;
    public Disposable disposable;
    public MainPagerAdapter pagerAdapter;
    /**
     * The four pager pages. MainPagerAdapter returns these fields directly, so all four must be
     * non-null before the adapter is attached.
     */
    public WalkPageFragment walkPageFragment;
    public IdiomFragment idiomFragment;
    public AnswerQuestionFragment answerQuestionFragment;
    public SettingFragment settingFragment;
    /**
     * Last shown other-device dialog, kept so a second event does not stack another dialog on a
     * visible one.
     */
    public OtherDeviceLoginDialogFragment otherDeviceLoginDialog;
    //环境初始化检查，Presenter
    public IEnvCheckPresenter envCheckPresenter;
    public IConfigPresenter configPresenter;
    public LoginPresenter loginPresenter;
    public IUserInfoPresenter userInfoPresenter;

    /**
     * When non-null, the header click posts it as a BubbleBounds event. When null, the click falls
     * through to the money guide.
     */
    public BubbleInfoBean bubbleInfo;
    public AppUpdateDialog appUpdateDialog;

    /**
     * Static, so it is shared by every instance. It holds the receiver from registerHomeWatcher
     * until unregisterHomeWatcher removes it.
     */
    public static HomeWatcherReceiver homeWatcherReceiver;

    //权限提示页面
    public PermissionHintFragment permissionHintFragment;

    /**
     * Created in fillPresenters. updatePiecesCollector uses it to load and show the video ad on
     * the money tab.
     */
    public VideoAdPresenter piecesCollector;

    /**
     * Registered in onCreate for ACTION_DATE_CHANGED only. It re-posts the change as a
     * DateChangedEvent on the UI thread 2000 ms later, so subscribers react on the main thread
     * instead of inside the broadcast callback.
     */
    public final BroadcastReceiver dateChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            if (intent.getAction().equals(Intent.ACTION_DATE_CHANGED)) {
                ThreadPool.runUITask(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new DateChangedEvent());
                    }
                }, 2000L);
            }
        }
    };


    /**
     * Does nothing when no watcher is held. This lets onPause call it even when onResume returned
     * early or finished without registering. Nulling the field lets the next resume register a
     * fresh receiver.
     */
    public static void unregisterHomeWatcher(Context context) {
        HomeWatcherReceiver receiver = homeWatcherReceiver;
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            homeWatcherReceiver = null;
        }
    }

    /**
     * Builds a new receiver on every call and stores it in the static field. Callers must pair
     * each call with unregisterHomeWatcher, which onResume and onPause do.
     */
    public static void registerHomeWatcher(Context context) {
        homeWatcherReceiver = new HomeWatcherReceiver();
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        context.registerReceiver(homeWatcherReceiver, intentFilter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.af;
    }

    /**
     * Maps pager positions 0 to 3 to the walk, idiom, answer-question and setting fields, and any
     * other position falls back to the walk page. The fixed count of 4 matches the positions
     * handled by the tab listener in initView.
     */
    public class MainPagerAdapter extends FragmentPagerAdapter {
        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return walkPageFragment;
                case 1:
                    return idiomFragment;
                case 2:
                    return answerQuestionFragment;
                case 3:
                    return settingFragment;
                default:
                    return walkPageFragment;
            }
        }

        @Override
        public int getCount() {
            return 4;
        }
    }

    /**
     * 统计用户来源渠道
     */
    public final void trackTabShowSource(Intent intent) {
        // Reports which entry opened the screen. An "extra_from" of 1 is logged as
        // notificationBar. A missing extra reads as 0 and is logged as defaultPage, like any other
        // value. It runs for the launch intent in initView and again for each new intent.
        int from = intent.getIntExtra("extra_from", 0);
        if (from == 1) {
            Analytics.onEvent("tabShow", new String[]{"pageEnter", "notificationBar"});
        } else {
            Analytics.onEvent("tabShow", new String[]{"pageEnter", "defaultPage"});
        }
    }

    @Override
    public void initView() {

        // Finds views, wires clicks, builds or restores the four pages, attaches the pager, logs
        // first-open state and installs the tab listener. The pages must exist before setAdapter,
        // because the adapter returns the fields themselves.
        homeTabLayout = (RelativeLayout) findViewById(R.id.tp);
        viewPager = (ViewPagerSlideForbid) findViewById(R.id.rv);
        bottomNavigation = (ViewBottomNavigation) findViewById(R.id.c7);

        bubbleGuideLayout = (RelativeLayout) findViewById(R.id.uf);
        moneyGuideLayout = (RelativeLayout) findViewById(R.id.ug);
        moneyText = (TextView) findViewById(R.id.a4e);
        TextView bubbleTextView = (TextView) findViewById(R.id.a4d);
        animationView = (LottieAnimationView) findViewById(R.id.qi);
        bubbleCountText = (TextView) findViewById(R.id.a1x);

        // All these views share the activity's onClick, which switches on the view id.
        findViewById(R.id.a_h).setOnClickListener(this);
        findViewById(R.id.m5).setOnClickListener(this);
        findViewById(R.id.uf).setOnClickListener(this);
        moneyText.setOnClickListener(this);
        homeTabLayout.setOnClickListener(this);

        trackTabShowSource(getIntent());
        // The first tab is not selected here. onWindowFocusChanged does it once the window gains
        // focus, so the tab listener's walk-tab work runs on a shown window.
        needsInitialTab = true;
        // Fragments restored by the fragment manager after recreation are reused first.
        if (walkPageFragment == null) {
            walkPageFragment = restoredFragment(WalkPageFragment.class);
        }
        if (idiomFragment == null) {
            idiomFragment = restoredFragment(IdiomFragment.class);
        }
        if (answerQuestionFragment == null) {
            answerQuestionFragment = restoredFragment(AnswerQuestionFragment.class);
        }
        if (settingFragment == null) {
            settingFragment = restoredFragment(SettingFragment.class);
        }
        // Only pages the fragment manager did not restore get new instances, which avoids a second
        // copy of a restored page.
        if (walkPageFragment == null) {
            walkPageFragment = WalkPageFragment.newInstance();
        }
        if (idiomFragment == null) {
            idiomFragment = IdiomFragment.newInstance();
        }
        if (answerQuestionFragment == null) {
            answerQuestionFragment = AnswerQuestionFragment.newInstance();
        }
        if (settingFragment == null) {
            settingFragment = SettingFragment.newInstance();
        }
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Swiping is disabled so pages change only through tab selection or explicit
        // setCurrentItem calls. A limit of 4 keeps every page alive while switching.
        viewPager.setSlide(false);
        viewPager.setOffscreenPageLimit(4);

        // The new-open flag is cleared right after it is read, so "Firstin" is logged only for the
        // open that first sees it set.
        isFirstInHome = AppPrefs.isNewOpenTab();
        if (isFirstInHome) {
            AppPrefs.clearNewOpenTab();
            Analytics.onEvent("newHomePage", new String[]{"ifFirst", "Firstin"});
        } else {
            Analytics.onEvent("newHomePage", new String[]{"ifFirst", "UnFirstin"});
        }
        // Position 0 moves the pager to the walk page. Position 1 hides the money guide, opens the
        // money page, logs the first click and, when the idiom guide preference is set, shows the
        // pieces video ad. Positions 2 and 3 only move the pager.
        bottomNavigation.setTabChangeListener(new ViewBottomNavigation.TabChangeListener() {
            @Override
            public void onTabSelected(int position) {
                Logger3.logWarning("wsLog", "onTabSelect: " + position + "mIsFirstShowTabAd：" + firstShowTabAd);
                switch (position) {
                    case 0:
                        selectWalkTab();
                        firstShowTabAd = true;
                        AppPrefs.clearFirstHomePageShow();
                        Analytics.onEvent("tabShow", new String[]{"pageEnter", "walkTabPage"});
                        break;
                    case 1:
                        if (moneyGuideLayout != null) {
                            if (moneyGuideLayout.getVisibility() == View.VISIBLE) {
                                moneyGuideLayout.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility(moneyGuideLayout, View.GONE);
                            }
                        }
                        openMoneyPage();
                        if (isFirstInHome) {
                            isFirstInHome = false;
                            Analytics.onEvent("newMoneyTabClick", new String[]{"ifFirst", "Firstin"});
                        }
                        Analytics.onEvent("tabShow", new String[]{"pageEnter", "moneyTabPage"});
                        if (AppPrefs.isIdiomGuide()) {
                            updatePiecesCollector(true);
                        }
                        break;
                    case 2:
                        viewPager.setCurrentItem(2, false);
                        break;
                    case 3:
                        viewPager.setCurrentItem(3, false);
                        break;
                    default:
                        break;
                }
            }
        });
        refreshBubble();
        // SdkBootstrap is initialised only when consumeMoneyPageFirstShow returns false.
        if (!AppPrefs.consumeMoneyPageFirstShow()) {
            SdkBootstrap.getInstance().init(50);
        }
    }


    /**
     * Sets the interval-check flag and then asks the pieces presenter to load and show its ad,
     * with a callback that does nothing. It relies on fillPresenters having created
     * piecesCollector.
     */
    public final void updatePiecesCollector(boolean check) {
        piecesCollector.setCheckInterval(check);
        piecesCollector.loadAndShow(this, new AdCallback(1) {
            @Override
            public void run() {
            }
        });
    }

    @Override
    @Instrumented
    public void onNewIntent(Intent intent) {
        // setIntent makes later getIntent calls, including onResume's gotoWheel and gotoCard
        // checks, see the new extras rather than the launch intent.
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        setIntent(intent);
        trackTabShowSource(intent);
    }

    public void showOtherDeviceLoginDialog() {
        // A dialog that is already visible is left alone. A new one is made non-cancelable, so
        // back or an outside touch cannot dismiss it.
        if (otherDeviceLoginDialog != null && otherDeviceLoginDialog.isVisible()) {
            return;
        }
        otherDeviceLoginDialog = OtherDeviceLoginDialogFragment.newInstance();
        otherDeviceLoginDialog.setCancelable(false);
        DialogFragment dialog = otherDeviceLoginDialog;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        dialog.show(supportFragmentManager, "otherDeviceLoginDialogFragment");
        VdsAgent.showDialogFragment(dialog, supportFragmentManager, "otherDeviceLoginDialogFragment");
    }


    @Override
    public void fillPresenters(List<BasePresenter> presenters) {
        // Every presenter except the user-info one is built on the base context. The user-info
        // presenter gets the activity itself as its view. loginIfNeeded reads userInfoPresenter
        // and loginPresenter, so both must be created before onCreate reaches it.
        envCheckPresenter = new IEnvCheckPresenter(getBaseContext());
        presenters.add(envCheckPresenter);
        loginPresenter = new LoginPresenter(getBaseContext());
        presenters.add(loginPresenter);
        configPresenter = new IConfigPresenter(getBaseContext());
        presenters.add(configPresenter);
        presenters.add(new IStrategyPresenter(getBaseContext()));
        userInfoPresenter = new IUserInfoPresenter(this);
        presenters.add(userInfoPresenter);
        //采集器视频管理
        piecesCollector = new VideoAdPresenter(this, 2147483648L, "homeTabIn", "homeTabIn",
                "collectPieces", "pieces");
        presenters.add(piecesCollector);
    }

    @Override
    public void setupStatusBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both receivers are registered after super.onCreate and unregistered in onDestroy. The
        // null check keeps the connectivity receiver from being registered twice on the same
        // instance.
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        registerReceiver(dateChangedReceiver, filter);
        if (networkChangeReceiver == null) {
            IntentFilter filter2 = new IntentFilter();
            filter2.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            networkChangeReceiver = new NetworkChangeReceiver();
            registerReceiver(networkChangeReceiver, filter2);

        }

        // After the receivers are set up, it starts the step-counter push service, runs app-level
        // init and then attempts auto login.
        StepcounterPushService.start(this);
        AppInitHelper.init(getApplication());
        loginIfNeeded();
    }


    @Override
    public void onDestroy() {
        // EventBus is unregistered only when registered. The permission hint is dismissed allowing
        // state loss because saved state may already be written at this point. The disposable and
        // both onCreate receivers are released before super.onDestroy.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (permissionHintFragment != null && permissionHintFragment.isVisible()) {
            permissionHintFragment.dismissAllowingStateLoss();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (dateChangedReceiver != null) {
            unregisterReceiver(dateChangedReceiver);
        }
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
            networkChangeReceiver = null;
        }
        super.onDestroy();
    }


    public final void loginIfNeeded() {
        // Auto login runs only when the user-info presenter reports this is not the first time.
        // Otherwise login is not attempted here.
        boolean firsrtLogin = userInfoPresenter.isFirstTime();
        if (!firsrtLogin) {
            //登录
            loginPresenter.autoLogin();
        }
    }

    public void refreshBubble() {
    }

    public void showBottomNavigation() {
        // Shows the navigation bar and puts both the pager and the bar on tab 2, so page and
        // highlighted tab match.
        bottomNavigation.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(bottomNavigation, View.VISIBLE);
        viewPager.setCurrentItem(2, false);
        bottomNavigation.setCurrentTab(2);
    }

    public void showMoneyGuide() {
        // Stops the Lottie animation, swaps the bubble guide for the money guide and starts a
        // bouncing animation on the money text. That animation runs until a guide click in onClick
        // cancels it.
        animationView.cancelAnimation();
        moneyGuideLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(moneyGuideLayout, View.VISIBLE);
        bubbleGuideLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(bubbleGuideLayout, View.GONE);
        //取money位置
        int[] location = new int[2];
        moneyText.getLocationOnScreen(location);
        // The translation runs from the view's on-screen Y to 10 dp below it. For example, with a
        // top at 300 px and 10 dp converting to 30 px, REVERSE with INFINITE repeats swings it 300
        // to 330 to 300 px, 1000 ms each way.
        PropertyValuesHolder translationYValuesHolder = PropertyValuesHolder.ofFloat("TranslationY", location[1],
                location[1] + DensityUtils2.dp2px(10.0F));
        translationAnimator = ObjectAnimator.ofPropertyValuesHolder(moneyText, translationYValuesHolder);
        translationAnimator.setDuration(1000);
        translationAnimator.setRepeatMode(ValueAnimator.REVERSE);
        translationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        translationAnimator.start();

        // The ifFirst value is read before the flag is cleared, so only the first showing is
        // reported as "Firstin".
        Analytics.onEvent("moneyMotionShow", new String[]{"ifFirst", AppPrefs.isMoneyMotionShow() ? "Firstin" : "UnFirstin"});
        AppPrefs.clearMoneyMotionShow();
    }

    public void showAppUpdateDialog() {
        // Skips creation while an update dialog is visible, so repeated update events show one
        // dialog.
        if (appUpdateDialog != null && appUpdateDialog.isVisible()) {
            return;
        }
        appUpdateDialog = AppUpdateDialog.newInstance();
        DialogFragment dialog = appUpdateDialog;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        dialog.show(supportFragmentManager, "appUpdateDialog");
        VdsAgent.showDialogFragment(dialog, supportFragmentManager, "appUpdateDialog");
    }

    public final void selectMoneyTabOnly() {
        // Moves only the navigation bar. The pager is not touched here.
        bottomNavigation.setCurrentTab(1);
    }

    public void openMoneyPage() {
        // Marks the idiom page entrance as type 1, aligns pager and bar on tab 1 and hides the
        // bar's red dot. Today's "yyyy-MM-dd" date is written only when it differs from the stored
        // money-tab date.
        idiomFragment.setEntranceType(1);
        viewPager.setCurrentItem(1, false);
        bottomNavigation.setCurrentTab(1);
        bottomNavigation.setDzzRedDotVisible(false);
        if (!DateUtils2.getCurrentDate("yyyy-MM-dd").equals(AppPrefs.getMoneyTabDate())) {
            AppPrefs.setMoneyTabDate(DateUtils2.getCurrentDate("yyyy-MM-dd"));
        }
    }

    /**
     * 打开提现页：已登录时盖在当前页上，未登录时先去登录
     */
    public void openCashPage() {
        if (userInfoPresenter.isLoggedIn()) {
            // The cash page is pushed over the pager's current page through switchFragment rather
            // than replacing a tab.
            switchFragment(getCurrentPageFragment(), GetMoneyFragment.newInstance());
        } else {
            LoginActivity.start(this);
        }
    }

    public void selectWalkTab() {
        // Moves the pager only. The walk branch of the tab listener calls this after the bar has
        // already changed.
        viewPager.setCurrentItem(0, false);
    }

    public void selectTab(int position) {
        // Changing the bar's tab is what triggers the tab listener's page switch and side effects.
        bottomNavigation.setCurrentTab(position);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The gotoWheel and gotoCard extras are one-shot. They are removed before acting, so the
        // next resume does not reopen the page. The early return skips the environment check for
        // that resume.
        if (getIntent().getBooleanExtra("gotoWheel", false)) {
            getIntent().removeExtra("gotoWheel");
            showWheelPage();
            return;
        }
        if (getIntent().getBooleanExtra("gotoCard", false)) {
            getIntent().removeExtra("gotoCard");
            showScrapCardList();
            return;
        }
        // A failed environment check finishes the activity. A passing one registers the home
        // watcher, but only while no update dialog is visible. onPause unregisters it
        // unconditionally.
        if (envCheckPresenter.isEnvReady(getApplicationContext())) {
            if (appUpdateDialog == null || !appUpdateDialog.isVisible()) {
                refreshBubble();
                registerHomeWatcher(this);
            }
        } else {
            finish();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        unregisterHomeWatcher(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While either guide overlay is visible, every key is consumed. Back additionally hides
        // whichever guide is showing and logs which one it was.
        if (bubbleGuideLayout.getVisibility() == View.VISIBLE ||
                moneyGuideLayout.getVisibility() == View.VISIBLE) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (bubbleGuideLayout.getVisibility() == View.VISIBLE) {
                    bubbleGuideLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(bubbleGuideLayout, View.GONE);
                    Analytics.onEvent("backButtonClick", new String[]{"backDropOutNewGudie", "气泡引导动效"});
                }
                if (moneyGuideLayout.getVisibility() == View.VISIBLE) {
                    moneyGuideLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(moneyGuideLayout, View.GONE);
                    Analytics.onEvent("backButtonClick", new String[]{"backDropOutNewGudie", "多赚赚引导页动效"});
                }
            }
            return true;
        }
        // On one of the four tab pages, back uses a 2000 ms double-press window. For example, a
        // press at 10000 ms shows the toast, a press at 11500 ms finishes, and a press at 13000 ms
        // would show the toast again. A repeat count above 0 ignores auto-repeat from a held key.
        Fragment currentFragment = getVisibleFragment();
        if (currentFragment != null && (currentFragment instanceof WalkPageFragment ||
                currentFragment instanceof IdiomFragment ||
                currentFragment instanceof SettingFragment ||
                currentFragment instanceof AnswerQuestionFragment)) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastBackPressTime > 2000) {
                    lastBackPressTime = currentTime;
                    Toast toast = Toast.makeText(this, "再按一次退出时时计步软件", Toast.LENGTH_SHORT);
                    toast.show();
                    VdsAgent.showToast(toast);
                } else {
                    finish();
                }
                return true;
            }
        } else if (currentFragment instanceof TurntableFragment) {
            ((TurntableFragment) currentFragment).reportWheelReward();
            return true;
        } else if (currentFragment instanceof ScrapCardListFragment) {
            ((ScrapCardListFragment) currentFragment).handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs once, on the first focus gain after initView. Later focus changes do not reset the
        // tab.
        if (needsInitialTab && hasFocus) {
            needsInitialTab = false;
            bottomNavigation.setCurrentTab(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRetailEvent(RetailEvent event) {
        // shouldFinish closes the activity. Otherwise a tabIndex of -1 leaves the tab unchanged,
        // and any other value is passed to the bar, whose listener switches the page.
        if (event.shouldFinish) {
            finish();
        } else {
            boolean flag = event.flag;
            int pos = event.tabIndex;
            switch (pos) {
                case -1:
                    break;
                default:
                    bottomNavigation.setCurrentTab(pos);
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowIdiomTabEvent(DiaryItem event) {
        // Aligns pager and bar on the idiom tab.
        viewPager.setCurrentItem(1, false);
        bottomNavigation.setCurrentTab(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowIdiomTabEvent(QuizTriggerEvent event) {
        // The entrance type is always handed to the idiom page first. selectIdiomTab shows the bar
        // on tab 1. Entrance type 2 shows the bar but moves only the pager to page 0. Any other
        // case selects tab 0 through the bar.
        idiomFragment.setEntranceType(event.entranceType);
        if (event.selectIdiomTab) {
            bottomNavigation.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(bottomNavigation, View.VISIBLE);
            viewPager.setCurrentItem(1, false);
            bottomNavigation.setCurrentTab(1);
        } else if (event.entranceType == 2) {
            bottomNavigation.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(bottomNavigation, View.VISIBLE);
            viewPager.setCurrentItem(0, false);
        } else {
            bottomNavigation.setCurrentTab(0);
        }
    }

    //获取当前前台显示的fragment
    public final Fragment getVisibleFragment() {
        // Returns the first fragment, in fragment-manager order, that is both visible and has a
        // true user-visible hint. FragmentPagerAdapter clears that hint on pages that are not
        // current, so off-screen tabs are skipped. Returns null when none matches.
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible() && fragment.getUserVisibleHint()) {
                return fragment;
            }
        }
        return null; // 没有可见的 Fragment
    }


    @Override
    @Instrumented
    public void onClick(View view) {
        // Every case hides the guide overlays. The tp, a4d, a_h and a4e cases also move to the
        // money tab. The a_h, a4e and m5 cases cancel translationAnimator, so they assume
        // showMoneyGuide has already run.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tp:
            case R.id.a4d:
                    // A bubble count of "?", or no bubble to hand on, shows the money guide
                    // instead of posting the bubble event.
                    if (bubbleInfo != null && !bubbleCountText.getText().toString().equals("?")) {
                        bubbleInfo.setPosition(2);
                        EventBus.getDefault().post(new BubbleBounds(bubbleInfo.getBubbleId()
                                , bubbleInfo.getBubbleTypeId(), 1, 0, bubbleInfo));
                        bubbleGuideLayout.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(bubbleGuideLayout, View.GONE);
                    } else {
                        bubbleGuideLayout.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(bubbleGuideLayout, View.GONE);
                        showMoneyGuide();
                    }
                    // Both branches log the guide click. The bubble-click ifFirst value is read
                    // before its flag is cleared.
                    Analytics.onEvent("newMoneyTabGuide");
                    Analytics.onEvent("bubbleMotionClick", new String[]{"ifFirst", AppPrefs.isBubbleMotionClick() ? "Firstin" : "UnFirstin"});
                    AppPrefs.clearBubbleMotionClick();
                break;
            case R.id.a_h:
                // Dismisses both guides and selects the money tab through the bar.
                moneyGuideLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(moneyGuideLayout, View.GONE);
                bubbleGuideLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(bubbleGuideLayout, View.GONE);
                bottomNavigation.setCurrentTab(1);
                translationAnimator.cancel();
                Analytics.onEvent("newPageShow", new String[]{"pageEnter", "moneyTabPage"});
                break;
            case R.id.a4e:
                // Same as the previous case, plus a money-motion click event whose ifFirst value
                // is read before its flag is cleared.
                moneyGuideLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(moneyGuideLayout, View.GONE);
                bubbleGuideLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(bubbleGuideLayout, View.GONE);
                bottomNavigation.setCurrentTab(1);
                translationAnimator.cancel();
                Analytics.onEvent("newPageShow", new String[]{"pageEnter", "moneyTabPage"});
                Analytics.onEvent("moneyMotionClick", new String[]{"ifFirst", AppPrefs.isMoneyMotionClick() ? "Firstin" : "UnFirstin"});
                AppPrefs.clearMoneyMotionClick();
                break;
            case R.id.m5:
                // Dismisses the guides without changing tabs and logs the walk page as the page
                // entered.
                moneyGuideLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(moneyGuideLayout, View.GONE);
                bubbleGuideLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(bubbleGuideLayout, View.GONE);
                translationAnimator.cancel();
                Analytics.onEvent("newPageShow", new String[]{"pageEnter", "walkTabPage"});
                break;
        }
    }

    @Override
    public void onUserLeaveHint() {
        // Logs which guide was on screen when the user left via home. Unlike back, the guides stay
        // visible.
        super.onUserLeaveHint();
        if (bubbleGuideLayout.getVisibility() == View.VISIBLE ||
                moneyGuideLayout.getVisibility() == View.VISIBLE) {
            if (bubbleGuideLayout.getVisibility() == View.VISIBLE) {
                Logger3.debug("gggg:", "气泡引导动效");
                Analytics.onEvent("homeButtonClick", new String[]{"backDropOutNewGudie", "气泡引导动效"});
            }
            if (moneyGuideLayout.getVisibility() == View.VISIBLE) {
                Logger3.debug("gggg:", "多赚赚引导页动效");
                Analytics.onEvent("homeButtonClick", new String[]{"backDropOutNewGudie", "多赚赚引导页动效"});
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessageEvent(CheckUpdateResultEvent event) {
        // With an update available, a manual or forced check always shows the dialog. An optional
        // automatic one shows it only while the show-update preference is true, then sets it
        // false, so it appears once. With no update, a manual check shows a toast and an automatic
        // one goes on to loginIfNeeded.
        if (event.isHasUpdate()) {
            if (event.isManual()) {
                showAppUpdateDialog();
            } else {
                if (event.isForce()) {
                    showAppUpdateDialog();
                } else {
                    boolean needShow = AppPrefs.isNeedShowUpdate();
                    if (needShow) {
                        showAppUpdateDialog();
                        AppPrefs.setNeedShowUpdate(false);
                    }
                }
            }
        } else {
            if (event.isManual()) {
                ToastUtils.show("版本已经更新到最新");
            } else {
                loginIfNeeded();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessageEvent(OtherDeviceLoginEvent event) {
        Logger3.debug("OtherDeviceLoginEvent", "其他设备登录了");
        // The dialog method itself avoids stacking a second dialog on a visible one.
        showOtherDeviceLoginDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLevelChangeEvent(UserLevelChangeEvent event) {
        //重新下载一次配置文件
        QueryConfigRequest req = new QueryConfigRequest();
        req.setAppname(AppContextHolder.getAppName());
        req.setUserUuid(UserManager.getInstance().getUserInfo().getUserUuid());
        configPresenter.queryConfig(req);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginCheckEvent event) {
        // Re-runs the first-time check and auto login on request.
        loginIfNeeded();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CloseAppEvent event) {
        finish();
    }

    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {
        QueryConfigRequest req = new QueryConfigRequest();
        req.setAppname(AppContextHolder.getAppName());
        req.setUserUuid(userInfo.getUserUuid());
        configPresenter.queryConfig(req);
    }

    /**
     * 玩法引导推荐
     */
    @Subscribe
    public void playRecommend(PlayTriggerEvent event) {
        int type = event.getType();
        switch (type) {
            case 1:
                showWheelPage();
                break;
            case 2:
                selectMoneyTabOnly();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (PlayGuideStrategyBeanManager.getInstance().getPlayType() == 0) {
                            popBackStack();
                        }
                        openMoneyPage();
                    }
                }, 300);
                break;
            case 3:
                showScrapCardList();
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                openMoneyPage();
                break;
            default:
                break;
        }
    }

    public final void popBackStack() {
        // Marks the play-guide strategy as loaded and pops the top back-stack entry of the manager
        // that holds the current pager page. Nothing is popped when the stack is empty.
        PlayGuideStrategyBeanManager.getInstance().loaded = true;
        BaseMvpFragment fragment = getCurrentPageFragment();
        FragmentManager fm = fragment.getFragmentManager();
        if (fm != null && fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate();
        }
    }

    public final void showWheelPage() {
        // Pushes the turntable over the pager's current page, hides its guide, refreshes the
        // adapter and records WHEEL as the scene for the play-guide strategy.
        switchFragment((BaseMvpFragment) pagerAdapter.getItem(viewPager.getCurrentItem()), TurntableFragment.newInstance());
        AppPrefs.setHideTurntableGuide(true);
        pagerAdapter.notifyDataSetChanged();
        PlayGuideStrategyBeanManager.sceneType = PlayGuideStrategyBeanManager.SceneBType.WHEEL;
    }

    public final void showScrapCardList() {
        // Uses the visible fragment rather than the pager page, so a page already pushed over a
        // tab becomes the one switched from. Records CARD as the scene.
        BaseMvpFragment currentFragment = (BaseMvpFragment) getVisibleFragment();
        ScrapCardListFragment scrapCardListFragment = ScrapCardListFragment.newInstance();
        switchFragment(currentFragment, scrapCardListFragment);
        PlayGuideStrategyBeanManager.sceneType = PlayGuideStrategyBeanManager.SceneBType.CARD;
    }

    public BaseMvpFragment getCurrentPageFragment() {
        // The cast requires every pager page to be a BaseMvpFragment. Positions outside 0 to 3
        // resolve to the walk page.
        return (BaseMvpFragment) pagerAdapter.getItem(viewPager.getCurrentItem());
    }


    @Override
    public void onAdLoad(String entranceName) {

    }

    @Override
    public void onAdClose(String entranceName) {
    }

    @Override
    public void onAdClick(String entranceName) {
    }

    @Override
    public void onAdShow(boolean adSdk) {
    }


    public final void playEntryAnimation() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void guideBubbleEvent(GuideBubbleEvent event) {
        Logger3.logInfo("newGuide", "guideBubbleEvent");
        event.isShow();
        throw null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startAnimotionMoreStep(BubbleEvent event) {
        String currentTime = DateUtils2.getCurrentDate("yyyy-MM-dd");
        Log.e("当前时间", currentTime);
        String makeMoneyTime = AppPrefs.getMakeMoneyDate();//进入多赚赚时间
        String clickPlayTime = AppPrefs.getClickPlayDate();//点击弹出多赚赚
        if (makeMoneyTime == null || clickPlayTime == null) {
            Log.e("三者中有空", "启动动画");
            playEntryAnimation();
        }
        if (AppPrefs.isNewFlashShown()) {//新用户标识
            AppPrefs.clearNewFlashShown();
            if (event.isShow()) {
                playEntryAnimation();
            }
            Log.e("判断是否是新用户", "我是新用户");
        } else if (!AppPrefs.isNewFlashShown() && event.isShow() && !currentTime.equals(makeMoneyTime)) {
            playEntryAnimation();
            Log.e("历史没有进入多赚赚", "");
        } else if (!AppPrefs.isNewFlashShown() && event.isShow() && !currentTime.equals(clickPlayTime)) {
            playEntryAnimation();
            Log.e("入口ICON的点击", "没有点击入口ICON");
        } else {
            Log.e("全部完成就隐藏", "隐藏动效");
        }

    }
}
