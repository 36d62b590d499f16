// Stand-in for Tencent GDT (com.qq.e, the Tencent ad SDK), which is not served:
// only the members the app calls. Each ad is a placeholder.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import adstub.Placeholder;

import java.util.List;

/**
 * One loaded native ad: it is exposed once bound to its container; each tap on a bound view is a
 * click.
 */
public class NativeUnifiedADData {
    private NativeADEventListener listener;
    private boolean exposed;

    NativeUnifiedADData() {
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDesc() {
        return "Placeholder ad";
    }

    public String getImgUrl() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }

    /** 1: a picture ad (2 would be a video ad). */
    public int getAdPatternType() {
        return 1;
    }

    public String getECPMLevel() {
        return "100";
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    /**
     * Binds the ad: taps on the clickable views are clicks, and the ad is exposed now.
     */
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams,
                             List<View> clickableViews) {
        if (container.getChildCount() == 0) container.addView(Placeholder.view(context, "Ad"));
        for (View view : clickableViews) {
            if (view == null) continue;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onADClicked();
                }
            });
        }
        if (!exposed && listener != null) {
            exposed = true;
            listener.onADExposed();
        }
    }

    public void bindMediaView(MediaView mediaView, VideoOption option, Object videoListener) {
    }

    public void pauseVideo() {
    }

    public void resume() {
    }

    public void resumeVideo() {
    }

    public void destroy() {
        listener = null;
    }
}
