// Stand-in for OkGo's CacheEntity (com.lzy.okgo). Only what the project's copies call.
package com.lzy.okgo.cache;

import okhttp3.Headers;

/**
 * A cached response body with its headers and the time it was stored.
 */
public class CacheEntity<T> {
    /** A cache time that never expires. */
    public static final long CACHE_NEVER_EXPIRE = -1;

    private final T data;
    private final Headers responseHeaders;
    private final long localExpire;
    private boolean expire;

    public CacheEntity(T data, Headers responseHeaders, long localExpire) {
        this.data = data;
        this.responseHeaders = responseHeaders;
        this.localExpire = localExpire;
    }

    /**
     * True when the entry is older than cacheTime milliseconds at baseTime.
     */
    public boolean checkExpire(CacheMode cacheMode, long cacheTime, long baseTime) {
        if (cacheMode == CacheMode.NO_CACHE) return true;
        if (cacheTime == CACHE_NEVER_EXPIRE) return false;
        return localExpire + cacheTime < baseTime;
    }

    public void setExpire(boolean expire) {
        this.expire = expire;
    }

    public boolean isExpire() {
        return expire;
    }

    public T getData() {
        return data;
    }

    public Headers getResponseHeaders() {
        return responseHeaders;
    }
}
