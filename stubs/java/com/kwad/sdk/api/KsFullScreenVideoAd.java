// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which is not served:
// only the members the app calls. The video is a placeholder page with a close button.
package com.kwad.sdk.api;

import android.app.Activity;

import adstub.Placeholder;

/**
 * A full-screen video: shown, it reports the play start; a tap is a click; closing the page
 * reports the play end and the dismiss.
 */
public class KsFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    KsFullScreenVideoAd() {
    }

    /**
     * Always true here. The Kuaishou SDK returns false once an ad can no longer be shown.
     */
    public boolean isAdEnable() {
        return true;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, Object videoPlayConfig) {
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
                listener.onPageDismiss();
            }
        });
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }
}
