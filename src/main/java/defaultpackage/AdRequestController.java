package defaultpackage;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zentetec.common.sdk.R;
import com.zentetec.common.util.SceneStatistics;
import com.ui.InterstitialAdActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AdRequestController implements CacheManager.AdListener, CacheManager.AdRegistry {
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public Activity activity;

    public String prefKeyLastShow = KeyHelper.process("");// 上一次广告展示时间
    public String prefKeyShowCount = KeyHelper.process("");// 当天展示广告次数

    public String prefKeyShowCounts = KeyHelper.process("");// 单个广告展示次数

    public String prefKeyTimes = KeyHelper.process("");// 单个广告展示时间

    public String prefKeyClickCounts = KeyHelper.process("");// 单个广告点击次数

    public String keyPrefix;// 用于确定广告唯一性位置

    public int adType;//广告类型

    public AdCacheManager2.AdRequestBuilder loader;

    public String configId;

    public AdResultCallback listener;
    public long expireMillis;//配置过期时间
    public Class<? extends AdConfig> configClass;
    public AdConfig.AdConfigResult adConfig;
    public int floor;
    public int price;
    public int thirdParam;

    public Map<String, Integer> showLimits;// 广告展示次数上限
    public Map<String, Integer> showCounts;// 广告展示次数

    public Map<String, Float> timeLimits;// 广告展示时间间隔
    public Map<String, Long> lastShowTimes;// 广告展示时间

    public Map<String, String> frequencyRules;// 广告展示规则
    public Map<String, Integer> clickCounts;// 广告点击次数

    public boolean videoComplete;
    public boolean videoReady;
    public boolean closed;
    public boolean rewardFlag;
    public int lastCode;
    public boolean skipAll;

    public SceneStatistics.AdStatisticBuilder statisticBuilder;// 广告统计

    public ProgressDialog progressDialog;

    public long timeoutMillis = 5000;

    public Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                notifyFailed();
            }
        }
    };

    public String adTicket;// 当前广告

    public boolean firstRequest;// 是否为首次加载

    public boolean pendingLoad;//需要展示广告的请求，第一次请求失败，等待配置刷新

    /**
     * 构造函数
     *
     * @param activity
     * @param adType
     * @param expireMillis
     * @param configClass
     * @param scene
     * @param fixKeyPrefix
     * @param dynamicKeyPrefix
     */
    public AdRequestController(Activity activity, int adType, long expireMillis, Class<? extends AdConfig> configClass, String scene, String fixKeyPrefix, String dynamicKeyPrefix) {
        this.activity = activity;
        this.keyPrefix = fixKeyPrefix + dynamicKeyPrefix;
        this.adType = adType;
        this.expireMillis = expireMillis;
        this.configClass = configClass;
        CacheManager.getInstance().register(this);
        prefKeyLastShow = keyPrefix + prefKeyLastShow;
        prefKeyShowCount = keyPrefix + prefKeyShowCount;
        prefKeyShowCounts = keyPrefix + prefKeyShowCounts;
        prefKeyTimes = keyPrefix + prefKeyTimes;
        prefKeyClickCounts = keyPrefix + prefKeyClickCounts;
        statisticBuilder = SceneStatistics.AdStatisticBuilder.newInstance(scene, fixKeyPrefix, null, dynamicKeyPrefix);
        statisticBuilder.setSpShowCount(prefKeyShowCount);
        long lastShowTime = KeyValueStore2.getInstance().getLong(prefKeyLastShow, 0);
        if (!TimeFormatter.isSameDay(System.currentTimeMillis(), lastShowTime)) {
            KeyValueStore2.getInstance().putInt(prefKeyShowCount, 0);
            KeyValueStore2.getInstance().putString(prefKeyShowCounts, KeyHelper.process(""));
            KeyValueStore2.getInstance().putString(prefKeyClickCounts, KeyHelper.process(""));
            KeyValueStore2.getInstance().putString(prefKeyTimes, KeyHelper.process(""));
            if (showCounts != null) {
                showCounts.clear();
            }
            if (lastShowTimes != null) {
                lastShowTimes.clear();
            }
            if (clickCounts != null) {
                clickCounts.clear();
            }
        }
        firstRequest = true;
        loadConfig();
    }

    /**
     * 销毁
     */
    public void destroy() {
        CacheManager.getInstance().unregister(this);
        mainHandler.removeCallbacksAndMessages(null);
        listener = null;
        activity = null;
    }

    public void setShowCountReward(String str) {
        statisticBuilder.setSpShowCountReward(str);
    }

    public void setSkipAll(boolean skipAll) {
        this.skipAll = skipAll;
    }

    /**
     * 广告回调接口
     */
    public interface AdResultCallback {
        /**
         * 广告成功回调
         *
         * @param code
         * @param value  结果数值
         * @param reward 是否发放奖励
         */
        void onSuccess(int code, int value, boolean reward);

        /**
         * 广告失败回调
         *
         * @param code
         */
        void onFailed(int code);
    }


    /**
     * 配置刷新回调
     */
    @Override
    public void onConfigRefresh() {
        loadConfig();
    }

    /**
     * 展示加载框
     */
    public void showLoadingDialog() {
        if (activity != null && !activity.isFinishing()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                return;
            }
            if (progressDialog == null) {
                View customView = activity.getLayoutInflater().inflate(R.layout.commercialize_ad_dialog_progress, null, false);
                progressDialog = new ProgressDialog(activity, 1);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.CENTER;
                progressDialog.show();
                VdsAgent.showDialog(progressDialog);
                progressDialog.setContentView(customView, params);
                progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mainHandler.removeCallbacks(dismissTask);
                    }
                });
            } else {
                progressDialog.show();
                VdsAgent.showDialog(progressDialog);
            }
            mainHandler.postDelayed(dismissTask, timeoutMillis);
        }
    }

    /**
     * 关闭加载弹框
     */
    public final void dismissLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        mainHandler.removeCallbacks(dismissTask);
    }

    /**
     * 广告失败并回调
     */
    public final void notifyFailed() {
        dismissLoadingDialog();
        if (listener != null) {
            listener.onFailed(lastCode);
        }
    }

    /**
     * 广告成功并回调
     */
    public final void notifyResult() {
        if (listener != null) {
            listener.onSuccess(lastCode, videoReady ? rewardFlag ? price : thirdParam : 0, rewardFlag);
        }
    }

    @Override
    public int getAdType() {
        return adType;
    }


    /**
     * 加载广告
     *
     * @param floor
     * @param price
     * @param thirdParam
     */
    public void loadAd(int floor, int price, int thirdParam) {
        loadConfig();
        if (TextUtils.isEmpty(configId)) {
            // 配置还未刷新回来，等待下次刷新回来加载广告
            if (firstRequest) {
                pendingLoad = true;
                firstRequest = false;
            } else if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                notifyFailed();
            }
            return;
        }
        if (loader != null && loader.isLoading()) {
            return;
        }
        this.setParams(floor, price, thirdParam);
        videoComplete = false;
        videoReady = false;
        closed = false;
        loader = new AdCacheManager2.AdRequestBuilder();
        loader.addSceneAdsGroup(activity, this.floor, this.price, this.thirdParam);
        loader.setListener(new AdListener2() {
            @Override
            public void onAdLoaded(AdInfo2 ad) {
                super.onAdLoaded(ad);
                if (ad != null) {
                    if (lastShowTimes == null) {
                        lastShowTimes = new HashMap<>();
                    }
                    lastShowTimes.put(ad.sdkName(), System.currentTimeMillis());
                    KeyValueStore2.getInstance().putString(prefKeyTimes, new Gson().toJson(lastShowTimes));
                }
            }

            @Override
            public void onAdFailed(AdInfo2 ad) {
                closed = false;
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    showAd(lastCode, false);
                }
            }

            @Override
            public void onAdError(AdInfo2 ad, String errorCode) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    notifyFailed();
                }
            }

            @Override
            public void onVideoComplete() {
                videoComplete = true;
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdClicked(AdInfo2 ad) {
                KeyHelper.process("");
                if (ad instanceof BaseAd) {
                    String sdkName = ((BaseAd) ad).sdkName();
                    recordClickCount(sdkName);
                }
            }

            @Override
            public void onAdShown(AdInfo2 ad) {
                KeyValueStore2.getInstance().putLong(prefKeyLastShow, System.currentTimeMillis());
                int count = KeyValueStore2.getInstance().getInt(prefKeyShowCount, 0);
                KeyValueStore2.getInstance().putInt(prefKeyShowCount, count + 1);
                KeyHelper.process("");
                if (ad instanceof BaseAd) {
                    String sdkName = ((BaseAd) ad).sdkName();
                    recordShowCount(sdkName);
                }
            }

            @Override
            public void onAdDismissed() {
                videoReady = closed;
            }

            @Override
            public void onAdClosed(AdInfo2 ad) {
                super.onAdClosed(ad);
                if (videoComplete) {
                    notifyResult();
                }
                dismissAdTicket();
            }
        });
        loader.setPlacementId(configId);
        loader.setSceneName(keyPrefix);
        loader.setUnitId(keyPrefix);
        loader.setStatisticBuilder2(SceneStatistics.AdStatisticBuilder.newInstance(statisticBuilder));
        adTicket = loader.buildCacheKey();
        // 过滤次
        filterBlockedAds(loader.getAdsMap());
        AdCacheManager2.getInstance().prepareRequest(activity, loader);
        statisticBuilder.statistic(KeyHelper.process(""));
    }

    /**
     * 过滤广告，剔除超过次数广告
     *
     * @param baseAds
     */
    public void filterBlockedAds(Map<String, BaseAd> baseAds) {
        if (showLimits != null) {
            if (showCounts == null) {
                showCounts = new HashMap<>();
                String json = KeyValueStore2.getInstance().getString(prefKeyShowCounts, KeyHelper.process(""));
                java.util.HashMap<String, Double> map = new Gson().fromJson(json, java.util.HashMap.class);
                Iterator<String> iterator = map.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    try {
                        int value = map.get(key).intValue();
                        showCounts.put(key, value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            Iterator<String> iterCount = showLimits.keySet().iterator();
            while (iterCount.hasNext()) {
                String sdkName = iterCount.next();
                if (baseAds.containsKey(sdkName) && showCounts.containsKey(sdkName)) {
                    if (showCounts.get(sdkName) >= showLimits.get(sdkName)) {
                        baseAds.remove(sdkName);
                    }
                }
            }
        }
        if (timeLimits != null) {
            if (lastShowTimes == null) {
                lastShowTimes = new HashMap<>();
                String json = KeyValueStore2.getInstance().getString(prefKeyTimes, KeyHelper.process(""));
                java.util.HashMap<String, Double> map = new Gson().fromJson(json, java.util.HashMap.class);
                Iterator<String> iterator = map.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    try {
                        long value = map.get(key).longValue();
                        lastShowTimes.put(key, value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            long currentTime = System.currentTimeMillis();
            Iterator<String> iterTimes = timeLimits.keySet().iterator();
            while (iterTimes.hasNext()) {
                String sdkName = iterTimes.next();
                Long lastTime = lastShowTimes.get(sdkName);
                if (lastTime != null) {
                    if (baseAds.containsKey(sdkName) && timeLimits.containsKey(sdkName)) {
                        if ((currentTime - lastTime) < timeLimits.get(sdkName) * 60000.0F) {
                            BaseAd baseAd = baseAds.get(sdkName);
                            baseAds.remove(sdkName);
                            SceneStatistics.AdStatisticBuilder.newInstance(statisticBuilder)
                                    .addSdkName(sdkName)
                                    .addError(KeyHelper.process(""))
                                    .addUnitId(baseAd.getPlacementId())
                                    .statistic(KeyHelper.process(""));
                        }
                    }
                }
            }
        }
        if (frequencyRules != null) {
            if (showCounts == null) {
                showCounts = new HashMap<>();
                String json = KeyValueStore2.getInstance().getString(prefKeyShowCounts, KeyHelper.process(""));
                java.util.HashMap<String, Double> map = new Gson().fromJson(json, java.util.HashMap.class);
                Iterator<String> iterator = map.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    try {
                        int value = map.get(key).intValue();
                        showCounts.put(key, value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (clickCounts == null) {
                clickCounts = new HashMap<>();
                String json = KeyValueStore2.getInstance().getString(prefKeyClickCounts, KeyHelper.process(""));
                java.util.HashMap<String, Double> map = new Gson().fromJson(json, java.util.HashMap.class);
                Iterator<String> iterator = map.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    try {
                        int value = map.get(key).intValue();
                        clickCounts.put(key, value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            Iterator<String> iterFrequencyRules = frequencyRules.keySet().iterator();
            while (iterFrequencyRules.hasNext()) {
                String sdkName = iterFrequencyRules.next();
                if (baseAds.containsKey(sdkName) && showCounts.containsKey(sdkName)) {
                    String rule = frequencyRules.get(sdkName);
                    String separator = KeyHelper.process("");
                    String[] array = rule.split(separator);
                    if (array.length == 2) {
                        int clickTime = Integer.parseInt(array[0]);
                        int showTime = Integer.parseInt(array[1]);
                        if (showCounts.get(sdkName) == showTime) {
                            Integer click = clickCounts.get(sdkName);
                            if (click == null) {
                                click = 0;
                            }
                            if (click < clickTime) {
                                baseAds.remove(sdkName);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 加载配置
     */
    public final void loadConfig() {
        JsonConfig.JsonConfigItem configItem = CacheManager.getInstance().requestConfig(adType, expireMillis, configClass, this);
        if (configItem != null) {
            adConfig = (AdConfig.AdConfigResult) configItem;
            configId = adConfig.getConfigId();
            showLimits = adConfig.getShowLimits();
            frequencyRules = adConfig.getFrequencyRules();
            timeLimits = adConfig.getTimeLimits();
        }
    }

    /**
     * 配置刷新回调
     *
     * @param searchKey
     * @param item
     */
    @Override
    public void onConfigLoaded(String searchKey, JsonConfig.JsonConfigItem item) {
        String key = CacheManager.getInstance().getConfigId(adType, expireMillis);
        if (TextUtils.equals(key, searchKey)) {
            if (item != null) {
                adConfig = (AdConfig.AdConfigResult) item;
                configId = adConfig.getConfigId();
                showLimits = adConfig.getShowLimits();
                frequencyRules = adConfig.getFrequencyRules();
                timeLimits = adConfig.getTimeLimits();
                if (pendingLoad) {
                    pendingLoad = false;
                    reloadAd();
                }
            } else {
                pendingLoad = false;
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    notifyFailed();
                }
            }
        }
    }

    /**
     * 重新加载广告
     */
    public void reloadAd() {
        loadAd(floor, price, thirdParam);
    }

    /**
     * 设置广告回调
     *
     * @param callback
     */
    public void setListener(AdResultCallback callback) {
        this.listener = callback;
    }

    /**
     * 设置广告场景
     *
     * @param scene
     * @param entryId
     */
    public void setStatisticScene(String scene, String entryId) {
        statisticBuilder.serviceAdScene = scene;
        statisticBuilder.serviceFunEntry = entryId;
    }

    /**
     * 额外参数
     *
     * @param floor
     * @param price
     * @param thirdParam
     */
    public void setParams(int floor, int price, int thirdParam) {
        this.floor = floor;
        this.price = price;
        this.thirdParam = thirdParam;
    }

    /**
     * 展示广告
     *
     * @param code
     * @param floor
     * @param price
     * @param thirdParam
     */
    public void setParamsAndShow(int code, int floor, int price, int thirdParam) {
        setParams(floor, price, thirdParam);
        showAd(code, true);
    }


    /**
     * 广告展示
     *
     * @param code
     * @param isReportAds
     */
    public final void showAd(int code, boolean isReportAds) {
        lastCode = code;
        if (skipAll) {
            notifyResult();
            return;
        }
        if (isReportAds) {
            statisticBuilder.statistic(KeyHelper.process(""));
        }
        if (!TextUtils.isEmpty(adTicket)) {
            if (loader != null && loader.isLoading()) {
                return;
            }
            if (activity == null || activity.isFinishing()) {
                notifyFailed();
                return;
            }
            if (AdCacheManager2.getInstance().validateAdForShow(adTicket, statisticBuilder)) {
                Object ad = AdCacheManager2.getInstance().getCachedAd(adTicket);
                Class dest = InterstitialAdActivity.class;
                AdShowRequest.Builder builder = new AdShowRequest.Builder(activity, dest);
                builder.setAdTicket(adTicket);
                builder.setConfigId(configId);
                builder.setKeyPrefix(keyPrefix);
                builder.setStatisticBuilder(SceneStatistics.AdStatisticBuilder.newInstance(statisticBuilder));
                builder.setAd(ad);
                builder.show(ad);
                Object wrapperAd = ad;
                if (wrapperAd instanceof WrapperAd) {
                    wrapperAd = ((WrapperAd) ad).getWrappedAd();
                }
                if (wrapperAd instanceof BaseAd) {
                    SceneStatistics.AdStatisticBuilder.newInstance(statisticBuilder)
                            .addSdkName(((BaseAd) wrapperAd).sdkName())
                            .addUnitId(((BaseAd) wrapperAd).getPlacementId())
                            .statistic(KeyHelper.process(""));
                }
                return;
            }
        }
        showLoadingDialog();
        reloadAd();
    }

    /**
     * 展示次数
     */
    public final void recordShowCount(String sdkName) {
        if (TextUtils.isEmpty(sdkName)) {
            return;
        }
        if (showCounts == null) {
            showCounts = new HashMap<>();
        }
        Integer count = showCounts.get(sdkName);
        if (count == null) {
            count = 0;
        }
        count++;
        showCounts.put(sdkName, count);
        KeyValueStore2.getInstance().putString(prefKeyShowCounts, new Gson().toJson(showCounts));
    }

    /**
     * 点击次数
     */
    public final void recordClickCount(String sdkName) {
        if (TextUtils.isEmpty(sdkName)) {
            return;
        }
        if (clickCounts == null) {
            clickCounts = new HashMap<>();
        }
        Integer count = clickCounts.get(sdkName);
        if (count == null) {
            count = 0;
        }
        count++;
        clickCounts.put(sdkName, count);
        KeyValueStore2.getInstance().putString(prefKeyClickCounts, new Gson().toJson(clickCounts));
    }

    /**
     * 释放当前广告
     */
    public void dismissAdTicket() {
        AdCacheManager2.getInstance().releaseAd(adTicket);
    }

    public String getKeyPrefix() {
        return keyPrefix;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static String getPrefKeyLastShow(AdRequestController baseAdsController) {
        return baseAdsController.prefKeyLastShow;
    }

    public static String getPrefKeyShowCount(AdRequestController baseAdsController) {
        return baseAdsController.prefKeyShowCount;
    }

    public static void recordShowOf(AdRequestController baseAdsController, String type) {
        baseAdsController.recordShowCount(type);
    }

    public static void recordClickOf(AdRequestController baseAdsController, String type) {
        baseAdsController.recordClickCount(type);
    }

    public static ProgressDialog getProgressDialog(AdRequestController baseAdsController) {
        return baseAdsController.progressDialog;
    }

    public static int getLastCode(AdRequestController baseAdsController) {
        return baseAdsController.lastCode;
    }

    public static void notifyFailedOf(AdRequestController baseAdsController) {
        baseAdsController.notifyFailed();
    }

    public static void showWithCode(AdRequestController baseAdsController, int code, boolean isReportAds) {
        baseAdsController.showAd(code, isReportAds);
    }

    public static boolean isVideoComplete(AdRequestController baseAdsController) {
        return baseAdsController.videoComplete;
    }

    public static void notifyResultOf(AdRequestController baseAdsController) {
        baseAdsController.notifyResult();
    }

    public static Runnable getDismissTask(AdRequestController baseAdsController) {
        return baseAdsController.dismissTask;
    }

    public static String getPrefKeyTimes(AdRequestController baseAdsController) {
        return baseAdsController.prefKeyTimes;
    }

    public static Map setLastShowTimes(AdRequestController baseAdsController, Map lastShowTimes) {
        baseAdsController.lastShowTimes = lastShowTimes;
        return baseAdsController.lastShowTimes;
    }

    public static Map getLastShowTimes(AdRequestController baseAdsController) {
        return baseAdsController.lastShowTimes;
    }

    public static boolean setRewardVerified(AdRequestController baseAdsController, boolean state) {
        baseAdsController.videoComplete = state;
        return baseAdsController.videoComplete;
    }

    public static boolean setClosed(AdRequestController baseAdsController, boolean state) {
        baseAdsController.closed = state;
        return baseAdsController.closed;
    }

    public static boolean setVideoReady(AdRequestController baseAdsController, boolean state) {
        baseAdsController.videoReady = state;
        return baseAdsController.videoReady;
    }

    public static boolean isClosed(AdRequestController baseAdsController) {
        return baseAdsController.closed;
    }
}
