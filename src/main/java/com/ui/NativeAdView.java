package com.ui;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentetec.common.sdk.R;

import java.util.ArrayList;
import java.util.List;

import defaultpackage.AdCacheManager2;
import defaultpackage.AdShowRequest;
import defaultpackage.BaseAd;
import defaultpackage.NativeAdData;

/**
 * Root of an ad layout: it binds a loaded ad from the ad cache into its views (title, description,
 * action button, icon, cover, media) by their ids, or holds the ad's own view for a template
 * (express) ad, and makes the views answer taps.
 */
public class NativeAdView extends FrameLayout {
    public BaseAd ad;
    public View mediaView;
    public View expressView;
    public int touchType = 1;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Binds the ad the intent names by its cache key; false when there is no such ad.
     */
    public boolean bindAd(Intent intent) {
        touchType = intent.getIntExtra(AdShowRequest.EXTRA_TYPE, touchType);
        Object cached = AdCacheManager2.getInstance().getCachedAd(intent.getStringExtra(AdShowRequest.EXTRA_CACHE_KEY));
        if (!(cached instanceof BaseAd)) return false;
        ad = (BaseAd) cached;
        expressView = ad.getExpressView();
        if (expressView != null) {
            detach(expressView);
            addView(expressView);
        } else if (ad instanceof NativeAdData) {
            NativeAdData data = (NativeAdData) ad;
            setText(getAdTitleView(), data.getAdTitle());
            setText(getAdDetailView(), data.getAdBody());
            setText(getAdActionView(), data.getAdCallToAction());
            mediaView = data.getMediaView();
            ViewGroup mediaContainer = getAdMediaView();
            if (mediaView != null && mediaContainer != null) {
                detach(mediaView);
                mediaContainer.addView(mediaView);
            }
        }
        List<View> clickViews = new ArrayList<>();
        if (getAdTitleView() != null) clickViews.add(getAdTitleView());
        if (getAdCoverImageView() != null) clickViews.add(getAdCoverImageView());
        ad.registerViewForInteraction(this, getAdActionView() != null ? getAdActionView() : this, clickViews);
        return true;
    }

    private static void setText(View view, String text) {
        if (view instanceof TextView && text != null) ((TextView) view).setText(text);
    }

    private static void detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(view);
    }

    public BaseAd getThirdPartyAd() {
        return ad;
    }

    public TextView getAdTitleView() {
        return findViewById(R.id.ad_tv_title);
    }

    public TextView getAdDetailView() {
        return findViewById(R.id.ad_tv_desc);
    }

    public View getAdActionView() {
        return findViewById(R.id.ad_btn_download);
    }

    public ImageView getAdIconImageView() {
        return findViewById(R.id.ad_iv_icon);
    }

    public ImageView getAdCoverImageView() {
        return findViewById(R.id.ad_iv_cover);
    }

    public ViewGroup getAdMediaView() {
        return findViewById(R.id.ad_fl_media);
    }

    public FrameLayout getAdChoicesContainerFrameLayout() {
        return findViewById(R.id.ad_fl_choices_container);
    }

    public View getAdDislikeView() {
        return findViewById(R.id.ad_iv_dislike);
    }

    /** The layout the view was inflated from, for SDKs that bind by layout. */
    public int getLayoutId() {
        return R.layout.commercialize_ad_style_2;
    }

    public int getTouchType() {
        return touchType;
    }

    /** Whether the ad shows its own template (express) view. */
    public boolean isTemplateAd() {
        return expressView != null;
    }

    public boolean isViewAd() {
        return expressView != null;
    }

    public boolean isEmpty() {
        return ad == null;
    }

    public boolean hasVideo() {
        return mediaView != null;
    }

    public void pauseAd() {
    }

    public void resumeAd() {
    }

    /**
     * Unbinds and forgets the ad.
     */
    public void releaseResources() {
        if (ad != null) ad.unregisterViewForInteraction();
        if (expressView != null) removeView(expressView);
        ad = null;
        mediaView = null;
        expressView = null;
    }
}
