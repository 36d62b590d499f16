// Stand-in for OkGo's Request (com.lzy.okgo). Only what the project's copies call; it sends GET.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.utils.HttpUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * A request: url, query parameters, extra headers, cache settings and the response converter.
 *
 * @param <R> the concrete request type, returned by the fluent setters
 */
public abstract class Request<T, R extends Request> {
    protected String baseUrl;
    protected HttpParams params = new HttpParams();
    protected Map<String, String> headers = new LinkedHashMap<>();
    protected String cacheKey;
    protected CacheMode cacheMode;
    protected long cacheTime = CacheEntity.CACHE_NEVER_EXPIRE;
    protected int retryCount;
    protected Converter<T> converter;

    public Request(String url) {
        this.baseUrl = url;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public HttpParams getParams() {
        return params;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    @SuppressWarnings("unchecked")
    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    @SuppressWarnings("unchecked")
    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public int getRetryCount() {
        return retryCount;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public Converter<T> getConverter() {
        return converter;
    }

    /**
     * A new GET call for the url with its query parameters and headers.
     */
    public Call getRawCall() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                .url(HttpUtils.createUrlFromParams(baseUrl, params.urlParamsMap));
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return OkGo.getInstance().getOkHttpClient().newCall(builder.build());
    }
}
