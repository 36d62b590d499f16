package defaultpackage;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's start-up parameters for its ad and statistics layer: channel, scene, user, ad config
 * and whether the strategy lets ads show. SplashActivity fills them from the start strategy.
 */
public class AppUsageManager {

    public static final AppUsageManager INSTANCE = new AppUsageManager();
    /**
     * ConfigLoader's members are all static, so this instance carries nothing of its own.
     */
    public static final ConfigLoader configLoader = new ConfigLoader();

    public final AppUsageSnapshot config = new AppUsageSnapshot();
    public String channel = "";
    public String sceneId = "";
    public String userId = "";
    /**
     * Set when the class is loaded. It stays the same for the life of the process.
     */
    public String sessionId = String.valueOf(System.currentTimeMillis());
    public int launchCount;
    public boolean dataReady;
    /**
     * Ads are allowed until the start strategy says otherwise.
     */
    public boolean configFlag = true;

    public static AppUsageManager requireInstance() {
        return INSTANCE;
    }

    public static AppUsageManager getInstance() {
        return INSTANCE;
    }

    public AppUsageSnapshot getConfig() {
        return config;
    }

    /** The app id the statistics report: the channel the app was started with. */
    public String getAppId() {
        // The channel, so "" until setChannel runs.
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        // Keeps the snapshot's userId in step. Setting the field directly leaves config stale.
        config.userId = userId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getDeviceId() {
        return ClickFilter.getAndroidId(AppContextHolder.getContext());
    }

    public void setLaunchCount(int launchCount) {
        this.launchCount = launchCount;
    }

    public void setDataReady(boolean dataReady) {
        this.dataReady = dataReady;
    }

    /**
     * Whether the start strategy lets ads show.
     */
    public void setConfigFlag(boolean configFlag) {
        this.configFlag = configFlag;
    }

    public boolean isConfigFlag() {
        return configFlag;
    }

    /**
     * When the app was first installed, or 0 when unknown.
     */
    public long getInstallTime() {
        Context context = AppContextHolder.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return 0;
        }
    }

    public boolean hasUsedLongerThan(long millis) {
        // An unknown install time of 0 makes this true for any realistic millis. Example: millis
        // 259,200,000 (3 days) and an install 1 day ago give false.
        return System.currentTimeMillis() - getInstallTime() > millis;
    }

    /** Whether the device goes through a network proxy. */
    public static boolean isProxyConfigured() {
        // Reads only the JVM property http.proxyHost. An empty host counts as no proxy.
        String host = System.getProperty("http.proxyHost");
        return host != null && !host.isEmpty();
    }

    public static void startOverlay() {
        ConfigLoader.overlayPermitted = true;
    }

    public static void stopOverlay() {
        ConfigLoader.overlayPermitted = false;
    }

    /**
     * The per-SDK switches that apply while the overlay runs.
     */
    public static class ConfigLoader {
        /**
         * Static and unsynchronized. Written only by startOverlay and stopOverlay.
         */
        public static boolean overlayPermitted;
        public static final Map<String, String> values = new HashMap<>();

        public static boolean isOverlayPermitted() {
            return overlayPermitted;
        }

        public static String getConfigValue(String key) {
            // null for a key not in values.
            return values.get(key);
        }
    }
}
