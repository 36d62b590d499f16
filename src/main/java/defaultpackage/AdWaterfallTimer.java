package defaultpackage;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.zentetec.common.ad.partner.PartnerAd;
import com.zentetec.common.ad.vendor.VendorAd;
import com.zentetec.common.util.SceneStatistics;
import com.zentetec.common.utils.thread.ThreadPool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Controller for showing waterfall ads with timed sequencing.
 */
public class AdWaterfallTimer extends CountDownTimer implements AbstractAdUnit.AdUnitCallback {

    public StringBuilder errorLog = new StringBuilder();
    public long loadTimeout;
    public AdEventListener listener;
    public String[] placementPairs;
    public String sceneId;
    public Iterator<RemoteConfigStore.ConfigEntry> pendingConfigs;
    public boolean finished = false;
    public boolean readyToFinish = false;
    public boolean adEnabled = true;
    public boolean userClosed;
    public SceneStatistics.AdStatisticBuilder statBuilder;

    public Map<String, Integer> showLimits;
    public Map<String, String> entranceRules;
    public Map<String, Integer> clickEntranceCounts;
    public Map<String, Integer> clickSourceCounts;
    public Map<String, Integer> showEntranceCounts;
    public Map<String, Integer> showSourceCounts;

    public String placementId;
    public String placementOverride;
    public String defaultPlacementId;

    public Activity activity;
    public ViewGroup container;

    public HashMap<String, AbstractAdUnit> platformAds = new HashMap<>();

    public static final String lastShowTimeKey = StringDecoder.process("");
    public static final String showCountKey = StringDecoder.process("");
    public static final String showSourceCountsKey = StringDecoder.process("");
    public static final String clickSourceCountsKey = StringDecoder.process("");
    public static final String showEntranceCountsKey = StringDecoder.process("");
    public static final String clickEntranceCountsKey = StringDecoder.process("");

    public int configVersion;
    /** The function id of the splash placement in AdConfig. */
    public static final long SPLASH_FUNCTION_ID = 1L;
    public static AdConfig.AdConfigResult cachedConfig;
    public static long lastConfigLoadTime;

    public AdWaterfallTimer(Activity activity,
                            long loadTimeout,
                            long configDelay,
                            long showDelay,
                            int sceneId,
                            ViewGroup container,
                            final AdEventListener listener,
                            String placementId,
                            String from,
                            final String... placementPairs) {
        super(configDelay, 1000);
        this.loadTimeout = loadTimeout;
        this.sceneId = String.valueOf(sceneId);
        this.activity = activity;
        this.container = container;
        this.listener = listener;
        this.placementPairs = placementPairs;

        statBuilder = new SceneStatistics.AdStatisticBuilder();
        statBuilder.addAdScene(StringDecoder.process(""));
        statBuilder.addEntrance(from);
        statBuilder.setSpShowCount(StringDecoder.process(""));
        statBuilder.serviceAdScene = StringDecoder.process("");
        statBuilder.serviceFunEntry = StringDecoder.process("");

        this.placementOverride = placementId;
        start();

        if (container == null) {
            listener.onLoadFailed();
            return;
        }

        AppUsageSnapshot snapshot = AppUsageManager.requireInstance()
            .getConfig();
        configVersion = snapshot.getVersion();

        if (cachedConfig != null && System.currentTimeMillis() - lastConfigLoadTime < 3600000L) {
            applyConfig(cachedConfig, configDelay, showDelay);
        } else {
            ThreadPool.runOnNonUIThread(new AdConfigFetchTask(this, configDelay, showDelay));
        }
    }

    public void resetReadyState() {
        readyToFinish = false;
    }

    public void markReady() {
        if (readyToFinish) {
            finish();
        }
        readyToFinish = true;
    }

    @Override
    public void onFinish() {
        if (!userClosed) {
            finish();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (listener != null) {
            listener.onCountdown(millisUntilFinished);
        }
    }

    public void destroy() {
        listener = null;
        cancel();
        for (AbstractAdUnit sdk : platformAds.values()) {
            sdk.destroy();
        }
        activity = null;
        if (container != null) {
            container.removeAllViews();
        }
    }

    public final void finish() {
        if (readyToFinish) {
            if (!finished) {
                finished = true;
                if (listener != null) {
                    listener.onFinished();
                }
            }
        } else {
            readyToFinish = true;
        }
    }

    public void applyShowLimits(Map<String, AbstractAdUnit> available) {
        if (showLimits != null) {
            if (showSourceCounts == null) {
                showSourceCounts = new HashMap<>();
                String json = AdPrefs.getInstance().getString(showSourceCountsKey, StringDecoder.process(""));
                HashMap<String, Double> map = new Gson().fromJson(json, HashMap.class);
                for (String key : map.keySet()) {
                    try {
                        showSourceCounts.put(key, map.get(key).intValue());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            for (String key : showLimits.keySet()) {
                if (available.containsKey(key) && showSourceCounts.containsKey(key)) {
                    if (showSourceCounts.get(key) >= showLimits.get(key)) {
                        available.remove(key);
                    }
                }
            }
        }
        if (entranceRules != null) {
            if (showSourceCounts == null) {
                showSourceCounts = new HashMap<>();
                String showSrcJson = AdPrefs.getInstance().getString(showSourceCountsKey, StringDecoder.process(""));
                HashMap<String, Double> map = new Gson().fromJson(showSrcJson, HashMap.class);
                for (String key : map.keySet()) {
                    try {
                        showSourceCounts.put(key, map.get(key).intValue());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (clickSourceCounts == null) {
                clickSourceCounts = new HashMap<>();
                String clickSrcJson = AdPrefs.getInstance().getString(clickSourceCountsKey, StringDecoder.process(""));
                HashMap<String, Double> map2 = new Gson().fromJson(clickSrcJson, HashMap.class);
                for (String key : map2.keySet()) {
                    try {
                        clickSourceCounts.put(key, map2.get(key).intValue());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            for (String key : entranceRules.keySet()) {
                if (available.containsKey(key) && showSourceCounts.containsKey(key)) {
                    String[] parts = entranceRules.get(key).split(StringDecoder.process(""));
                    if (parts.length == 2) {
                        int clickTarget = Integer.parseInt(parts[0]);
                        int showTarget = Integer.parseInt(parts[1]);
                        if (showSourceCounts.get(key) == showTarget) {
                            Integer click = clickSourceCounts.get(key);
                            if (click == null) {
                                click = 0;
                            }
                            if (click < clickTarget) {
                                available.remove(key);
                            }
                        }
                    }
                }
            }
        }
    }

    public static long getConfiguredDuration(long defaultDuration) {
        AdConfig.AdConfigResult settings = cachedConfig;
        return settings != null ? settings.getDuration() : defaultDuration;
    }

    public final void loadNextAd() {
        if (container == null || pendingConfigs == null || !pendingConfigs.hasNext()) {
            scheduleFinish();
            return;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            scheduleFinish();
            return;
        }

        RemoteConfigStore.ConfigEntry entry = pendingConfigs.next();
        if (entry == null) {
            finish();
            return;
        }

        String title = entry.getTitle();
        if (TextUtils.isEmpty(title)) {
            appendError(StringDecoder.process(""));
            return;
        }

        String url = entry.getUrl();
        if (TextUtils.isEmpty(url)) {
            appendError(StringDecoder.process(""));
            return;
        }

        AbstractAdUnit sdk = platformAds.get(title);
        if (sdk != null) {
            sdk.setPlacementId(placementId);
            sdk.setMyEcpm(entry.getScore());
            sdk.setPriority(String.valueOf(entry.getPriority()));
            sdk.loadAd(url, loadTimeout, container);
        } else {
            appendError(title + StringDecoder.process(""));
        }
    }

    public final void appendError(String message) {
        errorLog.append(message).append(StringDecoder.process(""));
        loadNextAd();
    }

    public final void scheduleFinish() {
        ThreadPool.runUITask(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }

    public final void recordClick(String source, String entrance) {
        if (!TextUtils.isEmpty(source)) {
            if (clickSourceCounts == null) {
                clickSourceCounts = new HashMap<>();
            }
            Integer count = clickSourceCounts.get(source);
            if (count == null) {
                count = 0;
            }
            clickSourceCounts.put(source, count + 1);
            AdPrefs.getInstance().putString(clickSourceCountsKey, new Gson().toJson(clickSourceCounts));
        }
        if (!TextUtils.isEmpty(entrance)) {
            if (clickEntranceCounts == null) {
                clickEntranceCounts = new HashMap<>();
            }
            Integer count = clickEntranceCounts.get(entrance);
            if (count == null) {
                count = 0;
            }
            clickEntranceCounts.put(entrance, count + 1);
            AdPrefs.getInstance().putString(clickEntranceCountsKey, new Gson().toJson(clickEntranceCounts));
        }
    }

    @Override
    public void onAdFailed() {
        loadNextAd();
    }

    @Override
    public void onAdClicked(String source, String entrance) {
        recordClick(source, entrance);
        if (listener != null) {
            listener.onAdClick();
        }
    }

    @Override
    public void onAdLoaded() {
        userClosed = true;
        cancel();
    }

    public final void recordShow(String source, String entrance) {
        if (!TextUtils.isEmpty(source)) {
            if (showSourceCounts == null) {
                showSourceCounts = new HashMap<>();
            }
            Integer count = showSourceCounts.get(source);
            if (count == null) {
                count = 0;
            }
            showSourceCounts.put(source, count + 1);
            AdPrefs.getInstance().putString(showSourceCountsKey, new Gson().toJson(showSourceCounts));
        }
        if (!TextUtils.isEmpty(entrance)) {
            if (showEntranceCounts == null) {
                showEntranceCounts = new HashMap<>();
            }
            Integer count = showEntranceCounts.get(entrance);
            if (count == null) {
                count = 0;
            }
            showEntranceCounts.put(entrance, count + 1);
            AdPrefs.getInstance().putString(showEntranceCountsKey, new Gson().toJson(showEntranceCounts));
        }
    }

    public static void ensureConfigLoaded(final AdCallback callback) {
        if (cachedConfig == null || System.currentTimeMillis() - lastConfigLoadTime >= 3600000L) {
            ThreadPool.runOnNonUIThread(new Runnable() {
                @Override
                public void run() {
                    cachedConfig = CacheManager.getInstance().requestConfig(AppUsageManager.requireInstance()
                            .getConfig()
                            .getConfigId(), SPLASH_FUNCTION_ID, AdConfig.class, null);
                    if (cachedConfig != null) {
                        lastConfigLoadTime = System.currentTimeMillis();
                    }
                    callback.onComplete();
                }
            });
        } else {
            callback.onComplete();
        }
    }

    @Override
    public void onAdDismissed() {
        finish();
    }

    @Override
    public void onAdShown(String source, String entrance) {
        AdPrefs.getInstance().putLong(lastShowTimeKey, System.currentTimeMillis());
        int total = AdPrefs.getInstance().getInt(showCountKey, 0);
        AdPrefs.getInstance().putInt(showCountKey, total + 1);
        recordShow(source, entrance);
        if (listener != null) {
            listener.onAdShow();
        }
    }

    public void setFinished(boolean value) {
        this.finished = value;
    }

    public final void applyConfig(AdConfig.AdConfigResult settings, long configDelay, long showDelay) {
        if (settings != null) {
            adEnabled = settings.isEnabled();
            defaultPlacementId = settings.placement;
            showLimits = settings.getShowLimits();
            entranceRules = settings.getFrequencyRules();
            settings.getExtras();
            // Only the listed scenes may show ads when a list is configured
            String[] allowedScenes = settings.getAllowedScenes();
            if (allowedScenes != null && allowedScenes.length > 0) {
                boolean sceneAllowed = false;
                for (String scene : allowedScenes) {
                    if (TextUtils.equals(scene.trim(), sceneId)) {
                        sceneAllowed = true;
                        break;
                    }
                }
                if (!sceneAllowed) {
                    listener.onLoadFailed();
                    SceneStatistics.AdStatisticBuilder.newInstance(statBuilder)
                        .addFail(StringDecoder.process("") + sceneId)
                        .statistic(StringDecoder.process(""));
                    return;
                }
            }
        } else {
            if (placementPairs == null || placementPairs.length < 2) {
                listener.onLoadFailed();
                SceneStatistics.AdStatisticBuilder.newInstance(statBuilder)
                    .addFail(StringDecoder.process(""))
                    .statistic(StringDecoder.process(""));
                return;
            }
        }
        if (!adEnabled) {
            listener.onLoadFailed();
            SceneStatistics.AdStatisticBuilder.newInstance(statBuilder)
                .addFail(StringDecoder.process(""))
                .statistic(StringDecoder.process(""));
            return;
        }
        statBuilder.statistic(StringDecoder.process(""));

        VendorAd vendorAd = new VendorAd(activity);
        vendorAd.setCallback(this);
        vendorAd.setStatisticBuilder(SceneStatistics.AdStatisticBuilder.newInstance(statBuilder));
        PlatformAd platformAd = new PlatformAd(activity);
        platformAd.setCallback(this);
        platformAd.setStatisticBuilder(SceneStatistics.AdStatisticBuilder.newInstance(statBuilder));
        SdkAd sdkAd = new SdkAd(activity);
        sdkAd.setCallback(this);
        sdkAd.setStatisticBuilder(SceneStatistics.AdStatisticBuilder.newInstance(statBuilder));
        PartnerAd partnerAd = new PartnerAd(activity);
        partnerAd.setCallback(this);
        partnerAd.setStatisticBuilder(SceneStatistics.AdStatisticBuilder.newInstance(statBuilder));
        ProviderAd providerAd = new ProviderAd(activity);
        providerAd.setStatisticBuilder(SceneStatistics.AdStatisticBuilder.newInstance(statBuilder));
        providerAd.setCallback(this);
        platformAds.put(platformAd.sdkName(), platformAd);
        platformAds.put(sdkAd.sdkName(), sdkAd);
        platformAds.put(partnerAd.sdkName(), partnerAd);
        platformAds.put(providerAd.sdkName(), providerAd);
        platformAds.put(vendorAd.sdkName(), vendorAd);

        // Counters are reset when the last show was not on the same day
        if (!TimeUtils.isSameDay(System.currentTimeMillis(), AdPrefs.getInstance().getLong(lastShowTimeKey, 0L))) {
            AdPrefs.getInstance().putInt(showCountKey, 0);
            AdPrefs.getInstance().putString(showSourceCountsKey, StringDecoder.process(""));
            AdPrefs.getInstance().putString(clickSourceCountsKey, StringDecoder.process(""));
            AdPrefs.getInstance().putString(showEntranceCountsKey, StringDecoder.process(""));
            AdPrefs.getInstance().putString(clickEntranceCountsKey, StringDecoder.process(""));
        }
        applyShowLimits(platformAds);

        placementId = TextUtils.isEmpty(placementOverride) ? defaultPlacementId : placementOverride;
        pendingConfigs = RemoteConfigStore.getInstance().iterateItems(placementId);
        if (RemoteConfigStore.getInstance().getItemList(placementId) == null && placementPairs != null) {
            // Fall back to the passed pairs of sdk name and placement id
            List<RemoteConfigStore.ConfigEntry> entries = new ArrayList<>();
            for (int i = 0; i < placementPairs.length; i++) {
                RemoteConfigStore.ConfigEntry entry = new RemoteConfigStore.ConfigEntry();
                entry.setPriority(1000 - i);
                entry.setTitle(placementPairs[i]);
                i++;
                entry.setUrl(placementPairs[i]);
                entries.add(entry);
            }
            pendingConfigs = entries.iterator();
        }
        if (!pendingConfigs.hasNext()) {
            listener.onLoadFailed();
            SceneStatistics.AdStatisticBuilder.newInstance(statBuilder)
                .addFail(StringDecoder.process(""))
                .statistic(StringDecoder.process(""));
            return;
        }
        AdPrefs.getInstance().put(StringDecoder.process(""), placementId);
        if (showDelay > 0L) {
            ThreadPool.runUITask(new Runnable() {
                @Override
                public void run() {
                    loadNextAd();
                    statBuilder.statistic(StringDecoder.process(""));
                }
            }, showDelay - 200L);
        } else {
            loadNextAd();
            statBuilder.statistic(StringDecoder.process(""));
        }
    }

    static class AdConfigFetchTask implements Runnable {
        private final AdWaterfallTimer owner;
        private final long configDelay;
        private final long showDelay;

        AdConfigFetchTask(AdWaterfallTimer owner, long configDelay, long showDelay) {
            this.owner = owner;
            this.configDelay = configDelay;
            this.showDelay = showDelay;
        }

        @Override
        public void run() {
            cachedConfig = CacheManager.getInstance().requestConfig(AppUsageManager.requireInstance()
                    .getConfig().getConfigId(), SPLASH_FUNCTION_ID, AdConfig.class, null);
            lastConfigLoadTime = System.currentTimeMillis();
            ThreadPool.runUITask(new AdConfigApplyTask(this));
        }
    }

    static class AdConfigApplyTask implements Runnable {
        private final AdConfigFetchTask fetchTask;

        AdConfigApplyTask(AdConfigFetchTask fetchTask) {
            this.fetchTask = fetchTask;
        }

        @Override
        public void run() {
            if (fetchTask.owner.activity == null
                || fetchTask.owner.activity.isDestroyed()
                || fetchTask.owner.activity.isFinishing()) {
                return;
            }
            fetchTask.owner.applyConfig(cachedConfig, fetchTask.configDelay, fetchTask.showDelay);
        }
    }

    public interface AdEventListener {
        void onAdShow();

        void onAdClick();

        void onLoadFailed();

        void onFinished();

        void onCountdown(long millis);
    }
}
