package defaultpackage;

import android.graphics.Bitmap;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cache.policy.CachePolicy;
import com.lzy.okgo.db.CacheManager;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.utils.HeaderParser;
import com.lzy.okgo.utils.HttpUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Response;

/**
 * 抽象网络请求任务类
 *
 * 封装了网络请求的基本流程，包括缓存处理、请求执行和回调处理等核心功能
 *
 */
public abstract class AbstractHttpTask<T> implements CachePolicy<T> {
    /**
     * 缓存实体对象，用于存储缓存数据
     */
    public CacheEntity<T> cacheEntity;

    /**
     * 请求对象，包含请求参数、URL等信息
     */
    public Request<T, ? extends Request> request;

    /**
     * 网络请求对象
     */
    public Call call;

    /**
     * 当前重试次数
     */
    public volatile int retryCount = 0;

    /**
     * 响应回调接口
     */
    public com.lzy.okgo.callback.Callback<T> callback;

    /**
     * 是否已经执行过的标志
     */
    public boolean executed;

    /**
     * 是否已取消的标志
     */
    public volatile boolean canceled;

    /**
     * 构造函数
     *
     * @param request 请求对象
     */
    public AbstractHttpTask(Request<T, ? extends Request> request) {
        this.request = request;
    }

    /**
     * 加入请求队列
     *
     * 异步执行网络请求，超时时按请求的重试次数重新发起
     */
    public void enqueue() {
        call.enqueue(new Callback() {
            /**
             * 请求失败回调
             *
             * @param call 请求对象
             * @param e 异常信息
             */
            @Override
            public void onFailure(Call call, IOException e) {
                if (e instanceof SocketTimeoutException && retryCount < request.getRetryCount()) {
                    retryCount++;
                    AbstractHttpTask.this.call = request.getRawCall();
                    if (canceled) {
                        AbstractHttpTask.this.call.cancel();
                    } else {
                        AbstractHttpTask.this.call.enqueue(this);
                    }
                } else if (!call.isCanceled()) {
                    com.lzy.okgo.model.Response<T> response2 = com.lzy.okgo.model.Response.error(false, call, null, e);
                    onError(response2);
                }

            }

            /**
             * 请求成功回调
             *
             * @param call 请求对象
             * @param response 响应对象
             */
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // 检查响应状态码，如果是服务器错误则触发错误回调
                if (response.code() == 404 || response.code() >= 500) {
                    com.lzy.okgo.model.Response<T> response2 = com.lzy.okgo.model.Response.error(false, call, response, HttpException.NET_ERROR());
                    onError(response2);
                    return;
                }

                // 拦截响应 - 如果拦截器处理了响应，则直接返回
                if (onInterceptResponse(call, response)) return;

                try {
                    // 解析响应数据
                    T body = request.getConverter().convertResponse(response);
                    // 缓存数据
                    cacheResponse(response.headers(), body);
                    // 构建成功响应对象
                    com.lzy.okgo.model.Response<T> response2 = com.lzy.okgo.model.Response.success(false, body, call, response);
                    onSuccess(response2);
                } catch (Throwable throwable) {
                    com.lzy.okgo.model.Response<T> response2 = com.lzy.okgo.model.Response.error(false, call, response, throwable);
                    onError(response2);
                }
            }
        });
    }

    /**
     * 准备请求的Call对象，只允许执行一次
     *
     * @return 准备好的Call对象
     */
    public synchronized Call prepareCall() throws Throwable {
        if (executed) throw HttpException.COMMON("Already executed!");
        executed = true;

        call = request.getRawCall();

        // 如果已取消，则取消网络请求
        if (canceled) {
            call.cancel();
        }

        return call;
    }

    /**
     * 加载缓存数据
     *
     * @return 缓存实体对象
     */
    @Override
    public CacheEntity<T> loadCache() {
        // 获取缓存key
        if (request.getCacheKey() == null)
            request.cacheKey(HttpUtils.createUrlFromParams(request.getBaseUrl(), request.getParams().urlParamsMap));
        if (request.getCacheMode() == null) request.cacheMode(CacheMode.NO_CACHE);

        // 缓存模式，默认是不使用缓存
        CacheMode cacheMode = request.getCacheMode();
        if (cacheMode != CacheMode.NO_CACHE) {
            // 根据cacheKey查找缓存数据
            cacheEntity = (CacheEntity<T>) CacheManager.getInstance().get(request.getCacheKey());
            // 调整缓存状态
            HeaderParser.addCacheHeaders(request, cacheEntity, cacheMode);
            // 判断缓存数据是否过期
            if (cacheEntity != null && cacheEntity.checkExpire(cacheMode, request.getCacheTime(), System.currentTimeMillis())) {
                cacheEntity.setExpire(true);
            }
        }

        // 如果使用缓存的模式，但是没有缓存，这不是错误，是一个必然出现的过程，每次第一次请求的时候，都没有缓存
        if (cacheEntity == null || cacheEntity.isExpire() || cacheEntity.getData() == null || cacheEntity.getResponseHeaders() == null) {
            cacheEntity = null;
        }
        return cacheEntity;
    }

    /**
     * 处理响应缓存数据
     *
     * 根据响应头保存或删除缓存
     *
     * @param headers 响应头
     * @param data 响应数据
     */
    public final void cacheResponse(Headers headers, T data) {
        /*
          处理存入缓存数据
           1、如果没打开缓存，这里不需要处理，直接返回
           2、Bitmap类型的数据不缓存
        */
        if (request.getCacheMode() == CacheMode.NO_CACHE) return;
        if (data instanceof Bitmap) return;
        CacheEntity cache = HeaderParser.createCacheEntity(headers, data, request.getCacheMode(), request.getCacheKey());
        // 如果cache==null,则删除已有的缓存数据
        if (cache == null) {
            CacheManager.getInstance().remove(request.getCacheKey());
        } else {
            CacheManager.getInstance().put(request.getCacheKey(), cache);
        }
    }

    /**
     * 将任务加入主线程执行
     *
     * @param runnable 任务对象
     */
    public void postToMainThread(Runnable runnable) {
        OkGo.getInstance().getDelivery().post(runnable);
    }

    /**
     * 拦截响应方法，子类覆写此方法可在数据返回后执行自定义逻辑
     *
     * @param call 请求对象
     * @param response 响应对象
     * @return 是否拦截响应，默认为false
     */
    public boolean onInterceptResponse(Call call, Response response) {
        return false;
    }
}
