/*
 * Runs a chain of ad steps, numbered up to 4, through one SceneAdLoader. Types 1 and 4 are placed
 * in the host's container view; other types open a full-screen interstitial activity.
 * loadAndShowAd sets the step, activity, callback and force flag, then either shows a cached ad at
 * once or requests one for the loader listener to show when it arrives. The listener moves the
 * step on after each impression or failure and preloads the next ad, keeping loaded keys per step
 * in cacheKeys. With the force flag set, closing the step-2 ad shows step 3 before the callback's
 * onFinish ends the flow.
 */
package defaultpackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ui.InterstitialAdActivity;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zentetec.common.util.SceneStatistics;
import com.zentetec.xy.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class RedPackPresenter extends BasePresenter<AdHost> implements AdPresenter {
    /**
     * Cache key of each loaded, not yet shown ad, keyed by step; a key is added on load and
     * removed on impression.
     */
    public HashMap<Integer, String> cacheKeys;
    /**
     * Set by loadAndShowAd and raised by one on each impression or load failure; no ad is loaded
     * once it passes 4.
     */
    public int adStep;
    /**
     * Copy of jumpAd; when it is true, closing an ad walks on to step 3 instead of finishing.
     */
    public boolean forceShow;
    /**
     * Key of the ad whose impression came last, used to match it when an ad closes.
     */
    public String cacheKey;
    public AdViewWrapper adView;
    /**
     * True while a config request or ad load is outstanding; onFinish uses it to choose between
     * retrying and ending the flow.
     */
    public boolean loading;
    /**
     * Raised when a show was asked for but nothing was cached, so the next load for the current
     * step is shown at once.
     */
    public boolean waitingForLoad;
    public WeakReference<Activity> activityRef;
    public AdCallback callback;
    public final SceneAdLoader adLoader;

    public RedPackPresenter(Context context, long maxCacheDuration, String sceneType, String posId) {
        super(AppContextHolder.getContext());
        adLoader = new SceneAdLoader(maxCacheDuration, sceneType, posId);
        cacheKeys = new HashMap<>();

        adLoader.setAdListener(new AdLoadListener() {
            @Override
            public void onAdLoad(String cacheKey) {
                super.onAdLoad(cacheKey);
                Logger3.log("wsLog", "onAdLoadFinish: " + cacheKey);
                // The key is stored under adStep as it is when this callback runs, which is where
                // showAd and loadAndShowAd look it up.
                cacheKeys.put(adStep, cacheKey);

                if (waitingForLoad) {
                    waitingForLoad = false;
                    Activity activity = activityRef.get();
                    if (activity != null && !activity.isFinishing()) {
                        showAd(activity, adStep, callback);
                    }
                }
            }

            @Override
            public void onAdFail(String cacheKey) {
                super.onAdFail(cacheKey);
                waitingForLoad = false;
                Logger3.log("wsLog", "onAdLoadFailure: " + cacheKey);
                // At step 3 a failure ends the caller's flow, yet the chain still moves on to step
                // 4 below.
                if (adStep == 3 && callback != null) {
                    callback.onFinish();
                }

                //当前广告还没加载完成或者加载失败，就继续加载下一个广告
                loadNextAd();
            }

            @Override
            public void onAdShow(String cacheKey) {
                super.onAdShow(cacheKey);
                if (getView() instanceof AdHost) {
                    getView().onAdShown();
                }
            }

            @Override
            public void onAdClose(String cacheKey) {
                super.onAdClose(cacheKey);

                waitingForLoad = false;

                // Only the close of the ad whose impression came last is passed on to the view.
                if (TextUtils.equals(cacheKey, RedPackPresenter.this.cacheKey)) {
                    getView().onAdClose();
                }

                // The shown ad's impression has already moved adStep on. When forceShow is set,
                // closing the step-2 ad (adStep now 3) shows step 3, so the user goes through it.
                if (adStep == 3 && activityRef != null && activityRef.get() != null
                        && !activityRef.get().isFinishing() && forceShow) {
                    loadAndShowAd(activityRef.get(), adStep, true, callback);
                }

                // Finishing once the step-3 ad closes (adStep now 4) or when not forced; the
                // callback is nulled so it fires once.
                if ((adStep == 4 || !forceShow) && callback != null) {
                    callback.onFinish();
                    callback = null;
                }
            }

            @Override
            public void onAdComplete(String cacheKey) {
                super.onAdComplete(cacheKey);
            }

            @Override
            public void onAdClick(String cacheKey) {
                super.onAdClick(cacheKey);
                Logger3.log("wsLog", "onAdClicked: " + cacheKey);
            }

            @Override
            public void onAdReward(String cacheKey, String placementId, double costPrice) {
                super.onAdReward(cacheKey, placementId, costPrice);
                Logger3.log("wsLog", "onAdImpression cacheKey：" + cacheKey + " placementId: " + placementId + " adEcpm: " + costPrice);
                //广告展示后移除缓存的key
                cacheKeys.remove(adStep);
                RedPackPresenter.this.cacheKey = cacheKey;

                if (getView() instanceof AdHost) {
                    CoinSettings.getInstance().updateEcpm(placementId, costPrice);
                    getView().setAdState(true, true);
                }
                // Example: the step-2 impression moves adStep to 3 and starts loading step 3, so
                // that ad may already be cached when step 2 closes.
                loadNextAd();
            }

            @Override
            public void onFinish(boolean canceled) {
                // A cancel while still loading with an activity held re-reads the config and
                // retries the current step; any other finish ends the flow, firing the callback
                // once if a load was pending.
                if (canceled && loading && activityRef != null && activityRef.get() != null) {
                    SceneConfig.SceneConfigItem configItem = adLoader.getSceneConfig();
                    if (configItem != null) {
                        applyAdConfig(configItem);
                    }

                    tryShowAd(activityRef.get(), adStep);
                } else {
                    if (loading && callback != null) {
                        callback.onFinish();
                        callback = null;
                    }
                    loading = false;
                }
            }
        });
    }

    public SceneConfig.SceneConfigItem pollAdRequest() {
        return adLoader.getSceneConfig();
    }

    public final void loadNextAd() {
        adStep++;
        Logger3.log("wsLog", "loadNextAd: mAdStep " + adStep);
        // adStep keeps counting past 4, but nothing more is requested.
        if (adStep > 4) {
            return;
        }

        // Without a live activity the step still moves on, but nothing is preloaded for it.
        if (activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing()) {
            Logger3.log("wsLog", "loadNextAd1: mAdStep " + adStep);
            tryShowAd(activityRef.get(), adStep);
        }
    }

    public int getAdSize(int type) {
        // Types 1 and 4 sit inside the container and leave 32dp of the width; a 360dp screen gives
        // 328dp, while other types get 360dp.
        if (type == 1 || type == 4) {
            return DensityUtils2.getScreenWidthDp() - 32;
        }
        return DensityUtils2.getScreenWidthDp();
    }

    public void setLoaderTimeout(long timeout) {
        adLoader.setTimeout(timeout);
    }

    /**
     * 尝试加载广告，已预加载，直接展示
     */
    public boolean tryShowAd(Activity activity, int adType) {
        // Only starts work: it returns true once a config request or ad load is issued, and
        // onAdLoad shows the ad later if waitingForLoad is set; false means nothing was requested.
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            return false;
        }

        if (AdEnableChecker.isAdDisabled()) {
            return false;
        }
        //关闭广告总开关后，不请求广告
        if (!SwitchSettings.adSwitchOn) {
            return false;
        }
        // An existing reference is kept, so retries from onFinish or loadNextAd reuse the activity
        // that loadAndShowAd stored.
        if (activityRef == null) {
            activityRef = new WeakReference<>(activity);
        }

        SceneConfig.SceneConfigItem configItem = adLoader.getSceneConfig();
        //如果没有配置信息，只会走获取配置流程
        if (configItem == null) {
            // With no config yet, only the config is requested; loading stays true so the
            // listener's onFinish can retry this step.
            loading = true;
            adLoader.requestConfig();
            return true;
        }

        applyAdConfig(configItem);

        if (adType == 1) {
            CoinSettings.getInstance().refresh();
        }

        // If loadAd returns false, loading stays true and the config is requested again, leaving
        // the retry to onFinish.
        loading = !adLoader.loadAd(activity, getAdSize(adType), adType);
        if (loading) {
            adLoader.requestConfig();
        }
        return true;
    }

    public int getAdHeight(int adType) {
        // Example: 328dp from getAdSize gives 312dp.
        return getAdSize(adType) - 16;
    }

    public final void applyAdConfig(SceneConfig.SceneConfigItem configItem) {
        // 依次读取各项配置
        configItem.getUserId();
        configItem.getAppHash();
        configItem.getRootCertUrl();
        configItem.getUid();
        configItem.getSmallFlow();
        configItem.getUnionSdkEnable();
        configItem.getMinVideoResolution();
        configItem.getDebugKey();
    }


    /**
     * 显示已经加载好的广告
     */
    public boolean showAd(Activity activity, int adType, AdCallback adCallback) {
        if (AdEnableChecker.isAdDisabled()) {
            return false;
        }

        //记录广告展示的场景字段
        adLoader.getStatistics().statistic(SceneStatistics.KEY_SCENE_TYPE);
        // Only the key stored for this step is used; an empty or missing key shows nothing and
        // returns false.
        String cacheKey = cacheKeys.get(adType);
        if (TextUtils.isEmpty(cacheKey)) {
            return false;
        }
        Object cached = AdCacheManager2.getInstance().getCachedAd(cacheKey);

        boolean success = true;

        // A missing cached object is logged as a failure without stopping the method: types 1 and
        // 4 still build the view but return false, while other types take the builder's result
        // instead.
        if (cached == null) {
            adLoader.getStatistics().addFail("show_ad_null").statistic(SceneStatistics.KEY_FUNC);
            success = false;
        }

        // The embedded types need the host's container; every other type opens the full-screen
        // interstitial activity.
        if (adType == 1 || adType == 4) {
            if (getView() == null || getView().getAdContainerView() == null) {
                return false;
            }
            Intent intent = AdShowRequest.createIntent(cacheKey, cached);
            intent.putExtra(AdShowRequest.EXTRA_PLACEMENT_ID, adLoader.getPlacementId());
            intent.putExtra(AdShowRequest.EXTRA_TYPE, 2);
            intent.putExtra(AdShowRequest.EXTRA_FULL_SCREEN, true);

            int height = getAdHeight(adType);
            if (height > 0) {
                //dp to px
                height = (int) (DensityUtils2.dp2px(height) * 0.5625);
                intent.putExtra(AdShowRequest.EXTRA_HEIGHT, height);
            }

            intent.putExtra(AdShowRequest.EXTRA_STATISTIC, getView().getStatisticInfo());
            adView = AdViewWrapper.createForContext(getView().getHostContext(), null);
            adView.handleIntent(intent);
            // Tells the host whether the layout has content and whether it holds video.
            getView().setAdState(!adView.getAdLayout().isEmpty(), adView.getAdLayout().hasVideo());

            ViewGroup mContainerView = getView().getAdContainerView();
            if (mContainerView != null) {
                // Emptied first, so only one ad view is shown in the container at a time.
                mContainerView.removeAllViews();
                mContainerView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mContainerView, View.VISIBLE);
                mContainerView.addView(adView.obtainDetachedView(true, true));
            }

            adLoader.recordShow(adView.getSdkName(), adView.getPlacementId());
        } else {
            AdShowRequest.Builder builder = new AdShowRequest.Builder(activity, InterstitialAdActivity.class);
            builder.setCacheKey(cacheKey);
            builder.setLayoutId(R.layout.commercialize_ad_full_screen);
            //dp to px
            int height = DensityUtils2.dp2px(DensityUtils2.getScreenWidthDp() - 40);
            height = (int) (height * 0.5625);
            builder.setHeight(height);
            builder.setFullScreen(true);
            builder.setStatisticBuilder(adLoader.getStatistics());
            success = builder.show(cached);
        }

        // 填充统计的 SDK 名称和广告位 ID
        adLoader.getStatistics().addSdkName(AdCacheManager2.getInstance().getSdkNameOf(cached))
                .addUnitId(AdCacheManager2.getInstance().getPlacementIdOf(cached))
                .statistic(SceneStatistics.KEY_STATE);

        return success;
    }


    /**
     * show, showRedBag, loadAd and loadData each just call loadAndShowAd, so each one restarts the
     * chain at adType.
     */
    public boolean show(Activity activity, int adType, boolean jumpAd, AdCallback callback) {
        return loadAndShowAd(activity, adType, jumpAd, callback);
    }

    public boolean showRedBag(Activity activity, int adType, boolean jumpAd, AdCallback callback) {
        return loadAndShowAd(activity, adType, jumpAd, callback);
    }

    public boolean loadAd(Activity activity, int adType, boolean jumpAd, AdCallback callback) {
        return loadAndShowAd(activity, adType, jumpAd, callback);
    }

    public boolean loadData(Activity activity, int adType, boolean jumpAd, AdCallback callback) {
        return loadAndShowAd(activity, adType, jumpAd, callback);
    }

    /**
     * Marks the red packet's ads with the task they are shown for.
     */
    public void setTaskId(long taskId) {
        adLoader.getStatistics().addEntrance(String.valueOf(taskId));
    }

    public boolean loadAndShowAd(Activity activity, int adType, boolean jumpAd, AdCallback callback) {
        if (AdEnableChecker.isAdDisabled()) {
            return false;
        }

        // All per-flow state is overwritten here, so a new call replaces the callback and activity
        // of any earlier flow.
        forceShow = jumpAd;
        adStep = adType;
        activityRef = new WeakReference<>(activity);
        this.callback = callback;

        String cacheKey = cacheKeys.get(adType);
        boolean isValid = AdCacheManager2.getInstance().validateAdForShow(cacheKey, adLoader.getStatistics());
        boolean shouldSuppress;
        // A valid cached ad is shown at once; otherwise waitingForLoad is raised before the
        // request, so onAdLoad shows the ad when it arrives.
        if (isValid) {
            // 直接展示该广告
            shouldSuppress = showAd(activity, adStep, callback);
        } else {
            // 加载和展示广告，加载完成后再展示
            waitingForLoad = true;
            shouldSuppress = tryShowAd(activity, adType);
            // When no request was made, the activity reference and waiting flag are cleared, so
            // later listener callbacks show nothing.
            if (!shouldSuppress) {
                activityRef.clear();
                waitingForLoad = false;
            }
        }

        // True means shown now or a request pending; for a direct show, it is whatever showAd
        // returned.
        return shouldSuppress;
    }
}
