// Stand-in for OkGo's HeaderParser (com.lzy.okgo). Only what the project's copies call.
package com.lzy.okgo.utils;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.base.Request;

import okhttp3.Headers;

/**
 * Moves cache validators between cached entries, requests and responses.
 */
public class HeaderParser {

    /**
     * Makes the request conditional on the cached entry's ETag and Last-Modified, when there is an
     * entry and the mode uses the cache.
     */
    public static <T> void addCacheHeaders(Request request, CacheEntity<T> cacheEntity, CacheMode cacheMode) {
        if (cacheEntity == null || cacheMode == CacheMode.NO_CACHE) return;
        Headers headers = cacheEntity.getResponseHeaders();
        if (headers == null) return;
        String eTag = headers.get("ETag");
        if (eTag != null) request.headers("If-None-Match", eTag);
        String lastModified = headers.get("Last-Modified");
        if (lastModified != null) request.headers("If-Modified-Since", lastModified);
    }

    /**
     * A new entry stamped now, or null when the mode does not cache or the server forbids storing.
     */
    public static <T> CacheEntity<T> createCacheEntity(Headers headers, T data, CacheMode cacheMode, String cacheKey) {
        if (cacheMode == CacheMode.NO_CACHE || cacheKey == null) return null;
        String cacheControl = headers.get("Cache-Control");
        if (cacheControl != null && cacheControl.contains("no-store")) return null;
        return new CacheEntity<>(data, headers, System.currentTimeMillis());
    }
}
