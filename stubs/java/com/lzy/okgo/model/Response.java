// Stand-in for OkGo's Response (com.lzy.okgo). Only what the project's copies call.
package com.lzy.okgo.model;

import okhttp3.Call;

/**
 * Outcome of a request: a body on success, an exception on failure.
 */
public final class Response<T> {
    public final T body;
    public final Throwable exception;
    public final boolean isFromCache;
    public final Call rawCall;
    public final okhttp3.Response rawResponse;

    private Response(T body, Throwable exception, boolean isFromCache, Call rawCall, okhttp3.Response rawResponse) {
        this.body = body;
        this.exception = exception;
        this.isFromCache = isFromCache;
        this.rawCall = rawCall;
        this.rawResponse = rawResponse;
    }

    public static <T> Response<T> success(boolean isFromCache, T body, Call rawCall, okhttp3.Response rawResponse) {
        return new Response<>(body, null, isFromCache, rawCall, rawResponse);
    }

    public static <T> Response<T> error(boolean isFromCache, Call rawCall, okhttp3.Response rawResponse, Throwable exception) {
        return new Response<>(null, exception, isFromCache, rawCall, rawResponse);
    }
}
