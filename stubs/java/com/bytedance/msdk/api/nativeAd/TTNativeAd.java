// Stand-in for ByteDance GroMore (com.bytedance.msdk, the mediation SDK), which is not served:
// only the members the app calls. Each ad is a placeholder: a coloured "Ad" view.
package com.bytedance.msdk.api.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.api.TTAdDislike;
import com.bytedance.msdk.api.TTDislikeCallback;

import adstub.Placeholder;

import java.util.Collections;
import java.util.List;

/**
 * One loaded native ad. A native (self-drawn) ad reports its show when the app registers its
 * views, an express ad when it is rendered; a tap on a registered view reports a click.
 */
public class TTNativeAd {
    private final Context context;
    private final String slot;
    private final boolean express;
    private TTNativeAdListener listener;
    private View expressView;
    private boolean shown;

    TTNativeAd(Context context, String slot, boolean express) {
        this.context = context;
        this.slot = slot;
        this.express = express;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "Placeholder ad";
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public List<String> getImageList() {
        return Collections.emptyList();
    }

    /** 3: a large image ad (5 would be a video ad). */
    public int getAdImageMode() {
        return 3;
    }

    /** 3: a tap opens a landing page. */
    public int getInteractionType() {
        return 3;
    }

    public String getActionText() {
        return "View";
    }

    public int getAdNetworkPlatformId() {
        return 1;
    }

    public String getAdNetworkRitId() {
        return slot;
    }

    public String getPreEcpm() {
        return "100";
    }

    public boolean isExpressAd() {
        return express;
    }

    public boolean hasDislike() {
        return true;
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike();
    }

    public void setDislikeCallback(Activity activity, TTDislikeCallback callback) {
    }

    public void setTTNativeAdListener(TTNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored: the placeholder is an image ad, so no video events come, unlike video ads of the
     * SDK.
     */
    public void setTTVideoListener(TTVideoListener listener) {
    }

    /**
     * Renders an express ad into its view and reports it shown.
     */
    public void render() {
        expressView = Placeholder.view(context, "Ad");
        expressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click();
            }
        });
        if (listener instanceof TTNativeExpressAdListener) {
            ((TTNativeExpressAdListener) listener).onRenderSuccess(-1, -2);
        }
        show();
    }

    public View getExpressView() {
        return expressView;
    }

    /**
     * Binds the ad to the app's layout: its title goes into the title view, taps on the click views
     * are clicks, and the ad is shown.
     */
    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, TTViewBinder binder) {
        View title = container.findViewById(binder.titleId);
        if (title instanceof TextView) ((TextView) title).setText(getTitle());
        View description = container.findViewById(binder.descriptionTextId);
        if (description instanceof TextView) ((TextView) description).setText(getDescription());
        // Only click views get taps here; the SDK also makes the creative views clickable.
        for (View view : clickViews) {
            if (view == null) continue;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click();
                }
            });
        }
        show();
    }

    public void destroy() {
        listener = null;
        expressView = null;
    }

    private void show() {
        if (shown || listener == null) return;
        shown = true;
        listener.onAdShow();
    }

    private void click() {
        if (listener != null) listener.onAdClick();
    }
}
