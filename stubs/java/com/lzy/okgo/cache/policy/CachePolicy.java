// Stand-in for OkGo's CachePolicy (com.lzy.okgo). Only what the project's copies implement.
package com.lzy.okgo.cache.policy;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

/**
 * Decides how a request combines the cache and the network.
 */
public interface CachePolicy<T> {

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    /**
     * Returns the usable cached entry, or null.
     */
    CacheEntity<T> loadCache();

    /**
     * Runs the request asynchronously, reporting to the callback.
     */
    void execute(CacheEntity<T> cacheEntity, Callback<T> callback);
}
