package defaultpackage;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.zentetec.common.service.bean.AbsUploadBean;
import com.zentetec.common.service.bean.CacheUploadBean;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts one upload bean as JSON to the statistics server. A bean whose post fails is kept in the
 * upload cache, and the cached beans are posted again after the next post that succeeds.
 */
public class UploadRequest<T extends AbsUploadBean> {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public static final OkHttpClient client = new OkHttpClient();
    public static final String CACHE_KEY = KeyHelper.process("");

    public final String url;
    public final T bean;

    public UploadRequest(String url, T bean) {
        this.url = url;
        this.bean = bean;
    }

    public void send() {
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a malformed url.
            request = new Request.Builder().url(url)
                    .post(RequestBody.create(JSON, new Gson().toJson(bean))).build();
        } catch (IllegalArgumentException e) {
            // not a valid url: keep the bean as for a failed post
            onFailed();
            return;
        }
        // Enqueued, so the callback runs on an OkHttp thread, not the caller's.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                onFailed();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                boolean successful = response.isSuccessful();
                // Closed at once to free the connection, since only the status is needed.
                response.close();
                if (successful) {
                    // A success shows the server is reachable, so the cached beans are posted
                    // again.
                    resendCached();
                } else {
                    onFailed();
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void onFailed() {
        // A class-wide lock, because all requests share one cache key and load, add and save must
        // not interleave.
        synchronized (UploadRequest.class) {
            CacheUploadBean<T> cache = UploadCacheManager.getInstance().loadBean(CACHE_KEY);
            if (cache == null) {
                cache = new CacheUploadBean<>();
            }
            cache.data.add(bean);
            UploadCacheManager.getInstance().saveBean(CACHE_KEY, cache);
        }
    }

    /**
     * Takes the beans out of the cache and posts each again to this request's url.
     */
    @SuppressWarnings("unchecked")
    public void resendCached() {
        CacheUploadBean<T> cache;
        synchronized (UploadRequest.class) {
            cache = UploadCacheManager.getInstance().loadBean(CACHE_KEY);
            if (cache == null || cache.data.isEmpty()) {
                return;
            }
            // Cleared before resending; each resend that fails adds its own bean back.
            UploadCacheManager.getInstance().saveBean(CACHE_KEY, new CacheUploadBean<T>());
        }
        // All cached beans go to this request's url, whatever url they were first sent to.
        for (T cached : cache.data) {
            new UploadRequest<>(url, cached).send();
        }
    }
}
