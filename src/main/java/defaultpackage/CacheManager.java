package defaultpackage;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the ad configs by product and function id. A config is made once from its config type's
 * local default (AdConfig.create) and then served from here; registered listeners hear when the
 * configs are refreshed.
 */
public class CacheManager {
    public static final CacheManager INSTANCE = new CacheManager();

    public final Map<String, JsonConfig.JsonConfigItem> configs = new ConcurrentHashMap<>();
    public final List<AdListener> listeners = new CopyOnWriteArrayList<>();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public void register(AdListener listener) {
        // The contains check keeps a listener from being notified twice per refresh.
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unregister(AdListener listener) {
        listeners.remove(listener);
    }

    public String getConfigId(int productId, long functionId) {
        // For example, product 3 and function 1001 give "3_1001".
        return productId + "_" + functionId;
    }

    public String getConfigKey(int productId, long functionId) {
        return getConfigId(productId, functionId);
    }

    /**
     * The config of the function, or null when its config type has none for it. A config made now
     * is also handed to the registry.
     */
    @SuppressWarnings("unchecked")
    public <T extends AdConfig.AdConfigResult> T requestConfig(int productId, long functionId,
                                                              Class<? extends AdConfig> configClass, AdRegistry registry) {
        String key = getConfigId(productId, functionId);
        JsonConfig.JsonConfigItem item = configs.get(key);
        if (item == null) {
            try {
                // The config class needs an accessible no-argument constructor. A failure or a
                // null result returns null without caching, so the next call tries again.
                item = configClass.newInstance().create(productId, functionId);
            } catch (InstantiationException | IllegalAccessException e) {
                item = null;
            }
            if (item == null) return null;
            configs.put(key, item);
            // The registry hears only about configs made now, not about cache hits.
            if (registry != null) registry.onConfigLoaded(key, item);
        }
        // Unchecked cast: a T that does not match the stored item fails with ClassCastException at
        // the caller.
        return (T) item;
    }

    /**
     * Drops the kept configs and tells the listeners to ask again.
     */
    public void refresh() {
        // Cleared before notifying, so listeners that ask again get freshly made configs.
        configs.clear();
        // The copy-on-write list lets a listener unregister during this loop.
        for (AdListener listener : listeners) listener.onConfigRefresh();
    }

    /** Today's ad revenue, in yuan. */
    public Double getRevenue() {
        return CacheWarmer.getInstance().getRevenue();
    }

    /**
     * Told when the configs are refreshed.
     */
    public interface AdListener {
        void onConfigRefresh();
    }

    /**
     * A user of one config: its product id, and the config once loaded.
     */
    public interface AdRegistry<T extends JsonConfig.JsonConfigItem> {
        int getAdType();

        void onConfigLoaded(String key, T item);
    }
}
