/*
 * Runs a request straight to the network, ignoring any cache entry passed to execute. On the main
 * thread it signals onStart and prepares the call, then enqueues it. If preparing throws, it
 * reports onError and then onFinish instead. onSuccess and onError post the result and then
 * onFinish to the main thread.
 */
package defaultpackage;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class NetworkRequest<T> extends AbstractHttpTask<T> {

    public NetworkRequest(Request<T, ? extends Request> request) {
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
        // Stored first, because the posted runnables and the onSuccess and onError handlers all
        // read this field.
        this.callback = callback;
        postToMainThread(new Runnable() {
            @Override
            public void run() {
                NetworkRequest.this.callback.onStart(request);
                try {
                    prepareCall();
                } catch (Throwable t) {
                    Response<T> error = Response.error(false, call, null, t);
                    NetworkRequest.this.callback.onError(error);
                    NetworkRequest.this.callback.onFinish();
                    // Stops here so a failed preparation never reaches enqueue and onFinish is
                    // called only once.
                    return;
                }
                enqueue();
            }
        });
    }
}
