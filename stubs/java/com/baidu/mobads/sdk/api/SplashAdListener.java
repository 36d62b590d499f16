// Stand-in for Baidu Mobads (com.baidu.mobads.sdk, the Baidu ad SDK), which is not served:
// only the members the app calls.
package com.baidu.mobads.sdk.api;

public interface SplashAdListener {
    void onADLoaded();

    void onAdFailed(String reason);
}
