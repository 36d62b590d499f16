// Stand-in for Tencent GDT (com.qq.e, the Tencent ad SDK), which is not served:
// only the members the app calls.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {
    void onADLoaded(List<NativeUnifiedADData> ads);

    void onNoAD(AdError error);
}
