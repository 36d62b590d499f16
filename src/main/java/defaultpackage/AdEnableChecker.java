package defaultpackage;

import android.app.Activity;

import com.zentetec.common.util.SceneStatistics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad request of one placement (function id): it gets the placement's config, loads the
 * placement's ads through the ad cache (video ads, or native ads for a native loader) and tells its
 * listener each step, by the loaded ad's cache key. Its statics tell whether ads are switched off.
 */
public class AdEnableChecker {
    public final int type;
    public final long functionId;
    public final String unitId;
    public final String intervalKey;
    public boolean nativeAd;
    public Class<? extends AdConfig> configClass = AdConfig.class;
    public AdLoadListener listener;
    public SceneStatistics.AdStatisticBuilder statistics;
    public String tag;
    public String lastCacheKey;
    public String cacheKey;
    private final List<String> loadedKeys = new ArrayList<>();
    public int loadCount;
    public static int requestCount;
    public long lastShowTime;
    public long timeout;

    public AdEnableChecker(int type, long functionId, String unitId, String intervalKey, String fromPageId,
                           String fromContentId) {
        this.type = type;
        this.functionId = functionId;
        this.unitId = unitId;
        this.intervalKey = intervalKey;
        this.nativeAd = type == AdConfig.TYPE_NATIVE;
        statistics = SceneStatistics.AdStatisticBuilder.newInstance(intervalKey, unitId, fromPageId, fromContentId);
    }

    /**
     * Whether ads are switched off (the start strategy said so); the callers skip ads then.
     */
    public static boolean isAllClosed() {
        return !AppUsageManager.requireInstance().isConfigFlag();
    }

    public static boolean isAdDisabled() {
        return isAllClosed();
    }

    public static boolean isRestricted() {
        return isAllClosed();
    }

    public static boolean isBlocked() {
        return isAllClosed();
    }

    /** The SDK ads switched off for every placement: none. */
    public static Map<String, BaseAd> getBlockedAds() {
        return new HashMap<>();
    }

    /** The key the placement's show counts are kept under. */
    public String getKey() {
        return unitId + functionId;
    }

    public void setAdLoadListener(AdLoadListener listener) {
        this.listener = listener;
    }

    public SceneStatistics.AdStatisticBuilder getStatistics() {
        return statistics;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUnitId(String cacheKey) {
        this.lastCacheKey = cacheKey;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public int getLoadCount() {
        return loadCount;
    }

    public long getLastShowTime() {
        return lastShowTime;
    }

    /**
     * The placement's config, or null while there is none.
     */
    @SuppressWarnings("unchecked")
    public <T extends AdConfig.AdConfigEntry> T getConfig() {
        AdConfig.AdConfigResult result = CacheManager.getInstance().requestConfig(type, functionId, configClass, null);
        return result instanceof AdConfig.AdConfigEntry ? (T) result : null;
    }

    /**
     * Asks for the config; the listener hears whether there is one.
     */
    public void fetchConfig() {
        boolean loaded = getConfig() != null;
        if (listener != null) listener.onFinish(loaded);
    }

    /**
     * Starts loading the placement's ads at the width (dp); false when there is no config or slot.
     */
    public boolean load(Activity activity, int width) {
        AdConfig.AdConfigEntry config = getConfig();
        if (config == null || !config.isEnabled() || config.getConfigId() == null) return false;
        AdCacheManager2.AdRequestBuilder builder = AdCacheManager2.getInstance().newRequestBuilder();
        builder.setAdType(type);
        builder.setSceneName(unitId);
        // Each load gets its own cache key (counted over all loaders, as two pages may load one
        // placement), so a later load never replaces or takes an ad still pending or shown.
        builder.setUnitId(getKey() + "_" + (++requestCount));
        builder.setStatisticBuilder2(SceneStatistics.AdStatisticBuilder.newInstance(statistics));
        if (nativeAd) builder.addAdGroupMixed(activity, width, 0);
        else builder.addSceneAdsGroup(activity, 0, 0, type);
        final String[] loadKey = new String[1];
        builder.setListener(new AdListener2() {
            @Override
            public void onLoaded(AdInfo2 ad) {
                loadCount++;
                if (listener != null) listener.onAdLoad(loadKey[0]);
            }

            @Override
            public void onError(AdInfo2 ad) {
                if (listener != null) listener.onAdFail(loadKey[0]);
            }

            @Override
            public void onSuccess(AdInfo2 ad) {
                lastShowTime = System.currentTimeMillis();
                if (listener == null) return;
                listener.onAdShow(loadKey[0]);
                listener.onAdReward(loadKey[0], ad.getPlacementId(), ad.getRealEcpm());
            }

            @Override
            public void onAdClicked(AdInfo2 ad) {
                if (listener != null) listener.onAdClick(loadKey[0]);
            }

            @Override
            public void onVideoComplete() {
                if (listener != null) listener.onAdComplete(loadKey[0]);
            }

            @Override
            public void onAdDismissed() {
                if (listener != null) listener.onAdClose(loadKey[0]);
            }
        });
        builder.setPlacementId(config.getConfigId());
        cacheKey = builder.buildCacheKey();
        loadKey[0] = cacheKey;
        loadedKeys.add(cacheKey);
        AdCacheManager2.getInstance().prepareRequest(activity, builder);
        return true;
    }

    /**
     * Forgets the listener and releases the loaded ads.
     */
    public void release() {
        listener = null;
        for (String key : loadedKeys) AdCacheManager2.getInstance().releaseAd(key);
        loadedKeys.clear();
    }
}
