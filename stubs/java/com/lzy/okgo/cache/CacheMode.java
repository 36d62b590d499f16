// Stand-in for OkGo's CacheMode (com.lzy.okgo). Only the modes the project's copies need.
package com.lzy.okgo.cache;

/**
 * How a request uses the response cache.
 */
public enum CacheMode {
    /** Never read or write the cache. */
    NO_CACHE,
    /** Use a cached response when there is one, else request the network. */
    IF_NONE_CACHE_REQUEST
}
