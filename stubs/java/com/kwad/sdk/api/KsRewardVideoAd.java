// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which is not served:
// only the members the app calls. The video is a placeholder page with a close button.
package com.kwad.sdk.api;

import android.app.Activity;

import adstub.Placeholder;

/**
 * A reward video: shown, it reports the play start; a tap is a click; closing the page reports the
 * play end, the reward verified and the dismiss, in the SDK's order.
 */
public class KsRewardVideoAd {
    private RewardAdInteractionListener listener;

    KsRewardVideoAd() {
    }

    /**
     * Always true here. The Kuaishou SDK returns false once an ad can no longer be shown.
     */
    public boolean isAdEnable() {
        return true;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, Object videoPlayConfig) {
        Placeholder.showPage(activity, "Video ad", new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onVideoPlayStart();
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdClicked();
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                listener.onVideoPlayEnd();
                listener.onRewardVerify();
                listener.onPageDismiss();
            }
        });
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onRewardVerify();
    }
}
