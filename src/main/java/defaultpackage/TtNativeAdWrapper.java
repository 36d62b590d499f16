package defaultpackage;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.AdmobNativeAdOptions;
import com.bytedance.msdk.api.TTAdDislike;
import com.bytedance.msdk.api.TTAdsSdk;
import com.bytedance.msdk.api.TTDislikeCallback;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTNativeAdListener;
import com.bytedance.msdk.api.nativeAd.TTNativeAdLoadCallback;
import com.bytedance.msdk.api.nativeAd.TTNativeExpressAdListener;
import com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd;
import com.bytedance.msdk.api.nativeAd.TTVideoListener;
import com.bytedance.msdk.api.nativeAd.TTViewBinder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zentetec.common.sdk.R;
import com.zentetec.common.util.SceneStatistics;
import com.ui.NativeAdView;

import java.util.ArrayList;
import java.util.List;

/**
 * 穿山甲原生广告封装
 *
 */
public class TtNativeAdWrapper extends BaseAd implements ViewAd, NativeAdData {
    private Activity activity;
    /**
     * 原生广告大图的宽度
     */
    private int imageWidth = 360;
    /**
     * 原生广告大图的高度
     */
    private int imageHeight = 0;
    private int actionType;

    public TtNativeAdWrapper(Activity activity, int width, int height) {
        super();
        this.activity = activity;
        this.imageWidth = width;
        this.imageHeight = height;
    }

    @Override
    public String sdkName() {
        return KeyHelper.process("");
    }

    @Override
    public void destroyInternal(Object sourceObject) {
        TTAdsSdk.unregisterConfigCallback(configCallback);
        if (mAdObject instanceof TTNativeAd) {
            TTNativeAd ad = (TTNativeAd) mAdObject;
            ad.destroy();
        }
        this.adView = null;
        this.activity = null;
    }

    private TTUnifiedNativeAd unifiedNativeAd;

    @Override
    public void loadInternal() {
        if (!AdSdkHelper.getInstance().isReady()) {
            onAdError(KeyHelper.process(""));
            return;
        }
        if (TTAdsSdk.configLoadSuccess()) {
            loadNativeAd();
        } else {
            TTAdsSdk.registerConfigCallback(configCallback);
        }
    }

    private TTSettingConfigCallback configCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            loadNativeAd();
        }
    };

    private void loadNativeAd() {
        unifiedNativeAd = new TTUnifiedNativeAd(activity, mPlacementId);
        final TTVideoOption videoOption = VideoOptionFactory.create();
        AdmobNativeAdOptions admobNativeAdOptions = new AdmobNativeAdOptions();
        // 设置adChoices在原生广告中的放置位置
        admobNativeAdOptions.setAdChoicesPlacement(1);
        // 设置是否加载adMob原生广告提供的多张图片
        admobNativeAdOptions.setRequestMultipleImages(true);
        // 设置是否返回广告图片的url
        admobNativeAdOptions.setReturnUrlsForImageAssets(true);

        AdSlot adSlot = new AdSlot.Builder()
                .setTTVideoOption(videoOption)
                .setAdmobNativeAdOptions(admobNativeAdOptions)
                .setAdStyleType(1)
                .setSupportDeepLink(true)
                .setImageAdSize(imageWidth, imageHeight)
                .setAdCount(1)
                .build();

        unifiedNativeAd.loadAd(adSlot, new TTNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<TTNativeAd> list) {
                //处理广告回调
                if (list.isEmpty() || list.get(0) == null) {
                    onAdError(KeyHelper.process(""));
                    return;
                }
                final TTNativeAd nativeAd = list.get(0);
                actionType = nativeAd.getInteractionType();
                if (nativeAd.isExpressAd()) {
                    nativeAd.setTTNativeAdListener(new TTNativeExpressAdListener() {
                        @Override
                        public void onAdClick() {
                            onAdClicked();
                        }

                        @Override
                        public void onAdShow() {
                            mRealSource = nativeAd.getAdNetworkPlatformId();
                            mRealUnitId = nativeAd.getAdNetworkRitId();
                            try {
                                mRealEcpm = Double.parseDouble(nativeAd.getPreEcpm()) / 100.0;
                            } catch (NumberFormatException e) {
                            }
                            onAdImpression();
                        }

                        @Override
                        public void onRenderFail(View view, String s, int i) {
                            onAdError(s);
                        }

                        @Override
                        public void onRenderSuccess(float v, float v1) {
                            TtNativeAdWrapper.this.onAdLoaded(nativeAd);
                        }
                    });
                } else {
                    nativeAd.setTTNativeAdListener(new TTNativeAdListener() {
                        @Override
                        public void onAdClick() {
                            onAdClicked();
                        }

                        @Override
                        public void onAdShow() {
                            mRealSource = nativeAd.getAdNetworkPlatformId();
                            mRealUnitId = nativeAd.getAdNetworkRitId();
                            try {
                                mRealEcpm = Double.parseDouble(nativeAd.getPreEcpm()) / 100.0;
                            } catch (NumberFormatException e) {
                            }
                            onAdImpression();
                        }

                    });
                }
                if (actionType == 5) {
                    nativeAd.setTTVideoListener(new TTVideoListener() {
                        @Override
                        public void onVideoStart() {
                            lastShowTime = System.currentTimeMillis();
                        }

                        @Override
                        public void onVideoPause() {
                        }

                        @Override
                        public void onVideoResume() {
                        }

                        @Override
                        public void onVideoCompleted() {
                            reportShowDuration();
                            onVideoComplete();
                        }

                        @Override
                        public void onVideoError(AdError adError) {

                        }
                    });
                }
                if (nativeAd.isExpressAd()) {
                    setupDislike(nativeAd);
                    nativeAd.render();
                } else {
                    TtNativeAdWrapper.this.onAdLoaded(nativeAd);
                }
            }

            @Override
            public void onAdLoadedFial(AdError adError) {
                onAdError(adError.message);
            }
        });
    }

    private long lastShowTime;

    private synchronized void reportShowDuration() {
        if (lastShowTime == -1) {
            lastShowTime = 0;
            SceneStatistics.AdStatisticBuilder.newInstance(mStatisticBuilder)
                    .addSdkName(sdkName())
                    .addKeyValue(KeyHelper.process(""), KeyHelper.process(""))
                    .statistic(KeyHelper.process(""));

        } else if (lastShowTime > 0) {
            long duration = System.currentTimeMillis() - lastShowTime;
            lastShowTime = 0;
            if (duration > 0) {

                SceneStatistics.AdStatisticBuilder.newInstance(mStatisticBuilder)
                        .addSdkName(sdkName())
                        .addKeyValue(KeyHelper.process(""), TimeFormatter.format(duration))
                        .statistic(KeyHelper.process(""));

            }

        }
    }

    private void setupDislike(TTNativeAd ad) {
        if (!ad.hasDislike()) {
            return;
        }
        ad.setDislikeCallback(activity, new TTDislikeCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int i, String s) {
                if (mAdObject instanceof TTNativeAd) {
                    View adView = ((TTNativeAd) mAdObject).getExpressView();
                    ViewParent parent = adView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(adView);
                    }
                }
                onAdDislikeSelect();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onRefuse() {
            }
        });
    }


    public boolean isExpressAdType() {
        if (mAdObject instanceof TTNativeAd) {
            TTNativeAd ad = (TTNativeAd) mAdObject;
            return ad.isExpressAd();
        }
        return false;
    }

    @Override
    public int getAdType() {
        return 145;

    }

    @Override
    public View getView() {
        if (mAdObject instanceof TTNativeAd) {
            TTNativeAd ad = (TTNativeAd) mAdObject;
            return ad.getExpressView();
        }
        return null;
    }

    @Override
    public View getExtraView() {
        return null;
    }

    @Override
    public void destroyExtraView(@Nullable View oldView) {
        //do nothing
    }

    @Override
    @Nullable
    public String getAdTitle() {
        if (mAdObject instanceof TTNativeAd) {
            TTNativeAd ad = (TTNativeAd) mAdObject;
            return ad.getTitle();
        }
        return null;
    }

    @Override
    @Nullable
    public String getAdBody() {
        if (mAdObject instanceof TTNativeAd) {
            TTNativeAd ad = (TTNativeAd) mAdObject;
            return ad.getDescription();
        }
        return null;
    }

    @Override
    @Nullable
    public String getAdCallToAction() {
        if (mAdObject instanceof TTNativeAd) {
            TTNativeAd ad = (TTNativeAd) mAdObject;
            int interactionType = ad.getInteractionType();
            if (interactionType == 2
                    || interactionType == 3) {
                return TextUtils.isEmpty(ad.getActionText()) ?
                        KeyHelper.process("") : ad.getActionText();
            } else if (interactionType == 4) {
                return TextUtils.isEmpty(ad.getActionText()) ?
                        KeyHelper.process("") : ad.getActionText();
            } else if (interactionType == 5) {
                return KeyHelper.process("");
            }
        }
        return null;
    }

    @Override
    public float getStoreRating() {
        return 0;
    }

    @Override
    @Nullable
    public String getIconUrl() {
        if (mAdObject instanceof TTNativeAd) {
            TTNativeAd ad = (TTNativeAd) mAdObject;
            return ad.getIconUrl();
        }
        return null;
    }

    @Override
    @Nullable
    public Drawable getIconDrawable() {
        return null;
    }

    @Override
    @Nullable
    public String getCoverUrl() {
        if (mAdObject instanceof TTNativeAd) {
            TTNativeAd ad = (TTNativeAd) mAdObject;
            if (ad.getAdImageMode() == 5) {
                return null;
            } else if (ad.getImageList() != null && !ad.getImageList().isEmpty()) {
                return ad.getImageList().get(0);
            } else {
                return ad.getImageUrl();
            }
        }
        return null;
    }

    @Override
    @Nullable
    public Drawable getCoverDrawable() {
        return null;
    }

    @Override
    @Nullable
    public View getMediaView() {
        if (mAdObject instanceof TTNativeAd
                && ((TTNativeAd) mAdObject).getAdImageMode() == 5) {
            return new TTMediaView(activity);
        }
        return null;
    }

    @Override
    public void destroyMediaView(@Nullable View rootView) {
        //do nothing
    }

    @Override
    public int getActionType() {
        return actionType;
    }

    @Override
    public void registerViewForInteractionInternal(View rootView, View actionView, List<View> clickViews) {
        super.registerViewForInteractionInternal(rootView, actionView, clickViews);
        if (mAdObject instanceof TTNativeAd) {
            TTNativeAd ad = (TTNativeAd) mAdObject;
            if (!ad.isExpressAd()) {
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(actionView);
                clickableViews.addAll(clickViews);
                List<View> creativeViews = new ArrayList<>();
                creativeViews.add(actionView);
                creativeViews.addAll(clickViews);
                TTViewBinder.Builder builder;
                if (rootView instanceof NativeAdView) {
                    NativeAdView nativeAdView = (NativeAdView) rootView;
                    builder = new TTViewBinder.Builder(nativeAdView.getLayoutId());
                    if (nativeAdView.getAdTitleView() != null) {
                        builder.titleId(nativeAdView.getAdTitleView().getId());
                    }
                    if (nativeAdView.getAdDetailView() != null) {
                        builder.decriptionTextId(nativeAdView.getAdDetailView().getId());
                    }
                    if (nativeAdView.getAdCoverImageView() != null) {
                        builder.mainImageId(nativeAdView.getAdCoverImageView().getId());
                    }
                    if (nativeAdView.getAdMediaView() != null) {
                        builder.mediaViewIdId(nativeAdView.getAdMediaView().getId());
                    }
                    if (nativeAdView.getAdActionView() != null) {
                        builder.callToActionId(nativeAdView.getAdActionView().getId());
                    }
                    if (nativeAdView.getAdChoicesContainerFrameLayout() != null){
                        builder.logoLayoutId(nativeAdView.getAdChoicesContainerFrameLayout().getId());
                    }
                    if (nativeAdView.getAdIconImageView() != null) {
                        builder.iconImageId(nativeAdView.getAdIconImageView().getId());
                    }
                } else {
                    builder = new TTViewBinder.Builder(R.layout.commercialize_ad_style_2)
                            .titleId(R.id.ad_tv_title)
                            .decriptionTextId(R.id.ad_tv_desc)
                            .callToActionId(R.id.ad_btn_download)
                            .logoLayoutId(R.id.ad_fl_choices_container)
                            .iconImageId(R.id.ad_iv_icon);
                }
                ad.registerView((ViewGroup) rootView,
                        clickableViews, creativeViews, builder.build());
            }
        }
    }

    /**
     * 选择dislike后需要移除的广告容器
     */
    private View adView;

    public void bindDislikeAndClose(View adContainer, View dislikeView) {
        if (mAdObject instanceof TTNativeAd && adContainer != null) {
            adView = adContainer;
            TTNativeAd ttNativeAd = (TTNativeAd) mAdObject;
            if (!ttNativeAd.hasDislike()) {
                if (dislikeView != null) {
                    dislikeView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(dislikeView, View.GONE);
                }
                return;
            }
            final TTAdDislike dislikeDialog = ttNativeAd.getDislikeDialog(activity);
            if (dislikeDialog != null) {
                dislikeDialog.setDislikeCallback(new TTDislikeCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onSelected(int i, String s) {
                        if (adView != null) {
                            ViewParent parent = adView.getParent();
                            if (parent instanceof ViewGroup) {
                                ((ViewGroup) parent).removeView(adView);
                            }
                            adView = null;
                        }
                        onAdDislikeSelect();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onRefuse() {
                    }
                });
            }

            if (dislikeView != null) {
                dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        if (dislikeDialog != null) {
                            dislikeDialog.showDislikeDialog();
                        }
                    }
                });
            }
        }

    }
}
