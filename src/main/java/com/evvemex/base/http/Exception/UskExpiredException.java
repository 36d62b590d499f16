package com.evvemex.base.http.Exception;

/**
 * Thrown while reading a reply whose code says the session key expired; the request is retried
 * after the session is refreshed.
 */
public class UskExpiredException extends RuntimeException {
}
