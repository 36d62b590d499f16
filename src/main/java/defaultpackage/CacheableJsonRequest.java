package defaultpackage;

import network.http.request.core.HttpRequest;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 带缓存机制的JSON HTTP请求封装类
 * 实现了JSON请求的发起、缓存管理、错误处理等功能
 *
 */
public class CacheableJsonRequest extends SafeTask implements HttpRequest.Callback {


    /**
     * 上下文对象
     */
    public Context context;

    /**
     * 回调接口，用于返回请求结果
     */
    public ResponseCallback callback;

    /**
     * 是否忽略缓存的标志
     */
    public boolean ignoreCache;

    /**
     * 请求URL地址
     */
    public String url;

    /**
     * 缓存键值
     */
    public String cacheKey = KeyHelper.process("");

    /**
     * 是否在主线程执行回调
     */
    public boolean onMainThread;

    /**
     * 上次发生错误的时间戳
     */
    public static long lastErrorTime;

    /**
     * 缓存有效期（4小时）
     */
    public static long cacheValidityMillis = 4 * 60 * 60 * 1000;

    /**
     * 内存缓存映射表
     */
    public static Map<String, String> cacheMap = new WeakHashMap<>();

    /**
     * 构造函数，初始化请求参数
     *
     * @param context 上下文对象
     * @param callback 结果回调接口
     * @param ignoreCache 是否忽略缓存
     * @param url 请求URL地址
     */
    public CacheableJsonRequest(Context context, ResponseCallback callback, Boolean ignoreCache, String url) {
        this.context = context;
        this.callback = callback;
        this.ignoreCache = ignoreCache;
        this.url = url;
    }

    /**
     * 获取请求的回调接口
     *
     * @param request 请求对象
     * @return 回调接口
     */
    public static ResponseCallback getCallback(CacheableJsonRequest request) {
        return request.callback;
    }

    /**
     * 注册并启动请求任务
     */
    public void register() {
        onMainThread = Looper.myLooper() == Looper.getMainLooper();
        SyncTask.start(this);
    }

    /**
     * 请求失败回调
     *
     * @param i 错误码
     * @param throwable 异常信息
     */
    @Override
    public void onError(int i, Throwable throwable) {
        lastErrorTime = System.currentTimeMillis();
        dispatchResult(ErrorCode.withDetail(ErrorCode.CODE_2000, KeyHelper.process("") + throwable.getMessage()));
    }

    /**
     * 请求成功回调
     *
     * @param i 状态码
     * @param result 响应结果字符串
     */
    @Override
    public void onSuccess(int i, String result) {
        // 缓存处理逻辑
        if (TextUtils.isEmpty(result)) {
            dispatchResult(ErrorCode.withDetail(ErrorCode.CODE_2001, KeyHelper.process("")));
        } else {
            // 调用回调; only a reply with code 200 is cached
            if (parseResponse(result)) {
                String cacheData = new CachedResponse(System.currentTimeMillis(), result).toString();
                cacheMap.put(cacheKey, cacheData);
                FlagStore.getInstance().put(cacheKey, Base64.encodeToString(cacheData.getBytes(), Base64.DEFAULT));
            }
        }
    }

    /**
     * 处理成功响应的主数据解析
     *
     * @param result 原始响应字符串
     * @return true when the reply's code is 200
     */
    public final boolean parseResponse(String result) {
        try {
            JSONObject json = new JSONObject(result);
            int code = json.optInt(KeyHelper.process(""), -1);
            if (code == 200) {
                JSONObject data = json.optJSONObject(KeyHelper.process(""));
                if (callback != null) {
                    if (onMainThread) {
                        SyncTask.runOnMain(new Runnable() {
                            public void run() {
                                getCallback(CacheableJsonRequest.this).onResult(data);
                            }
                        });
                    } else {
                        callback.onResult(data);
                    }
                }
                return true;
            } else {
                dispatchResult(ErrorCode.withDetail(ErrorCode.CODE_2001, KeyHelper.process("") + code));
            }
        } catch (Exception exception) {
            dispatchResult(ErrorCode.withDetail(ErrorCode.CODE_2001, KeyHelper.process("") + exception.getMessage()));
        }
        return false;
    }

    /**
     * 分发错误结果到回调
     *
     * @param errorCode 错误码对象
     */
    public void dispatchResult(ErrorCode errorCode) {
        if (callback != null) {
            if (onMainThread) {
                SyncTask.runOnMain(new Runnable() {
                    public void run() {
                        getCallback(CacheableJsonRequest.this).onResult(errorCode.getDetail());
                    }
                });
            } else {
                callback.onResult(errorCode.getDetail());
            }
        }
    }

    /**
     * 执行请求的主要逻辑
     */
    @Override
    public void execute() {
        synchronized (CacheableJsonRequest.class) {
            if (!ignoreCache) {
                // 优先从内存缓存读取
                String cachedData = cacheMap.get(cacheKey);
                if (TextUtils.isEmpty(cachedData)) {
                    // 内存缓存为空则从持久化存储读取
                    cachedData = new String(Base64.decode(FlagStore.getInstance().getString(cacheKey, ""), Base64.DEFAULT));
                    cacheMap.put(cacheKey, cachedData);
                }
                // 处理缓存数据
                if (!TextUtils.isEmpty(cachedData)) {
                    CachedResponse cachedResponse = CachedResponse.parse(cachedData);
                    if (cachedResponse != null && System.currentTimeMillis() - cachedResponse.getTimestamp() < cacheValidityMillis) {
                        parseResponse(cachedResponse.getBody());
                        return;
                    }
                }
                // 错误频率控制：30分钟内不重复请求
                if (System.currentTimeMillis() - lastErrorTime < 30 * 60 * 1000) {
                    dispatchResult(ErrorCode.withDetail(ErrorCode.CODE_2002, KeyHelper.process("")));
                    return;
                }
            }
            // 检查网络连接
            if (!NetworkUtils.isAvailable(context)) {
                dispatchResult(ErrorCode.withDetail(ErrorCode.CODE_1000, KeyHelper.process("")));
                return;
            }
            // 构建请求参数
            JSONObject params = new JSONObject();
            try {
                int versionCode = ClickFilter.getVersionCode(context);
                // 添加应用基本信息
                params.put(KeyHelper.process(""), ClickFilter.getVersionName(context));
                params.put(KeyHelper.process(""), versionCode);
                params.put(KeyHelper.process(""), AppUsageManager.requireInstance().getAppId());
                // 添加设备唯一标识
                params.put(KeyHelper.process(""), ClickFilter.getAndroidId(context));
                // 添加设备品牌信息
                params.put(KeyHelper.process(""), Build.BRAND.toLowerCase());
                String channel = InitCallbackHub.getInstance().getChannel();
                // 添加渠道信息
                if (!TextUtils.isEmpty(channel)) {
                    params.put(KeyHelper.process(""), channel);
                }
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
            HttpRequest request = new HttpRequest(url, HttpRequest.Method.POST);
            request.setEncrypt(true);
            request.setBody(params.toString());
            request.setCallback(this);
            request.send(onMainThread);
        }
    }

    /**
     * 请求异常回调
     *
     * @param throwable 异常对象
     */
    @Override
    public void onError(Throwable throwable) {
        dispatchResult(ErrorCode.withDetail(ErrorCode.CODE_2001, KeyHelper.process("") + throwable.getMessage()));
    }

    /**
     * 请求完成回调
     */
    @Override
    public void onComplete() {
    }

    /**
     * 响应回调接口定义
     */
    public interface ResponseCallback {
        /**
         * JSON对象形式的成功回调
         *
         * @param jsonObject JSON响应对象
         */
        void onResult(JSONObject jsonObject);

        /**
         * 字符串形式的错误回调
         *
         * @param errorMsg 错误消息字符串
         */
        void onResult(String errorMsg);
    }
}
