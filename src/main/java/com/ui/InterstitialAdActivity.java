package com.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import defaultpackage.AdShowRequest;
import defaultpackage.BaseAd;

/**
 * Shows a loaded native ad of the ad cache full screen, in the layout the request names, with a
 * close button; closing the page closes the ad.
 */
public class InterstitialAdActivity extends Activity {
    public NativeAdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adView = new NativeAdView(this);
        int layoutId = getIntent().getIntExtra(AdShowRequest.EXTRA_LAYOUT_ID, 0);
        if (layoutId != 0) LayoutInflater.from(this).inflate(layoutId, adView, true);
        if (!adView.bindAd(getIntent())) {
            finish();
            return;
        }
        FrameLayout page = new FrameLayout(this);
        page.addView(adView);
        Button close = new Button(this);
        close.setText("close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        page.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(page);
    }

    @Override
    public void onDestroy() {
        BaseAd ad = adView != null ? adView.getThirdPartyAd() : null;
        if (ad != null) {
            adView.releaseResources();
            ad.onAdClose();
        }
        super.onDestroy();
    }
}
