// Stand-in for ByteDance Pangle (com.bytedance.sdk.openadsdk, the ad SDK), which is not served:
// only the members the app calls. Each ad is a placeholder: a coloured "Ad" view.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import adstub.Placeholder;

import java.util.Collections;
import java.util.List;

/**
 * One loaded feed ad: it reports its show once the app registers its views, a click on each tap
 * of a registered view.
 */
public class TTNativeAd {
    protected final Context context;
    private boolean shown;

    TTNativeAd(Context context) {
        this.context = context;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "Placeholder ad";
    }

    public String getButtonText() {
        return "View";
    }

    public TTImage getIcon() {
        return new TTImage(null);
    }

    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    public Bitmap getAdLogo() {
        return null;
    }

    /** 3: a large image ad (5 would be a video ad). */
    public int getImageMode() {
        return 3;
    }

    /** 3: a tap opens a landing page. */
    public int getInteractionType() {
        return 3;
    }

    /** The ad's own view (the video of a video ad): here the placeholder view. */
    public View getAdView() {
        return Placeholder.view(context, "Ad");
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike();
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setActivityForDownloadApp(Activity activity) {
    }

    /**
     * Taps on the click and creative views are clicks; the ad counts as shown now.
     */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           final AdInteractionListener listener) {
        for (List<View> views : java.util.Arrays.asList(clickViews, creativeViews)) {
            for (final View view : views) {
                if (view == null) continue;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Creative view taps also come here, never to onAdCreativeClick, which the
                        // SDK uses for them.
                        listener.onAdClicked(v, TTNativeAd.this);
                    }
                });
            }
        }
        if (!shown) {
            shown = true;
            listener.onAdShow(this);
        }
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
