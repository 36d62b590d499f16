// Stand-in for OkGo's CacheManager (com.lzy.okgo). Keeps entries in memory instead of a database.
package com.lzy.okgo.db;

import com.lzy.okgo.cache.CacheEntity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Response cache keyed by the request's cache key.
 */
public class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();

    private final Map<String, CacheEntity<?>> entries = new ConcurrentHashMap<>();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public CacheEntity<?> get(String key) {
        return key == null ? null : entries.get(key);
    }

    public void put(String key, CacheEntity<?> entity) {
        entries.put(key, entity);
    }

    public void remove(String key) {
        entries.remove(key);
    }
}
