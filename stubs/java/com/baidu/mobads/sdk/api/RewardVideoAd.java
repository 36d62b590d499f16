// Stand-in for Baidu Mobads (com.baidu.mobads.sdk, the Baidu ad SDK), which is not served:
// only the members the app calls. The video is a placeholder page with a close button.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import adstub.Placeholder;

/**
 * A reward video of one slot. Shown, it reports the show; a tap is a click; closing the page reports
 * the play completion, the reward verified and the close, in the SDK's order.
 */
public class RewardVideoAd {
    private final Context context;
    private final String adPlaceId;
    private final RewardVideoAdListener listener;
    private boolean ready;

    /**
     * The stub ignores useSurfaceView, whereas the SDK uses it to choose the view that plays the
     * video.
     */
    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                if (!Placeholder.isSlot(adPlaceId)) {
                    listener.onAdFailed("unknown ad place " + adPlaceId);
                    return;
                }
                listener.onAdLoaded();
                ready = true;
                listener.onVideoDownloadSuccess();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        ready = false;
        Placeholder.showPage(context, "Video ad", new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onAdClick();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.playCompletion();
                listener.onRewardVerify(true);
                listener.onAdClose(1f);
            }
        });
    }

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playScale);

        void onRewardVerify(boolean verify);

        void onAdLoaded();
    }
}
