// Stand-in for ByteDance GroMore (com.bytedance.msdk, the mediation SDK), which is not served:
// only the members the app calls.
package com.bytedance.msdk.api.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;

import adstub.Placeholder;

import java.util.ArrayList;
import java.util.List;

/** Loads native ads of one slot: placeholders, or an error for a slot the app never set up. */
public class TTUnifiedNativeAd {
    private final Context context;
    private final String slot;

    public TTUnifiedNativeAd(Context context, String slot) {
        this.context = context;
        this.slot = slot;
    }

    /**
     * Answers on the main thread: the ads asked for (style type 1 is an express ad), or an error.
     */
    public void loadAd(final AdSlot adSlot, final TTNativeAdLoadCallback callback) {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                // Fails only for an unknown slot; the SDK also fails when it serves no ad.
                if (!Placeholder.isSlot(slot)) {
                    callback.onAdLoadedFial(new AdError(40006, "unknown slot " + slot));
                    return;
                }
                List<TTNativeAd> ads = new ArrayList<>();
                for (int i = 0; i < Math.max(1, adSlot.adCount); i++) {
                    ads.add(new TTNativeAd(context, slot, adSlot.adStyleType == 1));
                }
                callback.onAdLoaded(ads);
            }
        });
    }
}
