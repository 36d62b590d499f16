// Stand-in for ByteDance GroMore (com.bytedance.msdk, the mediation SDK), which is not served:
// only the members the app calls. AdMob options have no effect on the placeholder.
package com.bytedance.msdk.api;

public class AdmobNativeAdOptions {
    public AdmobNativeAdOptions setAdChoicesPlacement(int placement) {
        return this;
    }

    public AdmobNativeAdOptions setRequestMultipleImages(boolean multiple) {
        return this;
    }

    public AdmobNativeAdOptions setReturnUrlsForImageAssets(boolean urls) {
        return this;
    }
}
