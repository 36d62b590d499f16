// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which is not served:
// only the members the app calls.
package com.kwad.sdk.api;

import adstub.Placeholder;

import java.util.Collections;
import java.util.List;

/** Loads full-screen and reward videos: placeholders, or an error for a slot never set up. */
public class KsLoadManager {

    public void loadFullScreenVideoAd(final KsScene scene, final FullScreenVideoAdListener listener) {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestResult(1);
                if (!Placeholder.isSlot(String.valueOf(scene.posId))) {
                    listener.onError(40003, "unknown posId " + scene.posId);
                    return;
                }
                listener.onFullScreenVideoAdLoad(Collections.singletonList(new KsFullScreenVideoAd()));
            }
        });
    }

    public void loadRewardVideoAd(final KsScene scene, final RewardVideoAdListener listener) {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestResult(1);
                if (!Placeholder.isSlot(String.valueOf(scene.posId))) {
                    listener.onError(40003, "unknown posId " + scene.posId);
                    return;
                }
                listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd()));
            }
        });
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }
}
