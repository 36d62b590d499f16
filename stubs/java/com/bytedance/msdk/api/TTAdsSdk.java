// Stand-in for ByteDance GroMore (com.bytedance.msdk, the mediation SDK), which is not served:
// only the members the app calls. The mediation config counts as loaded from the start.
package com.bytedance.msdk.api;

public class TTAdsSdk {
    public static boolean configLoadSuccess() {
        return true;
    }

    /**
     * Calls back at once; the SDK waits until its config has loaded.
     */
    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        callback.configLoad();
    }

    public static void unregisterConfigCallback(TTSettingConfigCallback callback) {
    }
}
