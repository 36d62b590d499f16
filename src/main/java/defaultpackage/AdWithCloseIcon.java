package defaultpackage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class AdWithCloseIcon extends BaseAd implements NativeAdData {
    public int actionType;
    public Activity activity;
    public View adView;
    public int imageHeight = 300;
    public int imageWidth = 600;

    @Override
    public void destroyInternal(@Nullable Object ad) {
        if (this.mAdObject instanceof TTFeedAd) {
            ((TTFeedAd) this.mAdObject).setActivityForDownloadApp(null);
        }
        this.adView = null;
        this.activity = null;
    }

    @Override
    public void destroyMediaView(@Nullable View oldMediaView) {
    }

    @Override
    public String sdkName() {
        return KeyHelper.process("");
    }

    public AdWithCloseIcon(Activity activity) {
        this.activity = activity;
    }

    public static View getAdView(AdWithCloseIcon ad) {
        return ad.adView;
    }

    public static View setAdView(AdWithCloseIcon ad, View view) {
        ad.adView = view;
        return view;
    }

    public void setActivity(Activity activity) {
        if (this.mAdObject instanceof TTFeedAd) {
            ((TTFeedAd) this.mAdObject).setActivityForDownloadApp(activity);
        }
    }

    @Override
    public void loadInternal() {
        if (!SdkModuleA.getInstance().isReady()) {
            onAdError(KeyHelper.process(""));
            return;
        }
        AdSlot adSlot = new AdSlot.Builder().setCodeId(this.mPlacementId).setSupportDeepLink(true).setImageAcceptedSize(this.imageWidth, this.imageHeight).setAdCount(1).build();
        TTAdSdk.getAdManager().createAdNative(this.activity).loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String message) {
                AdWithCloseIcon.this.onAdError(message);

            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                if (list.isEmpty() || list.get(0) == null) {
                    AdWithCloseIcon.this.onAdError(KeyHelper.process(""));
                    return;
                }
                TTNativeAd mTTAd = (TTFeedAd) list.get(0);
                AdWithCloseIcon.this.actionType = mTTAd.getInteractionType();
                if (AdWithCloseIcon.this.actionType == 4) {
                    mTTAd.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long j, long j2, String message, String message1) {
                            AdWithCloseIcon.this.onDownloadStart();
                        }

                        @Override
                        public void onDownloadPaused(long j, long j2, String message, String message1) {
                        }

                        @Override
                        public void onDownloadFailed(long j, long j2, String message, String message1) {
                        }

                        @Override
                        public void onDownloadFinished(long j, String s, String s2) {
                            AdWithCloseIcon.this.onAdDownloadFinished();
                        }

                        @Override
                        public void onInstalled(String s, String s2) {
                            AdWithCloseIcon.this.onAdInstall();
                        }
                    });
                }
                if (AdWithCloseIcon.this.activity instanceof Activity) {
                    mTTAd.setActivityForDownloadApp(AdWithCloseIcon.this.activity);
                }
                AdWithCloseIcon.this.onAdLoaded(mTTAd);
            }
        });
    }

    @Override
    @Nullable
    public String getCoverUrl() {
        if (this.mAdObject instanceof TTFeedAd) {
            TTFeedAd mTTAd = (TTFeedAd) this.mAdObject;
            if (mTTAd.getImageMode() == 5) {
                return null;
            }
            if (!(mTTAd.getImageList() == null || mTTAd.getImageList().isEmpty())) {
                TTImage image = (TTImage) mTTAd.getImageList().get(0);
                if (image != null && image.isValid()) {
                    return image.getImageUrl();
                }
            }
        }
        return null;
    }

    @Override
    @Nullable
    public View getCustomView() {
        return null;
    }

    @Override
    public void setCustomView(@Nullable View view) {
    }

    @Override
    @Nullable
    public Drawable getCoverDrawable() {
        return null;
    }

    @Override
    @Nullable
    public Drawable getIconDrawable() {
        return null;
    }

    @Override
    @Nullable
    public View getMediaView() {
        if (this.mAdObject instanceof TTFeedAd) {
            TTFeedAd mTTAd = (TTFeedAd) this.mAdObject;
            if (mTTAd.getImageMode() == 5) {
                return mTTAd.getAdView();
            }
        }
        return null;
    }

    @Override
    @Nullable
    public String getAdTitle() {
        if (this.mAdObject instanceof TTFeedAd) {
            return ((TTFeedAd) this.mAdObject).getTitle();
        }
        return null;
    }

    @Override
    @Nullable
    public String getAdBody() {
        if (this.mAdObject instanceof TTFeedAd) {
            return ((TTFeedAd) this.mAdObject).getDescription();
        }
        return null;
    }

    @Override
    @Nullable
    public String getIconUrl() {
        if (this.mAdObject instanceof TTFeedAd) {
            return ((TTFeedAd) this.mAdObject).getIcon().getImageUrl();
        }
        return null;
    }

    @Nullable
    public Bitmap getAdLogo() {
        if (this.mAdObject instanceof TTFeedAd) {
            return ((TTFeedAd) this.mAdObject).getAdLogo();
        }
        return null;
    }

    @Override
    public float getStoreRating() {
        return 0.0f;
    }

    @Override
    @Nullable
    public String getAdCallToAction() {
        if (this.mAdObject instanceof TTFeedAd) {
            return ((TTFeedAd) this.mAdObject).getButtonText();
        }
        return null;
    }

    @Override
    public int getActionType() {
        return this.actionType;
    }

    @Override
    public int getAdType() {
        return 102;
    }

    @Override
    public void registerViewForInteractionInternal(View container, View creativeButton, List<View> clickViews) {
        super.registerViewForInteractionInternal(container, creativeButton, clickViews);
        if (this.mAdObject instanceof TTFeedAd) {
            TTNativeAd ttFeedAd = (TTFeedAd) this.mAdObject;
            List<View> clickViewsList = new ArrayList<>();
            clickViewsList.add(creativeButton);
            clickViewsList.addAll(clickViews);
            List<View> creativeViewList = new ArrayList<>();
            creativeViewList.add(creativeButton);
            creativeViewList.addAll(clickViews);
            ttFeedAd.registerViewForInteraction((ViewGroup) container, clickViewsList, creativeViewList, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdShow(TTNativeAd ad) {
                    AdWithCloseIcon.this.onAdImpression();
                }

                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    AdWithCloseIcon.this.onAdClicked();
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    AdWithCloseIcon.this.onAdClicked();
                }
            });
        }
    }

    @Override
    public void unregisterViewForInteractionInternal(@Nullable Object invisibilityView) {
        super.unregisterViewForInteractionInternal(invisibilityView);
    }

    public void registerDislike(View container, View dislikeButton) {
        if (this.mAdObject instanceof TTFeedAd) {
            if (container != null) {
                this.adView = container;
                final TTAdDislike ttAdDislike = ((TTFeedAd) this.mAdObject).getDislikeDialog(this.activity);
                if (ttAdDislike != null) {
                    ttAdDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onSelected(int i, String s, boolean b) {
                            if (getAdView(AdWithCloseIcon.this) != null) {
                                ViewParent parent = getAdView(AdWithCloseIcon.this).getParent();
                                if (parent instanceof ViewGroup) {
                                    ((ViewGroup) parent).removeView(getAdView(AdWithCloseIcon.this));
                                }
                                setAdView(AdWithCloseIcon.this, null);
                            }
                            onAdDislikeSelect();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
                dislikeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (ttAdDislike != null) {
                            ttAdDislike.showDislikeDialog();
                        }
                    }
                });
            }
        }
    }
}
