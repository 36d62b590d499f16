package defaultpackage;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;

import com.components.ALifecycleObserver;
import com.ui.InterstitialAdActivity;
import com.evvemex.base.framework.BasePresenter;
import com.zentetec.common.util.SceneStatistics;
import com.zentetec.common.utils.thread.ThreadPool;
import com.zentetec.xy.R;

import java.lang.ref.WeakReference;

public class VideoAdPresenter extends BasePresenter<AdView> implements AdListener {
    public int maxLoadCount = 99;
    public int loadRate;
    public int showLimit;
    public int adMode;
    public long intervalMillis;
    public int showIntervalSeconds = 1;
    public boolean showToast = false;
    public boolean checkInterval = true;
    // 请求超时后为 true, 加载完成时不再展示
    public boolean loading;
    public boolean adLoaded;
    public boolean waitingToShow;
    public boolean loadPending;

    public WeakReference<Activity> activityRef;

    public String adUnitId;
    public String intervalKey;
    public AdEnableChecker adRequest;

    public AdCallback timeoutTask = new AdCallback(1) {
        @Override
        public void run() {
            if (showCallback != null) {
                adRequest.getStatistics().addFail("request_time_out").statistic(SceneStatistics.KEY_FUNC);
                showCallback.onFailed();
                showCallback = null;
                loading = true;
            }
        }
    };

    public final void cancelTimeout() {
        ThreadPool.removeUITaskCallbacks(timeoutTask);
    }

    public String spKey;
    public AdCallback showCallback;

    public VideoAdPresenter(LifecycleOwner owner, long interval, String intervalKey, String fromPageId) {
        this(owner, interval, intervalKey + fromPageId, intervalKey, fromPageId, null);
    }

    public VideoAdPresenter(LifecycleOwner owner, long interval, String unitId, String intervalKey, String fromPageId, String fromContentId) {
        this(owner, 125, interval, unitId, intervalKey, fromPageId, fromContentId);
    }

    public VideoAdPresenter(LifecycleOwner owner, int type, long interval, String unitId, String intervalKey, String fromPageId, String fromContentId) {
        super(AppContextHolder.getContext());
        new ALifecycleObserver(owner, new ALifecycleObserver.LifecycleCallback() {
            @Override
            public void onDestroy2() {
                super.onDestroy2();
                release();
            }
        });
        this.intervalKey = intervalKey;
        adRequest = new AdEnableChecker(type, interval, unitId, intervalKey, fromPageId, fromContentId);
        spKey = adRequest.getKey();
        adRequest.setAdLoadListener(new AdLoadListener() {
            @Override
            public void onAdLoad(String unitId2) {
                super.onAdLoad(unitId2);
                adLoaded = false;
                adUnitId = unitId2;
                cancelTimeout();
                if (getView() instanceof AdView) {
                    getView().onAdLoad(intervalKey);
                }

                if (waitingToShow && activityRef != null) {
                    waitingToShow = false;
                    Activity activity2 = activityRef.get();
                    if (activity2 == null || activity2.isFinishing()) {
                        if (showCallback != null) {
                            showCallback.onDone(0);
                        }
                        return;
                    }
                    if (!loading) {
                        showAd(activity2, showCallback);
                    } else {
                        if (showCallback != null) {
                            showCallback.onDone(0);
                        }
                    }
                }
            }

            @Override
            public void onAdFail(String unitId2) {
                super.onAdFail(unitId2);
                adLoaded = false;
                waitingToShow = false;
                cancelTimeout();
                if (showCallback != null) {
                    if (showToast) {
                        ToastUtil.show("视频加载失败");
                    }
                    showCallback.onDone(0);
                }
            }

            @Override
            public void onAdClose(String unitId2) {
                super.onAdClose(unitId2);
                cancelTimeout();
                if (showCallback != null) {
                    showCallback.onDone(0);
                }
                waitingToShow = false;
            }


            @Override
            public void onAdClick(String unitId2) {
                super.onAdClick(unitId2);
                if (getView() instanceof AdView) {
                    getView().onAdEvent(intervalKey);
                }
            }

            @Override
            public void onFinish(boolean success) {
                // 配置拉取成功且有等待中的加载时, 应用配置后重新加载
                if (success && loadPending && activityRef != null && activityRef.get() != null) {
                    AdConfig.AdConfigEntry config = adRequest.getConfig();
                    if (config != null) {
                        applyConfig(config);
                    }
                    tryLoad(activityRef.get());
                } else {
                    if (loadPending && showCallback != null) {
                        showCallback.onFailed();
                        showCallback = null;
                    }
                    adLoaded = false;
                    loadPending = false;
                }
            }

            @Override
            public void onAdReward(String code, String message, double ecpm) {
                super.onAdReward(code, message, ecpm);
                cancelTimeout();
                if (getView() instanceof AdView) {
                    getView().onAdShown(intervalKey);
                }
            }
        });

        AdConfig.AdConfigEntry adRequestResult = adRequest.getConfig();
        if (adRequestResult != null) {
            applyConfig(adRequestResult);
        }
    }

    public final void startTimeout() {
        cancelTimeout();
        ThreadPool.runUITask(timeoutTask, 8000);
        loading = false;
    }


    public void reportFail(String reason) {
        adRequest.getStatistics().addFail(reason).statistic(SceneStatistics.KEY_FUNC);
    }


    public void setShowToast(boolean show) {
        showToast = show;
    }

    public void setCheckInterval(boolean checkInterval) {
        this.checkInterval = checkInterval;
    }


    public boolean canLoad(Activity act) {
        if (AdEnableChecker.isAllClosed()) {
            return false;
        }
        if (!FeatureFlags.enabled) {
            return false;
        }
        if (act == null || act.isFinishing()) {
            return false;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            return false;
        }
        AdConfig.AdConfigEntry result = adRequest.getConfig();
        if (result == null) {
            loadPending = true;
            adRequest.fetchConfig();
            activityRef = new WeakReference<>(act);
            return false;
        }

        applyConfig(result);

        if (adLoaded) {
            return true;
        }

        if (!NetworkUtils.isNetworkAvailable()) {
            return false;
        }
        if (AdCacheManager2.getInstance().validateAdForShow(adUnitId, adRequest.getStatistics())) {
            if (AdCacheManager2.getInstance().isAdReady(adUnitId)) {
                adRequest.getStatistics().addFail("load_has_ad").statistic(SceneStatistics.KEY_FUNC);
                return false;
            } else {
                adRequest.getStatistics().addFail("has_ad_but_not_loaded").statistic(SceneStatistics.KEY_FUNC);
            }
        }
        if (checkInterval && !RateLimiter.allow(loadRate)) {
            adRequest.getStatistics().addFail("load_rate").statistic(SceneStatistics.KEY_FUNC);
            return false;
        }
        if (adRequest.getLoadCount() >= maxLoadCount) {
            adRequest.getStatistics().addFail("load_ad_max").statistic(SceneStatistics.KEY_FUNC);
            return false;
        }
        return true;
    }

    public long getTimeoutMillis() {
        AdConfig.AdConfigEntry result = adRequest.getConfig();
        if (result != null) {
            return result.getInterval();
        }
        return 15000;
    }

    public void setTag(String tag) {
        adRequest.setTag(tag);
    }

    public final void applyConfig(AdConfig.AdConfigEntry result) {
        maxLoadCount = result.getMaxLoadCount();
        loadRate = result.getLoadRate();
        adMode = result.getAdMode();
        intervalMillis = result.getInterval();
        showLimit = result.getShowLimit();
    }

    public boolean tryLoad(Activity act) {
        if (checkInterval) {
            if (System.currentTimeMillis() - RequestEventStore.getLastTime(intervalKey) < intervalMillis) {
                adRequest.getStatistics().addFail("time_interval").statistic(SceneStatistics.KEY_FUNC);
                return false;
            }
        }
        AdConfig.AdConfigEntry result = adRequest.getConfig();
        if (result == null) {
            loadPending = true;
            adRequest.fetchConfig();
            activityRef = new WeakReference<>(act);
            return true;
        }
        if (canLoad(act)) {
            adRequest.setUnitId(adUnitId);
            adLoaded = true;
            RequestEventStore.saveTimeThrottled(intervalKey, System.currentTimeMillis(), intervalMillis);
            startTimeout();
            loadPending = !adRequest.load(act, DensityUtils2.getScreenWidthDp() - 40);
            if (loadPending) {
                adRequest.fetchConfig();
            }
            return true;
        }
        return false;
    }


    public boolean loadAndShow(Activity act, AdCallback showCallback) {
        boolean allClose = AdEnableChecker.isAllClosed();
        if (allClose) {
            if (showCallback != null) {
                showCallback.onFailed();
            }
            return false;
        }

        boolean result = false;


        if (canShow()) {
            if (AdCacheManager2.getInstance().validateAdForShow(adUnitId, adRequest.getStatistics())) {
                result = showAd(act, showCallback);
                if (!result) {
                    showCallback = null;
                }
            } else {
                result = tryLoad(act);
                if (result == false) {
                    if (activityRef != null) {
                        activityRef.clear();
                    }
                    waitingToShow = false;
                    this.showCallback = null;
                } else {
                    activityRef = new WeakReference<>(act);
                    waitingToShow = true;
                    this.showCallback = showCallback;
                    if (showToast) {
                        ToastUtil.show("视频正在加载，请稍候");
                    }
                }
            }
        } else {
            updateShowCount();
            adRequest.getStatistics().addFail("show_interval").statistic(SceneStatistics.KEY_FUNC);
        }


        if (!result && showCallback != null) {
            showCallback.onFailed();
        }

        if (!result && showToast) {
            ToastUtil.show("视频加载失败");
        }
        return result;
    }

    public boolean showAd(Activity act, AdCallback showCallback) {
        if (AdEnableChecker.isAllClosed()) {
            if (showCallback != null) {
                showCallback.onFailed();
            }
            return false;
        }

        adRequest.getStatistics().statistic(SceneStatistics.KEY_SCENE_TYPE);

        boolean result = true;

        if (!canShow()) {
            updateShowCount();
            result = false;
            adRequest.getStatistics().addFail("show_interval").statistic(SceneStatistics.KEY_FUNC);
        }

        if (act == null) {
            result = false;
            adRequest.getStatistics().addFail("activity_null").statistic(SceneStatistics.KEY_FUNC);
        }
        if (!AdCacheManager2.getInstance().validateAdForShow(adUnitId, adRequest.getStatistics())) {
            result = false;
            adRequest.getStatistics().addFail("show_no_ad").statistic(SceneStatistics.KEY_FUNC);
        }

        if (result && System.currentTimeMillis() - adRequest.getLastShowTime() < showIntervalSeconds * 1000L) {
            result = false;
            adRequest.getStatistics().addFail("show_interval").statistic(SceneStatistics.KEY_FUNC);
        }

        Object ad = AdCacheManager2.getInstance().getCachedAd(adUnitId);
        if (result && null == ad) {
            result = false;
            adRequest.getStatistics().addFail("show_ad_null").statistic(SceneStatistics.KEY_FUNC);
        }

        if (result) {
            this.showCallback = showCallback;
            AdShowRequest.Builder builder = new AdShowRequest.Builder(act, InterstitialAdActivity.class);
            builder.setUnitId(adUnitId);
            builder.setAdMode(adMode);
            builder.setLayoutId(R.layout.commercialize_ad_full_screen);
            builder.setWidth((int) (DensityUtils2.dp2px(DensityUtils2.getScreenWidthDp() - 40) * 0.5625));
            builder.setFullScreen(true);
            builder.setStatistics(adRequest.getStatistics());
            result = builder.show(ad);
            adRequest.getStatistics().addSdkName(AdCacheManager2.getInstance().getSdkNameOf(ad)).addUnitId(AdCacheManager2.getInstance().getPlacementIdOf(ad)).statistic(SceneStatistics.KEY_STATE);

            if (result) {
                resetShowCount();
            }
        }
        if (!result && showCallback != null) {
            showCallback.onFailed();
        }
        return result;
    }

    public boolean hasNoAdInfo() {
        return adRequest.getConfig() == null;
    }

    public void release() {
        if (adRequest != null) {
            adRequest.release();
        }
        if (activityRef != null) {
            activityRef.clear();
        }
    }

    // 展示次数达到上限时才允许展示
    public final boolean canShow() {
        return FlagStore.getInstance().getInt("sp_s_c_" + spKey, 0) >= showLimit;
    }

    public final void updateShowCount() {
        int count = FlagStore.getInstance().getInt("sp_s_c_" + spKey, 0);
        FlagStore.getInstance().putInt("sp_s_c_" + spKey, ++count);
    }

    public final void resetShowCount() {
        FlagStore.getInstance().putInt("sp_s_c_" + spKey, 0);
    }

    @Override
    public void detachView() {
        if (activityRef != null) {
            activityRef.clear();
        }
        waitingToShow = false;
        showCallback = null;
        super.detachView();
    }
}
