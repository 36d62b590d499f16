/*
 * Runs a request that can answer from a cache entry on the main thread. execute stores the
 * callback, signals onStart and prepares the call. If preparing the call throws, it reports
 * onError and then onFinish. If a cache entry is supplied, it reports that entry as a cache
 * success and finishes without enqueueing. Otherwise it enqueues the call. onSuccess and onError
 * post the callback result and then onFinish to the main thread.
 */
package defaultpackage;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class CacheRequest<T> extends AbstractHttpTask<T> {

    public CacheRequest(Request<T, ? extends Request> request) {
        super(request);
    }

    @Override
    public void onError(final Response<T> response) {
        postToMainThread(new Runnable() {
            @Override
            public void run() {
                callback.onError(response);
                callback.onFinish();
            }
        });
    }

    @Override
    public void onSuccess(final Response<T> response) {
        postToMainThread(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(response);
                callback.onFinish();
            }
        });
    }

    @Override
    public void execute(final CacheEntity<T> cacheEntity, Callback<T> callback) {
        // The callback is stored before anything is posted, because onSuccess and onError read
        // this field later.
        this.callback = callback;
        postToMainThread(new Runnable() {
            @Override
            public void run() {
                CacheRequest.this.callback.onStart(request);
                try {
                    prepareCall();
                } catch (Throwable t) {
                    // The throwable is wrapped in an error response with no raw response.
                    Response<T> error = Response.error(false, call, null, t);
                    CacheRequest.this.callback.onError(error);
                    CacheRequest.this.callback.onFinish();
                    // Returning here keeps the flow from also reading the cache or enqueueing, so
                    // onFinish fires only once.
                    return;
                }

                CacheEntity<T> entity = cacheEntity;
                if (entity != null) {
                    // The cached data is wrapped as a success flagged true with no raw response,
                    // and the network is not contacted.
                    Response<T> response = Response.success(true, entity.getData(), call, null);
                    CacheRequest.this.callback.onCacheSuccess(response);
                    CacheRequest.this.callback.onFinish();
                } else {
                    enqueue();
                }
            }
        });
    }
}
