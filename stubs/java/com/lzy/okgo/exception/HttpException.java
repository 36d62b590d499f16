// Stand-in for OkGo's HttpException (com.lzy.okgo). Only what the project's copies call.
package com.lzy.okgo.exception;

/**
 * A failed request that has no I/O exception of its own.
 */
public class HttpException extends RuntimeException {

    public HttpException(String message) {
        super(message);
    }

    /** The server answered with an error status. */
    public static HttpException NET_ERROR() {
        return new HttpException("Server answered 404 or 5xx");
    }

    public static HttpException COMMON(String message) {
        return new HttpException(message);
    }
}
