// Stand-in for ByteDance GroMore (com.bytedance.msdk, the mediation SDK), which is not served:
// only the members the app calls.
package com.bytedance.msdk.api.nativeAd;

public interface TTNativeAdListener {
    void onAdShow();

    void onAdClick();
}
