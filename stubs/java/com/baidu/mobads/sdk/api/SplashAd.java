// Stand-in for Baidu Mobads (com.baidu.mobads.sdk, the Baidu ad SDK), which is not served:
// only the members the app calls. The splash is a placeholder view that closes after 5 s.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import adstub.Placeholder;

/**
 * A splash ad of one slot. Shown in its container it reports the present; a tap is a click; after
 * 5 seconds it leaves the container and reports the dismiss.
 */
public class SplashAd {
    private final Context context;
    private final String adPlaceId;
    private final SplashAdListener loadListener;
    private SplashAdListener listener;
    private boolean loaded;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashAdListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.loadListener = listener;
        this.listener = listener;
    }

    public void setListener(SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void load() {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                // Only an unknown place fails; the SDK also fails when it serves no ad.
                if (!Placeholder.isSlot(adPlaceId)) {
                    loadListener.onAdFailed("unknown ad place " + adPlaceId);
                    return;
                }
                loaded = true;
                loadListener.onADLoaded();
            }
        });
    }

    public void loadAndShow(final ViewGroup container) {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                if (!Placeholder.isSlot(adPlaceId)) {
                    loadListener.onAdFailed("unknown ad place " + adPlaceId);
                    return;
                }
                loaded = true;
                loadListener.onADLoaded();
                show(container);
            }
        });
    }

    public void show(final ViewGroup container) {
        if (!loaded || container == null) return;
        final View view = Placeholder.view(context, "Ad");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener instanceof SplashInteractionListener) ((SplashInteractionListener) listener).onAdClick();
            }
        });
        container.addView(view);
        if (listener instanceof SplashInteractionListener) ((SplashInteractionListener) listener).onAdPresent();
        // Always closes after 5 s; the SDK's splash can be skipped sooner.
        Placeholder.MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                container.removeView(view);
                if (listener instanceof SplashInteractionListener) ((SplashInteractionListener) listener).onAdDismissed();
            }
        }, 5000);
    }
}
