package com.zentetec.common.ad.network;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import defaultpackage.BaseAd;
import defaultpackage.DensityUtils2;
import defaultpackage.KeyHelper;
import defaultpackage.NativeAdData;
import defaultpackage.SdkModuleD;

import java.util.ArrayList;
import java.util.List;

public class ClickAwareAd extends BaseAd implements NativeAdData {

    public NativeAdContainer adContainer;
    public Context context;
    public MediaView mediaView;
    public String posId;
    public int[] layoutMargins;

    public ClickAwareAd(Context context) {
        this.context = context;
        this.posId = SdkModuleD.getInstance().getAppId();
    }

    @Override
    public void destroyInternal(Object o) {
        if (o instanceof NativeUnifiedADData) {
            ((NativeUnifiedADData) o).destroy();
        }
        context = null;
        mediaView = null;
    }

    @Nullable
    @Override
    public String getAdBody() {
        if (mAdObject instanceof NativeUnifiedADData) {
            return ((NativeUnifiedADData) mAdObject).getDesc();
        }
        return null;
    }

    @Nullable
    @Override
    public String getAdTitle() {
        if (mAdObject instanceof NativeUnifiedADData) {
            return ((NativeUnifiedADData) mAdObject).getTitle();
        }
        return null;
    }

    @Override
    public float getStoreRating() {
        return 0;
    }

    @Nullable
    @Override
    public String getAdCallToAction() {
        return null;
    }

    @Nullable
    @Override
    public String getCoverUrl() {
        if (mAdObject instanceof NativeUnifiedADData) {
            return ((NativeUnifiedADData) mAdObject).getImgUrl();
        }
        return null;
    }

    @Nullable
    @Override
    public Drawable getCoverDrawable() {
        return null;
    }

    @Nullable
    @Override
    public String getIconUrl() {
        if (mAdObject instanceof NativeUnifiedADData) {
            return ((NativeUnifiedADData) mAdObject).getIconUrl();
        }
        return null;
    }

    @Nullable
    @Override
    public Drawable getIconDrawable() {
        return null;
    }

    @Nullable
    @Override
    public View getMediaView() {
        if (mAdObject instanceof NativeUnifiedADData) {
            int adPatternType = ((NativeUnifiedADData) mAdObject).getAdPatternType();
            if (adPatternType == 2) {
                mediaView = new MediaView(context);
                return mediaView;
            }
        }
        return null;
    }

    @Override
    public void destroyMediaView(@Nullable View mediaView) {
    }

    @Override
    public void loadInternal() {
        if (TextUtils.isEmpty(posId)) {
            onAdError(KeyHelper.process(""));
            return;
        }

        NativeUnifiedAD adManager = new NativeUnifiedAD(context, mPlacementId, new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                if (null != list && list.size() > 0) {
                    NativeUnifiedADData data = list.get(0);
                    String ecpmStr = data.getECPMLevel();
                    if (!TextUtils.isEmpty(ecpmStr)) {
                        try {
                            mRealEcpm = Integer.parseInt(ecpmStr);
                        } catch (NumberFormatException ignored) {
                        }
                        if (null != mStatisticBuilder) {
                            mStatisticBuilder.addKeyValue(KeyHelper.process(""), ecpmStr);
                        }
                    }
                    data.setNativeAdEventListener(new NativeADEventListener() {
                        @Override
                        public void onADClicked() {
                            ClickAwareAd.this.onAdClicked();
                        }

                        @Override
                        public void onADError(AdError adError) {
                            ClickAwareAd.this.onAdError(adError.getErrorMsg());
                        }

                        @Override
                        public void onADExposed() {
                            ClickAwareAd.this.onAdImpression();
                        }

                        @Override
                        public void onADStatusChanged() {

                        }
                    });
                    onAdLoaded(data);
                } else {
                    onAdError(KeyHelper.process(""));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                onAdError(adError.getErrorMsg());
            }
        });
        adManager.setVideoPlayPolicy(1);
        adManager.setVideoADContainerRender(1);
        adManager.loadData(1);
    }

    @Override
    public String sdkName() {
        return KeyHelper.process("");
    }

    @Override
    public int getAdType() {
        return 112;
    }

    @Override
    public long getAdValidPeriod() {
        return 2400000L;
    }

    @Override
    public void registerViewForInteractionInternal(View containerView, View adViewParent, List<View> clickableViews) {
        super.registerViewForInteractionInternal(containerView, adViewParent, clickableViews);
        if (mAdObject instanceof NativeUnifiedADData) {

            ViewParent containerParent = containerView.getParent();
            if (containerParent instanceof ViewGroup) {
                ((ViewGroup) containerParent).removeView(containerView);
            }

            NativeUnifiedADData nativeUnifiedADData = (NativeUnifiedADData) mAdObject;

            if (null == adContainer) {
                adContainer = new NativeAdContainer(containerView.getContext());
            }

            adContainer.removeAllViews();
            adContainer.addView(containerView);

            List<View> clickableViewList = new ArrayList<>();
            clickableViewList.add(adViewParent);
            clickableViewList.addAll(clickableViews);
            FrameLayout.LayoutParams params = null;
            if (null != layoutMargins && 5 == layoutMargins.length) {
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = layoutMargins[0];
                params.topMargin = DensityUtils2.dpToPx(layoutMargins[1]);
                params.bottomMargin = DensityUtils2.dpToPx(layoutMargins[2]);
                params.leftMargin = DensityUtils2.dpToPx(layoutMargins[3]);
                params.rightMargin = DensityUtils2.dpToPx(layoutMargins[4]);
            }
            nativeUnifiedADData.bindAdToView(containerView.getContext(), adContainer,
                    params,
                    clickableViewList);

            if (null != mediaView) {
                VideoOption videoOption = new VideoOption.Builder().build();
                nativeUnifiedADData.bindMediaView(mediaView, videoOption, null);
            }
        }

    }

    public void pauseVideo2() {
        if (mAdObject instanceof NativeUnifiedADData) {
            ((NativeUnifiedADData) mAdObject).pauseVideo();
        }
    }

    public void resumeVideo2() {
        if (mAdObject instanceof NativeUnifiedADData) {
            ((NativeUnifiedADData) mAdObject).resume();
            ((NativeUnifiedADData) mAdObject).resumeVideo();
        }
    }

    public void setLayoutMargins(int[] layoutMargins) {
        this.layoutMargins = layoutMargins;
    }

    public View wrapInAdContainer(View view) {
        if (adContainer == null) {
            adContainer = new NativeAdContainer(context);
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
            adContainer.addView(view);
        }
        return adContainer;
    }

    @Override
    public View getAdChoiceView() {
        return null;
    }

    @Override
    public void destroyAdChoiceView(@Nullable View view) {
    }
}
