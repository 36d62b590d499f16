// Stand-in for OkGo's Converter (com.lzy.okgo). Only what the project's copies call.
package com.lzy.okgo.convert;

/**
 * Turns a raw HTTP response into the request's result type.
 */
public interface Converter<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;
}
