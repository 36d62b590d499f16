/*
 * Drives the launch screen. It registers on the EventBus and shows a non-cancelable user-agreement
 * dialog until the stored agreement flag is set. Once agreed, it initializes the application's
 * SDKs once and opens LittleTigerCountingStepsActivity. A StrategyEvent posted on the bus
 * re-enters this flow: handleStrategy polls the remote config component up to two extra times,
 * sets the ad config flag, and then either shows the agreement or continues through scheduleStart,
 * checkPermissionsThenShow and showSplashAd. The ad's dismiss callback, the back key while the ad
 * shows, and the ad fallback all end in openMainActivity, which finishes this screen.
 */
package com.dormelin.tiger_clean.mvp.view.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.ImmersionBar;
import com.zentetec.common.utils.thread.ThreadPool;
import com.ui.BaseSplashAdActivity;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.MyApplication;
import com.dormelin.tiger_clean.bean.response.UserInfo;
import com.dormelin.tiger_clean.mvp.presenter.LoginPresenter;
import com.dormelin.tiger_clean.mvp.view.fragment.UserAgreementPrivacyFragment;
import com.evvemex.base.framework.BasePresenter;

import defaultpackage.AdCallback;
import defaultpackage.AdView;
import defaultpackage.AgreementEvent;
import defaultpackage.AppContextHolder;
import defaultpackage.AppPrefs;
import defaultpackage.AppUsageManager;
import defaultpackage.BaseView;
import defaultpackage.DeviceChecker;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import defaultpackage.EventDispatcher;
import defaultpackage.EventLogger;
import defaultpackage.HomePressedEvent;
import defaultpackage.LoginView;
import defaultpackage.Logger3;
import defaultpackage.PermissionHelper;
import defaultpackage.RemoteConfig;
import defaultpackage.SdkBootstrap;
import defaultpackage.StrategyEvent;
import org.greenrobot.eventbus.Subscribe;
import defaultpackage.VideoAdPresenter;
import defaultpackage.WallpaperConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BaseSplashAdActivity implements AdView, LoginView, BaseView {

    /**
     * Set in onAdShow; while true, onBackPressed closes the ad and moves on to the main screen.
     */
    public boolean showing;
    /**
     * Guards the four places that can show the agreement dialog, so it is added at most once per
     * activity instance; it is never reset.
     */
    public boolean agreementShow;
    /**
     * Start time that reportLoadingTime subtracts from the current time.
     */
    public long loadingTime;
    /**
     * reportLoadingTime logs only while this is still live and then disposes it, so a later call
     * logs nothing.
     */
    public Disposable loadingTimeDisposable;
    public VideoAdPresenter videoAdPresent;
    /**
     * Passed to the agreement dialog and used as the first-launch marker in several logs.
     */
    public boolean newVersion;
    /**
     * Counts handleStrategy calls; config polling stops once it exceeds 2.
     */
    public int reloadTime;
    /**
     * Config last fetched by handleStrategy; other methods fetch their own local copy.
     */
    public RemoteConfig.ConfigInfo configInfo;
    /**
     * Set by onAdClick and cleared on the next onPause.
     */
    public boolean isClickAd;
    public ObjectAnimator animator;
    public ProgressBar progressBar;
    /**
     * Detached in onDestroy when not null.
     */
    public LoginPresenter presenter;
    /**
     * Start time that checkPermissionsThenShow subtracts for its LoadingTime log.
     */
    public long splashStartTime;

    @Override
    public void initViews() {
        super.initViews();
        // The isRegistered check keeps a second initViews from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // With the flag already stored, SDKs are initialized with a StrategyEvent built from
        // false, and the splash ad is skipped entirely.
        if (!AppPrefs.getAreeFlag()) {
            if (!agreementShow) {
                agreementShow = true;
                DialogFragment dialogFragment = UserAgreementPrivacyFragment.newInstance(newVersion);
                dialogFragment.setCancelable(false);
                FragmentManager fragmentManager = getSupportFragmentManager();
                dialogFragment.show(fragmentManager, "userAgreementPrivacyFragment");
                // Mirrors the show to VdsAgent with the same fragment manager and tag.
                VdsAgent.showDialogFragment(dialogFragment, fragmentManager, "userAgreementPrivacyFragment");
            }
        } else {
            initAppWithStrategy(new StrategyEvent(false));
            openMainActivity();
        }
    }

    /**
     * Passed to loadAndShow; on dismiss it closes the ad, and onFinished then opens the main
     * screen.
     */
    public AdCallback mAdDismiss = new AdCallback(1) {
        @Override
        public void run() {
            SplashActivity.this.closeAd();
            SplashActivity.this.onFinished();
        }
    };

    @Override
    public String[] getExtraKeys() {
        return new String[]{"tt_splash", "TT_SPLASH_ID", "gdt_splash", "GDT_SPLASH_ID", "topon_splash", "1"};
    }

    /**
     * The MyApplication.isDebugging check makes this act at most once per process, even when
     * config keeps reporting debug enabled.
     */
    public final void applyDebugSetting() {
        RemoteConfig.ConfigInfo configInfo = (RemoteConfig.ConfigInfo) EventDispatcher.getInstance().getComponent(139, RemoteConfig.class);
        if (null != configInfo && configInfo.isDebugEnabled() && !MyApplication.isDebugging) {
            AppPrefs.setKepAe();
            MyApplication.isDebugging = true;
        }
    }

    public final void reportLoadingTime() {
        if (null != loadingTimeDisposable && !loadingTimeDisposable.isDisposed()) {
            loadingTimeDisposable.dispose();
            // Here ifFirst is the raw newVersion boolean ("true"/"false"), not the
            // Firstin/UnFirstin marker used elsewhere.
            EventLogger.log("LoadingTime", new String[]{"timeMill", String.valueOf(System.currentTimeMillis() - loadingTime), "ifFirst", String.valueOf(newVersion)});
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ap;
    }

    @Override
    public void fillPresenters(List<BasePresenter> presenters) {
        // The single splash ad presenter; registering it in the list lets the base class manage
        // it, and showSplashAd and onDestroy use the field.
        videoAdPresent = new VideoAdPresenter(this, 1L, "splash", "splash");
        presenters.add(videoAdPresent);
    }

    public void openMainActivity() {
        Intent intent = new Intent(SplashActivity.this, LittleTigerCountingStepsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public final void jumpToMain() {
        openMainActivity();
    }

    /**
     * Shows the ad at once if the presenter can load. Otherwise it tries a single time more after
     * 800 ms and falls back to the main screen if that also fails.
     */
    public final void showSplashAd(boolean noRetry) {
        if (null != videoAdPresent && videoAdPresent.canLoad(this)) {
            SdkBootstrap.getInstance().report(10);
            // Start point for the load-to-show time that onAdShow logs.
            timeMill = System.currentTimeMillis();
            videoAdPresent.loadAndShow(this, mAdDismiss);
        } else {
            runDelayed(() -> {
                if (videoAdPresent != null && videoAdPresent.canLoad(this)) {
                    SdkBootstrap.getInstance().report(10);
                    timeMill = System.currentTimeMillis();
                    videoAdPresent.loadAndShow(this, mAdDismiss);
                } else {
                    jumpToMain();
                }
            }, 800L);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 10 is logged as wallpaperResult. The app always moves on to the main screen
        // and reports 22, whatever the result.
        if (requestCode == 10) {
            MyApplication.getInstance().setAgreed(false);
            openMainActivity();
            SdkBootstrap.getInstance().report(22);
            // Success holds if the result is OK or a live wallpaper is already active. For
            // example, RESULT_CANCELED with the wallpaper active still logs success true, reports
            // 23 and marks data ready.
            if (resultCode != RESULT_OK && !WallpaperConfig.isLiveWallpaperActive(this)) {
                EventLogger.log("wallpaperResult", new String[]{
                        "success", "false",
                        "ifFirst",
                        wallpaperFirst ? "Firstin" : "UnFirstin"});
                AppUsageManager.requireInstance().setDataReady(false);
            } else {
                SdkBootstrap.getInstance().report(23);
                EventLogger.log("wallpaperResult", new String[]{
                        "success", "true",
                        "ifFirst",
                        wallpaperFirst ? "Firstin" : "UnFirstin"});
                AppUsageManager.requireInstance().setDataReady(true);
            }

        }

    }

    @Override
    public void onBackPressed() {
        // super is never called, so the back key acts only while an ad shows; otherwise it is
        // ignored.
        if (showing) {
            closeAd();
            onFinished();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate, so it is already set for anything the base onCreate runs.
        newVersion = AppPrefs.isNewFlash();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (videoAdPresent != null) {
            videoAdPresent.release();
        }

        if (presenter != null) {
            presenter.detachView();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Logs any pending loading time. hideLoading(false) then cancels the animator and leaves
        // the progress bar untouched.
        reportLoadingTime();
        hideLoading(false);

        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomePressedEvent event) {
        Logger3.log("wsLog", "onHomePressed");
    }

    @Override
    @Instrumented
    public void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the one-shot flags on the first pause after a permission request or ad click sets
        // them.
        if (requestingPermission || isClickAd || returningFromSettings) {
            requestingPermission = false;
            isClickAd = false;
            returningFromSettings = false;
        }
        Logger3.log("wsLog", "onPause");
    }

    /**
     * Set right after the permission request in checkPermissionsThenShow.
     */
    public boolean requestingPermission;
    public boolean returningFromSettings;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1000 is the request sent by checkPermissionsThenShow; the ad flow continues
        // whatever the user chose.
        if (requestCode == 1000) {
            showSplashAd(true);
            EventLogger.log("RequestStoragePermissionResult", new String[]{"ifFirst", AppPrefs.consumePermissionResultFirst() ? "Firstin" : "UnFirstin", "success", PermissionHelper.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE, this) ? "true" : "false"});
            // grantResults[0] is WRITE_EXTERNAL_STORAGE, since that permission is always added
            // first. An empty array, as for a cancelled request, counts as No.
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                EventLogger.log("RequestStoragePermissionYes");
            } else {
                EventLogger.log("RequestStoragePermissionNo");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger3.log("wsLog", "onResume");
    }

    /**
     * Always cancels and drops the animator; the progress bar is hidden only when hide is true.
     */
    public final void hideLoading(boolean hide) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (progressBar != null && hide) {
            progressBar.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(progressBar, View.INVISIBLE);
        }
    }

    /**
     * Set when handleStrategy finishes polling; it feeds the off/on expressions there.
     */
    public boolean configLoaded;

    public final void scheduleStart() {
        RemoteConfig.ConfigInfo configInfo = (RemoteConfig.ConfigInfo) EventDispatcher.getInstance().getComponent(139, RemoteConfig.class);
        // With config still null, waits 2500 ms on the UI thread before hiding the loader and
        // checking permissions. With config present it checks at once, and this path does not hide
        // the loader.
        if (configInfo == null) {
            ThreadPool.runUITask(() -> {
                hideLoading(true);
                checkPermissionsThenShow(true);
            }, 2500L);
        } else {
            checkPermissionsThenShow(true);
        }
    }

    public final void checkPermissionsThenShow(boolean test) {
        // Logs the time since splashStartTime before any branch, so it is sent on every call.
        EventLogger.log("LoadingTime", new String[]{"timeMill", String.valueOf(System.currentTimeMillis() - splashStartTime), "ifFirst", newVersion ? "Firstin" : "UnFirstin"});
        // Goes straight to the ad unless the wallpaper dialog applies and storage access is
        // missing.
        if (!shouldShowWallpaperDialog()) {
            showSplashAd(test);
            return;
        }
        boolean wallpaperPermissionGranted = PermissionHelper.hasStoragePermission(this);
        if (wallpaperPermissionGranted) {
            showSplashAd(test);
            return;
        }
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RemoteConfig.ConfigInfo configInfo = (RemoteConfig.ConfigInfo) EventDispatcher.getInstance().getComponent(139, RemoteConfig.class);
        // Phone state is asked for only below API 29 and only when config is present and enables
        // it. The field keeps the result for the log further down.
        phoneNeedState = Build.VERSION.SDK_INT < 29 && configInfo != null && configInfo.needPhoneState();
        if (phoneNeedState) {
            permissionList.add(Manifest.permission.READ_PHONE_STATE);
        }
        String[] permissions = new String[permissionList.size()];
        permissionList.toArray(permissions);
        // Checks the write permission itself; if it is already granted, the request is skipped and
        // the ad shows.
        boolean enableStorage = ContextCompat.checkSelfPermission(AppContextHolder.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (enableStorage) {
            showSplashAd(test);
            return;
        }
        // The ad continues from onRequestPermissionsResult under this code.
        ActivityCompat.requestPermissions(this, permissions, 1000);
        requestingPermission = true;
        // Read once and shared by both logs, so they carry the same marker.
        boolean permissionShowFirst = AppPrefs.consumePermissionShowFirst();
        EventLogger.log("RequestStoragePermissionShow",
                new String[]{"ifFirst", permissionShowFirst ? "Firstin" : "UnFirstin"});
        if (phoneNeedState) {
            EventLogger.log("IMEIPermissionShow", new String[]{"ifFirst",
                    permissionShowFirst ? "Firstin" : "UnFirstin"});
        }

        SdkBootstrap.getInstance().report(5);

    }

    public boolean phoneNeedState;

    /**
     * True only with no proxy, the step switch on, a matching device rule, API 23 or higher, no
     * live wallpaper active and a stored wallpaper count below 3. For example, EMUI on API 28 with
     * the step and storage switches on and a count of 2 gives true; a count of 3 gives false. With
     * no config every switch stays false, so the result is false.
     */
    public final boolean shouldShowWallpaperDialog() {
        RemoteConfig.ConfigInfo configInfo = (RemoteConfig.ConfigInfo) EventDispatcher.getInstance().getComponent(139, RemoteConfig.class);
        boolean support = false, newlySupport = false, newlySupport2 = false, newlySupport3 = false;
        boolean strictlySupport = false;
        if (configInfo != null) {
            support = configInfo.isStepEnabled();
            newlySupport = configInfo.isCoinEnabled();
            strictlySupport = configInfo.isPhoneEnabled();
            newlySupport2 = configInfo.isStorageEnabled();
            newlySupport3 = configInfo.isWallpaperEnabled();
        }
        int checkTime = AppPrefs.getWallpaperTimes();

        // Only some device models qualify, each behind its own config switch
        return !AppUsageManager.isProxyConfigured() && support
                && (DeviceChecker.isVivoRom() && newlySupport
                || DeviceChecker.isOppoRomV3() && newlySupport
                || DeviceChecker.isEmui() && newlySupport2
                || DeviceChecker.isSamsung() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && strictlySupport
                || DeviceChecker.isVivo() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && newlySupport3)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && !WallpaperConfig.isLiveWallpaperActive(getApplicationContext()) && checkTime < 3;
    }

    /**
     * Each call increments reloadTime. Trace with config never arriving: call 1 (reloadTime 1)
     * waits 1200 ms, call 2 (reloadTime 2) waits again, and call 3 (reloadTime 3) takes the else
     * branch with null config after about 2.4 s.
     */
    public final void handleStrategy(StrategyEvent strategyEvent) {
        configInfo = (RemoteConfig.ConfigInfo) EventDispatcher.getInstance().getComponent(139, RemoteConfig.class);
        reloadTime++;
        if (configInfo == null && reloadTime <= 2) {
            ThreadPool.runUITask(new Runnable() {
                @Override
                public void run() {
                    hideLoading(true);
                    // Config is fetched again after the wait; if it arrived, startup goes on from
                    // here without another call.
                    configInfo = (RemoteConfig.ConfigInfo) EventDispatcher.getInstance().getComponent(139, RemoteConfig.class);
                    if (configInfo == null && reloadTime <= 2) {
                        handleStrategy(strategyEvent);
                    } else {
                        configLoaded = true;
                        boolean off;
                        // configLoaded is true here, so off means config is missing or ads are
                        // disabled; setConfigFlag receives the inverse.
                        off = configLoaded && (configInfo == null || configInfo.isAdDisabled());
                        AppUsageManager.requireInstance().setConfigFlag(!off);
                        // When config is present and isShowAd is false, the agreement is skipped
                        // and stored as given. Startup then continues as for an agreed user.
                        if ((configInfo == null || configInfo.isShowAd()) && !AppPrefs.getAreeFlag()) {
                            if (!agreementShow) {
                                agreementShow = true;
                                DialogFragment dialogFragment = UserAgreementPrivacyFragment.newInstance(newVersion);
                                dialogFragment.setCancelable(false);
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                dialogFragment.show(fragmentManager, "userAgreementPrivacyFragment");
                                VdsAgent.showDialogFragment(dialogFragment, fragmentManager, "userAgreementPrivacyFragment");
                            }
                        } else {
                            AppPrefs.setAreeFlag();
                            initAppWithStrategy(strategyEvent);
                            scheduleStart();
                            applyDebugSetting();
                        }
                    }
                }
            }, 1200L);
        } else {
            // Reached with config present, or on the third call with config still absent. In that
            // case off is true, so ads are flagged off, and on is true.
            hideLoading(true);
            configLoaded = true;


            boolean off;
            off = configLoaded && (configInfo == null || configInfo.isAdDisabled());
            AppUsageManager.requireInstance().setConfigFlag(!off);
            boolean on;
            on = configLoaded && (configInfo == null || configInfo.isShowAd());

            if (on && !AppPrefs.getAreeFlag()) {
                if (!agreementShow) {
                    agreementShow = true;
                    DialogFragment dialogFragment = UserAgreementPrivacyFragment.newInstance(newVersion);
                    dialogFragment.setCancelable(false);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    dialogFragment.show(fragmentManager, "userAgreementPrivacyFragment");
                    VdsAgent.showDialogFragment(dialogFragment, fragmentManager, "userAgreementPrivacyFragment");
                }
            } else {
                AppPrefs.setAreeFlag();
                initAppWithStrategy(strategyEvent);
                scheduleStart();
                applyDebugSetting();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger3.log("wsLog", "onStart");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStrategyAfterActiveEvent(StrategyEvent strategyEvent) {
        reportLoadingTime();

        if (isDestroyed()) {
            return;
        }

        reportLoadingTime();
        // A valid strategy initializes SDKs once agreed and then waits on config. An invalid one
        // only checks the agreement.
        if (strategyEvent.valid) {
            // SDKs start before polling only for a user who already agreed. initAppWithStrategy
            // returns early once isSdkInited is true, so the later call through handleStrategy
            // does nothing more.
            if (AppPrefs.getAreeFlag()) {
                initAppWithStrategy(strategyEvent);
            }
            handleStrategy(strategyEvent);
        } else {
            checkAgreementThenStart(strategyEvent);
        }
    }

    @Override
    public void onFinished() {
        jumpToMain();
    }

    @Override
    public void onAdClick(String s) {
        // Lets the next onPause reset the flag; SplashAdClick is logged only when newVersion is
        // true.
        isClickAd = true;
        EventLogger.log("OpenADBtn", new String[]{"ifFirst", AppPrefs.consumeSplashAdClickFirst() ? "Firstin" : "UnFirstin"});
        if (newVersion) {
            EventLogger.log("SplashAdClick");
        }
    }

    @Override
    public void onAdLoad(String s) {

    }

    public long timeMill;
    /**
     * Chooses the Firstin/UnFirstin marker in the wallpaperResult logs.
     */
    public boolean wallpaperFirst;

    @Override
    public void onAdShow(String s) {
        // Marks the ad as showing so back can close it. It also logs the time since showSplashAd
        // set timeMill; for example, loadAndShow at 1000 and show at 1750 logs 750.
        showing = true;
        long timeMillShow = System.currentTimeMillis() - timeMill;
        EventLogger.log("OpenADShow", new String[]{"ifFirst", AppPrefs.consumeSplashAdShowFirst() ? "Firstin" : "UnFirstin", "timeMill", String.valueOf(timeMillShow)});

        EventLogger.log("newFlashShow", new String[]{"ifFirst", AppPrefs.consumeSpFirstKey("newFlashShow") ? "Firstin" : "UnFirstin"});
    }

    @Override
    public boolean isAdEnable() {
        return false;
    }

    /**
     * Used for invalid strategy events. Like initViews it shows the agreement when needed, but
     * once agreed it continues through scheduleStart and applyDebugSetting instead of opening the
     * main screen directly.
     */
    public final void checkAgreementThenStart(StrategyEvent strategyEvent) {
        if (!AppPrefs.getAreeFlag()) {
            if (!agreementShow) {
                agreementShow = true;
                DialogFragment dialogFragment = UserAgreementPrivacyFragment.newInstance(newVersion);
                dialogFragment.setCancelable(false);
                FragmentManager fragmentManager = getSupportFragmentManager();
                dialogFragment.show(fragmentManager, "userAgreementPrivacyFragment");
                VdsAgent.showDialogFragment(dialogFragment, fragmentManager, "userAgreementPrivacyFragment");
            }
        } else {
            AppPrefs.setAreeFlag();
            initAppWithStrategy(strategyEvent);
            scheduleStart();
            applyDebugSetting();
        }
    }

    /**
     * Acts only for a MyApplication whose SDKs are not yet initialized, so repeat calls do nothing
     * once isSdkInited is true.
     */
    public final void initAppWithStrategy(StrategyEvent strategyEvent) {
        if (!(getApplication() instanceof MyApplication)) {
            return;
        }
        MyApplication application = (MyApplication) getApplication();
        if (application.isSdkInited()) {
            return;
        }
        application.initSdks();
        // Only non-empty channel, scene and user ids are copied; a null or empty field leaves the
        // manager's earlier value in place.
        if (!TextUtils.isEmpty(strategyEvent.channel)) {
            AppUsageManager.requireInstance().setChannel(strategyEvent.channel);
        }
        if (!TextUtils.isEmpty(strategyEvent.sceneId)) {
            AppUsageManager.requireInstance().setSceneId(strategyEvent.sceneId);
        }
        if (!TextUtils.isEmpty(strategyEvent.userId)) {
            AppUsageManager.requireInstance().setUserId(strategyEvent.userId);
        }
        // Passes the navigation bar height to setLaunchCount.
        AppUsageManager.requireInstance().setLaunchCount(ImmersionBar.getNavigationBarHeight(this));
        super.recordShowAndLoad();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserAgreeEvent(final AgreementEvent bd) {
        // Events that arrive after destroy, or with agreed false, are ignored.
        if (isDestroyed() || !bd.agreed) {
            return;
        }
        // An agreement goes straight to the main screen, skipping the splash ad.
        initAppWithStrategy(new StrategyEvent(false));
        openMainActivity();
    }

    @Override
    public void onAdVisibilityChanged(boolean b) {

    }

    @Override
    public void onAgreementChanged() {

    }

    @Override
    public void onAdTimeout() {

    }

    @Override
    public long getAdDelay() {
        return 0L;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onUserInfoLoaded(UserInfo info) {

    }

    @Override
    public void onErrorMessage(String msg) {

    }
}
