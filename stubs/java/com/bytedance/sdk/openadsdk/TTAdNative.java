// Stand-in for ByteDance Pangle (com.bytedance.sdk.openadsdk, the ad SDK), which is not served:
// only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import adstub.Placeholder;

import java.util.ArrayList;
import java.util.List;

/** Loads ads for one context. */
public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * Answers on the main thread: placeholder feed ads, or an error for a slot the app never set up.
     */
    public void loadFeedAd(final AdSlot slot, final FeedAdListener listener) {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                // Fails only for an unknown code id; the SDK also fails when no ad is served.
                if (!Placeholder.isSlot(slot.codeId)) {
                    listener.onError(40006, "unknown code id " + slot.codeId);
                    return;
                }
                List<TTFeedAd> ads = new ArrayList<>();
                for (int i = 0; i < Math.max(1, slot.adCount); i++) ads.add(new TTFeedAd(context));
                listener.onFeedAdLoad(ads);
            }
        });
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }
}
