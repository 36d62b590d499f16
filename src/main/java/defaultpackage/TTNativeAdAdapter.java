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
import com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd;
import com.bytedance.msdk.api.nativeAd.TTVideoListener;
import com.bytedance.msdk.api.nativeAd.TTViewBinder;
import com.zentetec.common.sdk.R;
import com.zentetec.common.util.SceneStatistics;
import com.ui.NativeAdView;

import java.util.ArrayList;
import java.util.List;

public class TTNativeAdAdapter extends BaseAd implements NativeAdData {

    public Activity activity;
    public TTUnifiedNativeAd mTTNativeAd;
    public int imageWidth = 600;
    public int imageHeight = 300;
    public int interactionType;
    public long videoStartTime;
    public View adView;

    public TTNativeAdAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void destroyInternal(Object o) {
        //释放引用
        TTAdsSdk.unregisterConfigCallback(configCallback);
        if (mAdObject instanceof TTNativeAd) {
            ((TTNativeAd) mAdObject).destroy();
        }
        adView = null;
        activity = null;
    }

    @Override
    public String sdkName() {
        return KeyHelper.process("");
    }

    @Override
    public int getAdType() {
        return 142;
    }

    @Override
    public String getAdTitle() {
        if (mAdObject instanceof TTNativeAd) {
            return ((TTNativeAd) mAdObject).getTitle();
        }
        return null;
    }

    @Override
    public String getAdBody() {
        if (mAdObject instanceof TTNativeAd) {
            return ((TTNativeAd) mAdObject).getDescription();
        }
        return null;
    }

    @Override
    public float getStoreRating() {
        return 0;
    }

    @Override
    public Drawable getIconDrawable() {
        return null;
    }

    @Override
    public String getIconUrl() {
        if (mAdObject instanceof TTNativeAd) {
            return ((TTNativeAd) mAdObject).getIconUrl();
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
    public String getCoverUrl() {
        if (mAdObject instanceof TTNativeAd) {
            TTNativeAd unifiedNativeAd = (TTNativeAd) mAdObject;
            // image mode 5 is a video ad, which has no cover image
            if (unifiedNativeAd.getAdImageMode() == 5) {
                return null;
            }
            if (unifiedNativeAd.getImageList() != null && !unifiedNativeAd.getImageList().isEmpty()) {
                return unifiedNativeAd.getImageList().get(0);
            } else {
                return unifiedNativeAd.getImageUrl();
            }
        }
        return null;
    }

    @Nullable
    @Override
    public String getAdCallToAction() {
        if (mAdObject instanceof TTNativeAd) {
            TTNativeAd unifiedNativeAd = (TTNativeAd) mAdObject;
            int interactionType = unifiedNativeAd.getInteractionType();

            if (interactionType == 2
                    || interactionType == 3) {
                return TextUtils.isEmpty(unifiedNativeAd.getActionText()) ? KeyHelper.process("") : unifiedNativeAd.getActionText();
            }
            if (interactionType == 4) {
                return TextUtils.isEmpty(unifiedNativeAd.getActionText()) ? KeyHelper.process("") : unifiedNativeAd.getActionText();
            }
            if (interactionType == 5) {
                return KeyHelper.process("");
            }
            return null;
        }
        return null;
    }

    @Nullable
    @Override
    public View getMediaView() {
        if (mAdObject instanceof TTNativeAd) {
            TTNativeAd unifiedNativeAd = (TTNativeAd) mAdObject;
            if (unifiedNativeAd.getAdImageMode() == 5) {
                //判断原生广告是否是视频广告，如果是视频广告
                //需要在外部建一个TTMediaView实例，用来承载视频播放的画面
                return new TTMediaView(activity);
            }
        }
        return null;
    }

    @Override
    public void releaseExpressView(@Nullable View view) {

    }

    @Override
    public View getExpressView() {
        return null;
    }

    @Override
    public int getActionType() {
        return interactionType;
    }

    @Override
    public void loadInternal() {
        if (!AdSdkHelper.getInstance().isInitialized()) {
            onAdError(KeyHelper.process(""));
            return;
        }
        if (TTAdsSdk.configLoadSuccess()) {
            loadNativeAd();
        } else {
            //配置拉取成功后再加载
            TTAdsSdk.registerConfigCallback(configCallback);
        }
    }

    public TTSettingConfigCallback configCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            loadNativeAd();
        }
    };

    public final void loadNativeAd() {
        mTTNativeAd = new TTUnifiedNativeAd(activity, mPlacementId);
        TTVideoOption videoOption = VideoOptionFactory.createVideoOption();
        AdmobNativeAdOptions admobNativeAdOptions = new AdmobNativeAdOptions();
        admobNativeAdOptions.setAdChoicesPlacement(1).setRequestMultipleImages(true)
                .setReturnUrlsForImageAssets(true);
        AdSlot adSlot = new AdSlot.Builder()
                .setTTVideoOption(videoOption)
                .setAdmobNativeAdOptions(admobNativeAdOptions)
                .setAdStyleType(2)
                .setSupportDeepLink(true)
                .setImageAdSize(imageWidth, imageHeight)
                .setAdCount(1)
                .build();
        mTTNativeAd.loadAd(adSlot, new TTNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<TTNativeAd> list) {
                if (list.isEmpty() || list.get(0) == null) {
                    onAdError(KeyHelper.process(""));
                    return;
                }
                final TTNativeAd ttNativeAd = list.get(0);
                interactionType = ttNativeAd.getInteractionType();
                ttNativeAd.setTTNativeAdListener(new TTNativeAdListener() {

                    @Override
                    public void onAdShow() {
                        //广告展示统计逻辑
                        mRealSource = ttNativeAd.getAdNetworkPlatformId();
                        mRealUnitId = ttNativeAd.getAdNetworkRitId();
                        try {
                            mRealEcpm = Double.parseDouble(ttNativeAd.getPreEcpm()) / 100D;
                        } catch (NumberFormatException e) {
                        }
                        onAdImpression();
                    }

                    @Override
                    public void onAdClick() {
                        onAdClicked();
                    }
                });
                //监听视频页的播放状态
                if (interactionType == 5) {
                    ttNativeAd.setTTVideoListener(new TTVideoListener() {
                        @Override
                        public void onVideoStart() {
                            videoStartTime = System.currentTimeMillis();
                        }

                        @Override
                        public void onVideoPause() {
                        }

                        @Override
                        public void onVideoResume() {
                        }

                        @Override
                        public void onVideoError(AdError adError) {
                        }

                        @Override
                        public void onVideoCompleted() {
                            reportPlayStatistics();
                            onVideoComplete();
                        }
                    });
                }
                TTNativeAdAdapter.this.onAdLoaded(ttNativeAd);
            }

            @Override
            public void onAdLoadedFial(AdError adError) {
                onAdError(adError.message);
            }
        });
    }

    public final synchronized void reportPlayStatistics() {
        if (videoStartTime == -1) {
            videoStartTime = 0;
            SceneStatistics.AdStatisticBuilder.newInstance(mStatisticBuilder)
                    .addSdkName(sdkName())
                    .addKeyValue(KeyHelper.process(""), KeyHelper.process(""))
                    .statistic(KeyHelper.process(""));
        } else if (videoStartTime > 0) {
            long time = System.currentTimeMillis() - videoStartTime;
            videoStartTime = 0;
            if (time > 0) {
                SceneStatistics.AdStatisticBuilder.newInstance(mStatisticBuilder)
                        .addSdkName(sdkName())
                        .addKeyValue(KeyHelper.process(""), TimeFormatter.format(time))
                        .statistic(KeyHelper.process(""));
            }
        }
    }

    @Override
    public void registerViewForInteractionInternal(View container, View clickView, List<View> doNotObsClickViews) {
        super.registerViewForInteractionInternal(container, clickView, doNotObsClickViews);
        if (mAdObject instanceof TTNativeAd) {
            TTNativeAd unifiedNativeAd = (TTNativeAd) mAdObject;
            List<View> clickViews = new ArrayList<>();
            clickViews.add(clickView);
            clickViews.addAll(doNotObsClickViews);
            List<View> creativeViews = new ArrayList<>();
            creativeViews.add(clickView);
            creativeViews.addAll(doNotObsClickViews);

            TTViewBinder.Builder builder;
            if (container instanceof NativeAdView) {
                NativeAdView nativeAdView = (NativeAdView) container;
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
                if (nativeAdView.getAdChoicesContainerFrameLayout() != null) {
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
            unifiedNativeAd.registerView((ViewGroup) container, clickViews, creativeViews, builder.build());
        }
    }

    @Override
    public void unregisterViewForInteractionInternal(Object target) {
        super.unregisterViewForInteractionInternal(target);
    }

    @Override
    public void destroyMediaView(@Nullable View mediaView) {

    }

    public void setupDislikeView(View adView, final View dislikeView) {
        if (mAdObject instanceof TTNativeAd && adView != null) {
            this.adView = adView;
            final TTNativeAd ttNativeAd = (TTNativeAd) mAdObject;
            if (!ttNativeAd.hasDislike()) {
                if (dislikeView != null) {
                    dislikeView.setVisibility(View.GONE);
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
                    public void onSelected(int position, String value) {
                        if (TTNativeAdAdapter.this.adView != null) {
                            ViewParent viewParent = TTNativeAdAdapter.this.adView.getParent();
                            if (viewParent instanceof ViewGroup) {
                                ((ViewGroup) viewParent).removeView(TTNativeAdAdapter.this.adView);
                            }
                            TTNativeAdAdapter.this.adView = null;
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
                    public void onClick(View v) {
                        if (dislikeDialog != null) {
                            dislikeDialog.showDislikeDialog();
                        }
                    }
                });
            }
        }
    }
}
