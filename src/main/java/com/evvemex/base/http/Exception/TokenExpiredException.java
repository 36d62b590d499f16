package com.evvemex.base.http.Exception;

/**
 * Thrown while reading a reply whose code says the login token is no longer valid.
 */
public class TokenExpiredException extends RuntimeException {
}
