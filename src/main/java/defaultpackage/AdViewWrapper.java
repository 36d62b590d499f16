package defaultpackage;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.zentetec.common.ad.network.ClickAwareAd;
import com.zentetec.common.ad.appad.PlainAd;
import com.ui.NativeAdView;

public class AdViewWrapper {
    public View adView;
    public NativeAdView adLayout;
    public BaseAd ad;

    public float elevation = -1;

    public AdViewWrapper(LayoutInflater inflater, @LayoutRes int layoutRes, @Nullable ViewGroup root) {
        adLayout = layoutRes != 0 ? (NativeAdView) inflater.inflate(layoutRes, root, false) : new NativeAdView(inflater.getContext());
    }

    public void resume() {
        if (adLayout != null) {
            adLayout.resumeAd();
        }
    }

    /**
     * Starts the bound ad once its view is on screen.
     */
    public void show() {
        resume();
    }

    public int getTouchType() {
        if (adLayout != null) {
            return adLayout.getTouchType();
        }
        return 1;
    }

    public String getSdkName() {
        if (ad != null) {
            return ad.sdkName();
        }
        return "";
    }

    public String getPlacementId() {
        if (ad != null) {
            return ad.getPlacementId();
        }
        return "";
    }

    @NonNull
    public NativeAdView getAdLayout() {
        return adLayout;
    }

    public void clearAdView() {
        adView = null;
    }

    @NonNull
    public View createView() {
        return obtainDetachedView(false, false);
    }

    public void pause() {
        if (adLayout != null) {
            adLayout.pauseAd();
        }
    }

    public void release() {
        clearAdView();
        if (adLayout != null) {
            adLayout.releaseResources();
        }
    }

    @NonNull
    public View obtainDetachedView(boolean isBigPicture, boolean isUpdate) {
        View adView = bindAd(isBigPicture, isUpdate);
        //remove parent
        ViewParent adContainer = adView.getParent();
        if (adContainer != null && adContainer instanceof ViewGroup) {
            ((ViewGroup) adContainer).removeView(adView);
        }
        return adView;
    }

    @NonNull
    public final View bindAd(boolean isBigPicture, boolean isUpdate) {
        clearAdView();
        adView = adLayout;
        ad = adLayout.getThirdPartyAd();
        if (ad instanceof ClickAwareAd) {
            adView = ((ClickAwareAd) ad).wrapInAdContainer(adLayout);
        } else {
            if (ad instanceof AdWithCloseIcon) {
                ((AdWithCloseIcon) ad).registerDislike(adLayout, adLayout.getAdDislikeView());
            } else if (ad instanceof TTNativeAdAdapter) {
                ((TTNativeAdAdapter) ad).setupDislikeView(adLayout, adLayout.getAdDislikeView());
            } else if (ad instanceof TtNativeAdWrapper && !((TtNativeAdWrapper) ad).isExpressAdType()) {
                ((TtNativeAdWrapper) ad).bindDislikeAndClose(adLayout, adLayout.getAdDislikeView());
            } else if (ad instanceof PlainAd) {
                ((PlainAd) ad).prepare();
            } else {
                if (elevation > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        adLayout.setElevation(elevation);
                    }
                }
            }
        }
        return adView;
    }

    @Deprecated
    public static AdViewWrapper create(LayoutInflater inflater, @LayoutRes int layoutRes, @Nullable ViewGroup root) {
        return new AdViewWrapper(inflater, layoutRes, root);
    }

    public boolean handleIntent(@NonNull Intent intent) {
        if (adLayout == null) {
            return false;
        }
        if (intent == null) {
            return false;
        }
        //1、获取广告id
        String adPid = intent.getStringExtra("key");
        return adLayout.bindAd(intent);
    }

    /**
     * 创建广告的包装类
     * @param layoutRes 布局
     * @param root 父布局
     */
    public static AdViewWrapper createForContext(@LayoutRes int layoutRes, @Nullable ViewGroup root) {
        LayoutInflater inflater = LayoutInflater.from(AppContextHolder.getContext());
        return new AdViewWrapper(inflater, layoutRes, root);
    }

    public static AdViewWrapper createAdView(@LayoutRes int layoutRes, @Nullable ViewGroup root) {
        return createForContext(layoutRes, root);
    }
}
