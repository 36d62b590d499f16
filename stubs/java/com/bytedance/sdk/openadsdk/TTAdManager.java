// Stand-in for ByteDance Pangle (com.bytedance.sdk.openadsdk, the ad SDK), which is not served:
// only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
