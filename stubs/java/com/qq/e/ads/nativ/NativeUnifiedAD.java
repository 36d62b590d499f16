// Stand-in for Tencent GDT (com.qq.e, the Tencent ad SDK), which is not served:
// only the members the app calls.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import adstub.Placeholder;

import java.util.ArrayList;
import java.util.List;

/** Loads native ads of one slot (position id). */
public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoPlayPolicy(int policy) {
    }

    public void setVideoADContainerRender(int render) {
    }

    /**
     * Answers on the main thread: placeholder ads, or "no ad" for a slot the app never set up.
     */
    public void loadData(final int count) {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                if (!Placeholder.isSlot(posId)) {
                    listener.onNoAD(new AdError(5004, "unknown position id " + posId));
                    return;
                }
                List<NativeUnifiedADData> ads = new ArrayList<>();
                for (int i = 0; i < Math.max(1, count); i++) ads.add(new NativeUnifiedADData());
                listener.onADLoaded(ads);
            }
        });
    }
}
