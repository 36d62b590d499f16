// Stand-in for OkGo's entry class (com.lzy.okgo, OkGo 3.x). Only what the project's copies call.
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;

/**
 * Holds the shared HTTP client and the main-thread handler that delivers callbacks.
 */
public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private final Handler delivery = new Handler(Looper.getMainLooper());
    private final OkHttpClient okHttpClient = new OkHttpClient();

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /**
     * Handler on the main looper.
     */
    public Handler getDelivery() {
        return delivery;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
