package defaultpackage;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zentetec.common.ad.scene.inapp.base.IDialogAdBean;
import com.zentetec.common.sdk.R;
import com.zentetec.common.util.SceneStatistics;
import com.ui.NativeAdView;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseDialogAd<TConfig extends AdConfig.AdConfigResult, T extends AdConfig>
        implements CacheManager.AdListener, View.OnClickListener, CacheManager.AdRegistry<TConfig> {

    public String adKey;
    public SceneStatistics.AdStatisticBuilder statistics;
    public boolean enabled = true;
    public long minInterval = 0;
    public long coolDown = 0;
    public int maxShowCount;

    public String lastShowTimeKey;
    public String showCountSpKey;

    public String unitId;
    public int dialogType = 1;
    public int closeKeyCode = 100;
    public boolean pendingLoad;

    // 粗粒度的限制
    public Map<String, Integer> frequencyLimits;
    public Map<String, Integer> showCounts;
    public String showCountJsonKey;

    // 细粒度的限制
    public Map<String, String> limitRules;
    public Map<String, Integer> failCounts;
    public String failCountKey;
    public int pageCount;

    public BaseAdDialog2 listener;
    /** The same dialog as listener. */
    public BaseAdDialog2 dialog;

    public int adType;
    public long adPlacementId;


    public BaseDialogAd(IDialogAdBean bean, BaseAdDialog2 listener) {
        this.listener = listener;
        this.dialog = listener;
        this.adType = bean.getAdType();
        this.adPlacementId = bean.getAdId();
        adKey = bean.getScene()+bean.getSubScene()+bean.getPosition();
        statistics = SceneStatistics.AdStatisticBuilder.newInstance(bean.getStatisticName(),bean.getScene(),bean.getSubScene(),bean.getPosition());
        statistics.serviceAdScene = bean.getServiceAdScene();
        statistics.serviceFunEntry = bean.getServiceFunEntry();

        CacheManager.getInstance().register(this);
    }

    public void initKeys() {
        loadConfig();
        lastShowTimeKey = KeyHelper.process("")+getAdKey();
        showCountSpKey = KeyHelper.process("")+getAdKey();
        showCountJsonKey = KeyHelper.process("")+getAdKey();
        failCountKey = KeyHelper.process("")+getAdKey();

        statistics.setSpShowCount(showCountSpKey);
        listener.setAutoPlay(false);
    }

    /**
     * Runs once the dialog has its views: sets up the keys and starts loading the ad.
     */
    public void onDialogCreated() {
        initKeys();
    }

    public int getDialogType() {
        return dialogType;
    }

    public abstract int getLayoutId();


    public boolean canShow() {
        if (!NetworkUtils.isNetworkAvailable()) {
            return false;
        }
        loadConfig();

        if (config == null || TextUtils.isEmpty(unitId)) {
            if (config == null) {
                SceneStatistics.AdStatisticBuilder.newInstance(statistics)
                        .addFail(KeyHelper.process(""))
                        .statistic(KeyHelper.process(""));
            } else {
                SceneStatistics.AdStatisticBuilder.newInstance(statistics)
                        .addFail(KeyHelper.process(""))
                        .statistic(KeyHelper.process(""));

            }

            pendingLoad = true;
            return false;
        }

        if (!enabled) {
            SceneStatistics.AdStatisticBuilder.newInstance(statistics)
                    .addFail(KeyHelper.process(""))
                    .statistic(KeyHelper.process(""));
            return false;
        }

        if (!AppUsageManager.requireInstance().hasUsedLongerThan(coolDown)) {
            SceneStatistics.AdStatisticBuilder.newInstance(statistics)
                    .addFail(KeyHelper.process(""))
                    .statistic(KeyHelper.process(""));
            return false;
        }

        long now = System.currentTimeMillis();
        if (now - AppUsageManager.requireInstance().getInstallTime() < coolDown) {
            SceneStatistics.AdStatisticBuilder.newInstance(statistics)
                    .addFail(KeyHelper.process(""))
                    .statistic(KeyHelper.process(""));
            return false;
        }

        long lastShowTime = PreferenceStore.getInstance().getLong(lastShowTimeKey, now);
        if (!TimeFormatter.isSameDay(now, lastShowTime)) {
            // 不在同一天，重置计数
            PreferenceStore.getInstance().putInt(showCountSpKey, 0);
            PreferenceStore.getInstance().putString(showCountJsonKey, KeyHelper.process(""));
            PreferenceStore.getInstance().putString(failCountKey, KeyHelper.process(""));
            if (showCounts != null) showCounts.clear();
            if (failCounts != null) failCounts.clear();
        } else {
            int todayShowCount = PreferenceStore.getInstance().getInt(showCountSpKey, 0);
            if (maxShowCount >= 0 && todayShowCount >= maxShowCount) {
                // 超过当日上限
                SceneStatistics.AdStatisticBuilder.newInstance(statistics)
                        .addFail(KeyHelper.process(""))
                        .statistic(KeyHelper.process(""));
                return false;
            }
        }


        long interval = now - lastShowTime;
        if (interval != 0 && interval < minInterval) {
            SceneStatistics.AdStatisticBuilder.newInstance(statistics)
                    .addFail(KeyHelper.process(""))
                    .statistic(KeyHelper.process(""));
            return false;
        }


        return true;
    }

    public abstract Class<T> getConfigClass();
    public TConfig config;

    public final void loadConfig() {
        AdConfig.AdConfigResult config = CacheManager.getInstance().requestConfig(adType, adPlacementId, getConfigClass(), this);
        if (config != null)
            onConfigLoaded(CacheManager.getInstance().getConfigKey(adType, adPlacementId), (TConfig) config);
    }

    public abstract int getAdSource();

    public int getStyle() {
        return getPriority();
    }

    @Override
    public void onConfigLoaded(String adId, TConfig adConfig) {
        if (!TextUtils.equals(CacheManager.getInstance().getConfigKey(adType, adPlacementId), adId)) {
            return;
        }
        if (adConfig != null) {
            config = adConfig;
            enabled = config.isEnabled();
            unitId = config.getUnitId();
            minInterval = config.getMinInterval();
            coolDown = config.getCoolDown();
            maxShowCount = config.getMaxShowCount();
            if (maxShowCount < 1) {
                maxShowCount = Integer.MAX_VALUE;
            }
            dialogType = config.getDialogType();
            closeKeyCode = config.getCloseKeyCode();
            frequencyLimits = config.getFrequencyLimits();
            limitRules = config.getLimitRules();
            pageCount = config.getPageCount();
            if (pendingLoad) {
                pendingLoad = false;
                if (listener != null)
                    listener.loadAd();

            }
        } else {
            pendingLoad = false;
        }
    }

    @Override
    public int getAdType() {
        return adType;
    }

    public String getUnitId() {
        return unitId;
    }


    public void onPause() {
        // DO NOTHING
    }

    public long getAdId() {
        return adPlacementId;
    }

    public String getAdKey() {
        return adKey;
    }

    public String getTitle() {
        return null;
    }

    public int getOrientation() {
        return -1;
    }


    public SceneStatistics.AdStatisticBuilder getStatistics() {
        return statistics;
    }

    public void onShow() {
        // DO NOTHING
    }

    public int getColumnCount() {
        return 1;
    }

    public int getPriority() {
        return 0;
    }

    public void onDismiss() {
        // DO NOTHING
    }

    public void reportFail(AdInfo2 ad) {
        KeyHelper.process("");

        if (ad instanceof BaseAd)
            recordFail(((BaseAd) ad).sdkName());
    }

    public void reportClose() {
        statistics.statistic(KeyHelper.process(""));
    }

    public void reportShow() {
        statistics.statistic(KeyHelper.process(""));
    }

    public void reportSdkEvent(Object ad) {
        if (ad instanceof WrapperAd) {
            ad = ((WrapperAd) ad).getWrappedAd();
        }
        if (ad instanceof BaseAd) {
            SceneStatistics.AdStatisticBuilder.newInstance(statistics)
                    .addSdkName(((BaseAd) ad).sdkName())
                    .addUnitId(((BaseAd) ad).getPlacementId())
                    .statistic(KeyHelper.process(""));
        }

    }

    public boolean isDialogAd(Object data) {
        return data instanceof ViewAd;
    }

    public final void recordSuccess(AdInfo2 ad) {
        PreferenceStore.getInstance().putLong(lastShowTimeKey, System.currentTimeMillis());
        int count = PreferenceStore.getInstance().getInt(showCountSpKey, 0);
        PreferenceStore.getInstance().putInt(showCountSpKey, count + 1);
        KeyHelper.process("");

        if (ad instanceof BaseAd)
            recordShow(((BaseAd) ad).sdkName());
    }

    public final void recordFail(String sdkName) {
        if (TextUtils.isEmpty(sdkName)) {
            return;
        }
        if (failCounts == null) {
            failCounts = new HashMap<>();
        }
        Integer count = failCounts.get(sdkName);
        if (count == null) {
            count = 0;
        }
        failCounts.put(sdkName, count + 1);
        PreferenceStore.getInstance().putString(failCountKey, new Gson().toJson(failCounts));
    }

    public final void recordShow(String sdkName) {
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
        showCounts.put(sdkName, count + 1);
        PreferenceStore.getInstance().putString(showCountJsonKey, new Gson().toJson(showCounts));
    }


    public void updateBean(IDialogAdBean bean){
        adType = bean.getAdType();
        adPlacementId = bean.getAdId();
        adKey = bean.getScene()+bean.getSubScene()+bean.getPosition();
        statistics = SceneStatistics.AdStatisticBuilder.newInstance(bean.getStatisticName(),bean.getScene(),bean.getSubScene(),bean.getPosition());
        statistics.serviceAdScene = bean.getServiceAdScene();
        statistics.serviceFunEntry = bean.getServiceFunEntry();
        initKeys();
    }

    public void reload() {
        loadConfig();
    }

    public void unregister() {
        CacheManager.getInstance().unregister(this);
    }

    public void bindViews(ViewGroup rootView) {
        this.rootView = rootView.findViewById(R.id.ad_dialog_root);
        cancelView = rootView.findViewById(R.id.ad_dialog_cancel);
        if (cancelView != null) {
            cancelView.setOnClickListener(this);
        }
        if (this.rootView != null) {
            this.rootView.setOnClickListener(this);
        }
    }

    public View cancelView;
    public View rootView;


    public void onAdEvent(Object data, NativeAdView self) {
        reportSdkEvent(data);
    }

    public void filterByLimits(Map<String, BaseAd> loadAds) {
        if (frequencyLimits != null) {
            if (showCounts == null) {
                showCounts = new HashMap<>();
                String info = PreferenceStore.getInstance().getString(showCountJsonKey, KeyHelper.process(""));
                Gson gson = new Gson();
                Map<String, Double> jsonMap = gson.fromJson(info, HashMap.class);
                for (String key : jsonMap.keySet()) {
                    try {
                        Double value = jsonMap.get(key);
                        showCounts.put(key, value.intValue());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            for (String key : frequencyLimits.keySet()) {
                if (loadAds.containsKey(key) && showCounts.containsKey(key) && showCounts.get(key) >= frequencyLimits.get(key)) {
                    loadAds.remove(key);
                }
            }
        }

        // 细粒度的过滤
        if (limitRules != null) {
            if (showCounts == null) {
                showCounts = new HashMap<>();
                String info = PreferenceStore.getInstance().getString(showCountJsonKey, KeyHelper.process(""));
                Gson gson = new Gson();
                Map<String, Double> jsonMap = gson.fromJson(info, HashMap.class);
                for (String key : jsonMap.keySet()) {
                    try {
                        Double value = jsonMap.get(key);
                        showCounts.put(key, value.intValue());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            if (failCounts == null) {
                failCounts = new HashMap<>();
                String info = PreferenceStore.getInstance().getString(failCountKey, KeyHelper.process(""));
                Gson gson = new Gson();
                Map<String, Double> jsonMap = gson.fromJson(info, HashMap.class);
                for (String key : jsonMap.keySet()) {
                    try {
                        Double value = jsonMap.get(key);
                        failCounts.put(key, value.intValue());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            for (String key : limitRules.keySet()) {
                if (loadAds.containsKey(key) && showCounts.containsKey(key)) {
                    String rule = limitRules.get(key);
                    String[] rules = rule.split(KeyHelper.process(""));
                    if (rules.length == 2) {
                        int failLimit = Integer.parseInt(rules[0]);
                        int successLimit = Integer.parseInt(rules[1]);
                        int showCount = showCounts.get(key);
                        if (showCount == successLimit) {
                            int failCount = 0;
                            if (failCounts.get(key) != null) {
                                failCount = failCounts.get(key);
                            }
                            if (failCount < failLimit) {
                                loadAds.remove(key);
                            }
                        }
                    }
                }
            }
        }
    }

    public void onViewAttached(View view) {

    }

    @Override
    public void onConfigRefresh() {
        loadConfig();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        try {
            if (v.getId() == R.id.ad_dialog_cancel) {
                listener.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (RateLimiter.shouldBlock(closeKeyCode)) {
                return true;
            }
        }
        return false;
    }


    public void onEvent(Object data) {

    }

    public String getTag() {
        return null;
    }

    public void onStateChanged(int state) {

    }

    public int getDelay() {
        return 0;
    }

    public long getTimeout() {
        return 0;
    }

    public int[] getImageSize() {
        return null;
    }

    public int[] getSize() {
        return getImageSize();
    }

}
