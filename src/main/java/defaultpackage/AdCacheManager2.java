package defaultpackage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.AppActivity;
import com.baidu.mobads.sdk.api.MobRewardVideoActivity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity_T;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity_T;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Landscape_Activity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.kwad.sdk.api.proxy.app.AdWebViewActivity;
import com.kwad.sdk.api.proxy.app.BaseFragmentActivity;
import com.kwad.sdk.api.proxy.app.FeedDownloadActivity;
import com.kwad.sdk.api.proxy.app.KSRewardLandScapeVideoActivity;
import com.kwad.sdk.api.proxy.app.KsFullScreenLandScapeVideoActivity;
import com.kwad.sdk.api.proxy.app.KsFullScreenVideoActivity;
import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity;
import com.zentetec.common.ad.activityad.ActivityAd;
import com.zentetec.common.ad.activityad.ActivityOnlyAd;
import com.zentetec.common.ad.activityad.ContextAd;
import com.zentetec.common.ad.activityad.CurrentActivityAd;
import com.zentetec.common.ad.activityad.ResolvedActivityAd;
import com.zentetec.common.ad.activityad.StandardActivityAd;
import com.zentetec.common.ad.appad.AppAd;
import com.zentetec.common.ad.appad.PlainAd;
import com.zentetec.common.ad.contextad.ContextBoundAd;
import com.zentetec.common.ad.contextad.ContextOnlyAd;
import com.zentetec.common.ad.contextad.DefaultContextAd;
import com.zentetec.common.ad.contextad.InteractionAd;
import com.zentetec.common.ad.network.ClickAwareAd;
import com.zentetec.common.ad.sharedad.SceneContextAd;
import com.zentetec.common.util.SceneStatistics;
import com.qq.e.ads.ADActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.compliance.AppDetailInfoActivity;
import com.ss.android.downloadlib.addownload.compliance.AppPrivacyPolicyActivity;
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity;
import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity;
import com.ui.SceneLaunchActivity;
import com.ui.AdRpA;
import com.ui.SplashAdActivity;
import com.ui.TemplateAdActivity;
import com.ui.InterstitialAdActivity;
import com.ui.AdpA;
import com.ui.AppContextActivity;
import com.ui.LpA;
import com.ui.LspA;
import com.ui.LsspA;
import com.ui.PfpA;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AdCacheManager2 {

    public static boolean isAdActivityName(String className) {
        return TextUtils.equals(className, TTDelegateActivity.class.getName())
                || TextUtils.equals(className, DownloadTaskDeleteActivity.class.getName())
                || TextUtils.equals(className, JumpUnknownSourceActivity.class.getName())
                || TextUtils.equals(className, Stub_Standard_Activity.class.getName())
                || TextUtils.equals(className, Stub_Standard_Portrait_Activity.class.getName())
                || TextUtils.equals(className, Stub_Standard_Activity_T.class.getName())
                || TextUtils.equals(className, Stub_Standard_Landscape_Activity.class.getName())
                || TextUtils.equals(className, Stub_Activity.class.getName())
                || TextUtils.equals(className, Stub_SingleTask_Activity_T.class.getName())
                || TextUtils.equals(className, Stub_SingleTask_Activity.class.getName())

                || TextUtils.equals(className, AppPrivacyPolicyActivity.class.getName())
                || TextUtils.equals(className, AppDetailInfoActivity.class.getName())
                || TextUtils.equals(className, DownloadTaskDeleteActivity.class.getName())
                || TextUtils.equals(className, TTDelegateActivity.class.getName())
                || TextUtils.equals(className, JumpUnknownSourceActivity.class.getName())

                || TextUtils.equals(className, ADActivity.class.getName())
                || TextUtils.equals(className, PortraitADActivity.class.getName())
                || TextUtils.equals(className, LandscapeADActivity.class.getName())
                || TextUtils.equals(className, RewardvideoPortraitADActivity.class.getName())
                || TextUtils.equals(className, RewardvideoLandscapeADActivity.class.getName())

                || TextUtils.equals(className, AdWebViewActivity.class.getName())
                || TextUtils.equals(className, KsFullScreenVideoActivity.class.getName())
                || TextUtils.equals(className, KsFullScreenLandScapeVideoActivity.class.getName())
                || TextUtils.equals(className, KsRewardVideoActivity.class.getName())
                || TextUtils.equals(className, KSRewardLandScapeVideoActivity.class.getName())
                || TextUtils.equals(className, FeedDownloadActivity.class.getName())
                || TextUtils.equals(className, BaseFragmentActivity.class.getName())

                || TextUtils.equals(className, AppActivity.class.getName())
                || TextUtils.equals(className, MobRewardVideoActivity.class.getName());
    }

    public static void markSdkIfSpecial(String sceneClass) {

        if (TextUtils.equals(KeyHelper.process(""), sceneClass) ||
                TextUtils.equals(KeyHelper.process(""), sceneClass) ||
                TextUtils.equals(KeyHelper.process(""), sceneClass)
                || TextUtils.equals(KeyHelper.process(""), sceneClass) ||
                TextUtils.equals(KeyHelper.process(""), sceneClass) ||
                TextUtils.equals(KeyHelper.process(""), sceneClass) ||
                TextUtils.equals(KeyHelper.process(""), sceneClass)
                || TextUtils.equals(KeyHelper.process(""), sceneClass) ||
                TextUtils.equals(KeyHelper.process(""), sceneClass)) {
            KeyValueStore2.getPrefs().putBoolean(sdkFlagKey, true);

        }
    }

    public static String getSdkNameForAd(@NonNull Object adObj) {
        String sdk = KeyHelper.process("");
        if (adObj instanceof BaseAd) {
            return ((BaseAd) adObj).sdkName();
        }
        int adType = getAdType2(adObj);
        switch (adType) {
            case 100: {
                sdk = KeyHelper.process("");
                break;
            }
            case 101: {
                sdk = KeyHelper.process("");
                break;
            }
            case 102: {
                sdk = KeyHelper.process("");
                break;
            }
            case 103: {
                sdk = KeyHelper.process("");
                break;
            }
            case 104: {
                sdk = KeyHelper.process("");
                break;
            }
            case 105: {
                sdk = KeyHelper.process("");
                break;
            }
            case 106: {
                sdk = KeyHelper.process("");
                break;
            }
            case 107: {
                sdk = KeyHelper.process("");
                break;
            }
            case 110: {
                sdk = KeyHelper.process("");
                break;
            }
            case 111: {
                sdk = KeyHelper.process("");
                break;
            }
            case 112: {
                sdk = KeyHelper.process("");
                break;
            }
            case 113: {
                sdk = KeyHelper.process("");
                break;
            }
            case 114: {
                sdk = KeyHelper.process("");
                break;
            }
            case 115: {
                sdk = KeyHelper.process("");
                break;
            }
            case 116: {
                sdk = KeyHelper.process("");
                break;
            }
            case 130: {
                sdk = KeyHelper.process("");
                break;
            }
            case 131: {
                sdk = KeyHelper.process("");
                break;
            }
            case 132: {
                sdk = KeyHelper.process("");
                break;
            }
            case 133: {
                sdk = KeyHelper.process("");
                break;
            }
            case 134: {
                sdk = KeyHelper.process("");
                break;
            }
            case 135: {
                sdk = KeyHelper.process("");
                break;
            }
            case 140: {
                sdk = KeyHelper.process("");
                break;
            }
            case 141: {
                sdk = KeyHelper.process("");
                break;
            }
            case 142: {
                sdk = KeyHelper.process("");
                break;
            }
            case 143: {
                sdk = KeyHelper.process("");
                break;
            }
            case 144: {
                sdk = KeyHelper.process("");
                break;
            }
            case 145: {
                sdk = KeyHelper.process("");
                break;
            }
            case 146: {
                sdk = KeyHelper.process("");
                break;
            }
            case 150: {
                sdk = KeyHelper.process("");
                break;
            }
            case 151: {
                sdk = KeyHelper.process("");
                break;
            }
            case 152: {
                sdk = KeyHelper.process("");
                break;
            }
            case 153: {
                sdk = KeyHelper.process("");
                break;
            }
            case 154: {
                sdk = KeyHelper.process("");
                break;
            }
            case 155: {
                sdk = KeyHelper.process("");
                break;
            }
            case 156: {
                sdk = KeyHelper.process("");
                break;
            }
        }
        return sdk;
    }

    public static int getAdType2(@NonNull Object adObj) {
        if (adObj == null) {
            return 0;
        } else if (adObj instanceof BaseAd) {
            return ((BaseAd) adObj).getAdType();
        } else if (adObj instanceof WrapperAd) {
            adObj = ((WrapperAd) adObj).getWrappedAd();
        }
        if (adObj != null && adObj instanceof BaseAd) {
            return ((BaseAd) adObj).getAdType();
        }

        return 0;
    }

    public static class AdRequestBuilder {
        public int adType;
        public int loadState = 0;
        public Map<String, BaseAd> adsBySdk;
        public RewardAdListener listener;
        public String cacheKey;
        public String placementId;
        public String sceneName;
        public String unitId;
        public boolean useCache;
        public boolean forceReload;
        public SceneStatistics.AdStatisticBuilder statisticBuilder;
        public List<String> excludedSdks;

        public AdRequestBuilder(){
            this.useCache = true;
            this.forceReload = false;
            this.sceneName = "";
            this.unitId = "";
            this.adType = -1;
            this.adsBySdk = new HashMap<>(12);
        }

        public String buildCacheKey() {
            String key = String.format(Locale.ENGLISH, KeyHelper.process(""), this.sceneName, this.placementId, this.adType);
            if (!TextUtils.isEmpty(this.unitId)) {
                key = key + KeyHelper.process("") + this.unitId;
            }
            return key;
        }

        public AdRequestBuilder setPlacementId(String placementId) {
            this.placementId = placementId;
            return this;
        }

        public AdRequestBuilder setUseCache(boolean useCache) {
            this.useCache = useCache;
            return this;
        }

        public AdRequestBuilder setStatisticBuilder2(SceneStatistics.AdStatisticBuilder sb) {
            this.statisticBuilder = sb;
            return this;
        }

        public AdRequestBuilder setListener(RewardAdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdRequestBuilder setUnitId(String unitId) {
            this.unitId = unitId;
            return this;
        }

        public boolean isLoading() {
            return this.loadState == 1;
        }

        public AdRequestBuilder setAdType(int adType) {
            this.adType = adType;
            return this;
        }

        public AdRequestBuilder addAdActivityI(Context ctx) {
            Activity act = (ctx instanceof Activity) ? (Activity) ctx : AppContextActivity.getInstance();
            BitmapAd ad = new BitmapAd(act);
            this.adsBySdk.put(ad.sdkName(), ad);
            return this;
        }

        public AdRequestBuilder addNoopAd() {
            NoopAd ad = new NoopAd();
            this.adsBySdk.put(ad.sdkName(), ad);
            return this;
        }

        public AdRequestBuilder addAdActivityH(Context ctx) {
            if(ctx instanceof Activity){
                Activity act = (Activity) ctx;
                DrawAd ad = new DrawAd(act);
                this.adsBySdk.put(ad.sdkName(), ad);
            }
            return this;
        }

        public AdRequestBuilder addRewardAds(Context ctx) {
            return this.addAdActivityB(ctx)
                    .addAdActivityL(ctx)
                    .addAdAppJ(ctx)
                    .addAdActivityI(ctx)
                    .addAdActivityM(ctx);
        }

        public AdRequestBuilder addAdActivityC(Context ctx) {
            if(ctx instanceof Activity){
                Activity act = (Activity) ctx;
                AdAdapterC ad = new AdAdapterC(act);
                this.adsBySdk.put(ad.sdkName(), ad);
            }
            return this;
        }

        public AdRequestBuilder addFullScreenAds(Context ctx) {
            AdRequestBuilder builder = this.addAdAppH(ctx).addAdActivityH(ctx).addAdActivityG(ctx).addAdAppG(ctx).addAdAppD(ctx);
            return builder;
        }

        public AdRequestBuilder addAdAppJ(Context ctx) {
            ClickAwareAd ad = new ClickAwareAd(ctx);
            this.adsBySdk.put(ad.sdkName(), ad);
            return this;
        }

        public AdRequestBuilder addAdActivityM(Context ctx) {
            Activity act = (ctx instanceof Activity) ? (Activity) ctx : AppContextActivity.getInstance();
            CurrentActivityAd ad = new CurrentActivityAd(act);
            this.adsBySdk.put(ad.sdkName(), ad);
            return this;
        }

        public AdRequestBuilder addAdActivityN(Context ctx) {
            Activity act = (ctx instanceof Activity) ? (Activity) ctx : AppContextActivity.getInstance();
            ResolvedActivityAd ad = new ResolvedActivityAd(act);
            this.adsBySdk.put(ad.sdkName(), ad);
            return this;
        }

        public AdRequestBuilder addAdGroupMixed(Context ctx, int f, int g) {
            return this.addSceneAdI(ctx, f, g)
                    .addSceneAdK(ctx, f, g)
                    .addSceneAdL(ctx, f, g)
                    .addAdAppB(ctx)
                    .addAdAppI(ctx)
                    .addAdSceneM(ctx, f, g)
                    .addAdActivityN(ctx);
        }

        public AdRequestBuilder addAdActivityB(Context ctx) {
            if(ctx instanceof Activity){
                Activity act = (Activity) ctx;
                AdWithCloseIcon ad = new AdWithCloseIcon(act);
                this.adsBySdk.put(ad.sdkName(), ad);
            }
            return this;
        }

        public AdRequestBuilder addAdActivityG(Context ctx) {
            Activity act = (ctx instanceof Activity) ? (Activity) ctx : AppContextActivity.getInstance();
            ExpressAd ad = new ExpressAd(act);
            this.adsBySdk.put(ad.sdkName(), ad);
            return this;
        }

        public AdRequestBuilder addAdGroup(Context ctx) {
            return this.addAdAppC(ctx)
                    .addAdActivityC(ctx)
                    .addAdAppA(ctx)
                    .addAdActivityA(ctx)
                    .addAdActivityD(ctx)
                    .addAdActivityJ(ctx)
                    .addNoopAd()
                    .addAdActivityK(ctx)
                    .addAdActivityF(ctx);
        }

        public AdRequestBuilder addAdGroupWithType(Context ctx, int type) {
            return this.addSceneAdA(ctx, type)
                    .addAdActivityWithType(ctx, type)
                    .addSceneAdB(ctx, type)
                    .addSceneAdE(ctx, type);
        }

        public AdRequestBuilder addAdActivityWithType(Context ctx, int type) {
            if(ctx instanceof Activity){
                Activity act = (Activity) ctx;
                AdAdapterJ ad = new AdAdapterJ(act, type);
                this.adsBySdk.put(ad.sdkName(), ad);
            }
            return this;
        }

        public AdRequestBuilder addAdGroupAll(Context ctx, int f, int g, int h) {
            return this.addSceneAdC(ctx, f, g, h)
                    .addSceneAdD(ctx, f, g, h)
                    .addSceneAdB(ctx, h)
                    .addSceneAdF(ctx, f, g, h);
        }

        public AdRequestBuilder addSceneAdI(Context ctx, int f, int g) {
            if(ctx instanceof Activity){
                Activity act = (Activity) ctx;
                AdAdapterO ad = new AdAdapterO(act, f, g);
                this.adsBySdk.put(ad.sdkName(), ad);
            }
            return this;
        }

        public AdRequestBuilder addSceneAdK(Context ctx, int f, int g) {
            if(ctx instanceof Activity){
                Activity act = (Activity) ctx;
                TtNativeAdWrapper ad = new TtNativeAdWrapper(act, f, g);
                this.adsBySdk.put(ad.sdkName(), ad);
            }
            return this;
        }

        public AdRequestBuilder addAdAppG(Context ctx) {
            PlainAd ad = new PlainAd(ctx);
            this.adsBySdk.put(ad.sdkName(), ad);
            return this;
        }
        public AdRequestBuilder addAdSceneM(Context ctx, int f, int g){
            if(ctx instanceof Activity){
                Activity act = (Activity) ctx;
                AdAdapterQ ad = new AdAdapterQ(act, (int) (f * DensityUtils2.getDensity(ctx)), g);
                this.adsBySdk.put(ad.sdkName(), ad);
            }
            return this;
        }

        public AdRequestBuilder addSceneAdB(Context ctx, int type) {
            if(ctx instanceof Activity){
                Activity act = (Activity) ctx;
                AdAdapterL ad = new AdAdapterL(act, type);
                this.adsBySdk.put(ad.sdkName(), ad);
            }
            return this;
        }

        public AdRequestBuilder addAdActivityL(Context ctx) {
            if(ctx instanceof Activity){
                Activity act = (Activity) ctx;
                TTNativeAdAdapter ad = new TTNativeAdAdapter(act);
                this.adsBySdk.put(ad.sdkName(), ad);
            }
            return this;
        }

        public AdRequestBuilder addSceneAdF(Context ctx, int f, int g, int h) {
            if(ctx instanceof Activity){
                Activity act = (Activity) ctx;
                AdAdapterM ad = new AdAdapterM(act, f, g, h);
                this.adsBySdk.put(ad.sdkName(), ad);
            }
            return this;
        }

        public AdRequestBuilder addAdActivityF(Context ctx) {
            if(ctx instanceof Activity){
                Activity act = (Activity) ctx;
                StandardActivityAd ad = new StandardActivityAd(act);
                this.adsBySdk.put(ad.sdkName(), ad);
            }
            return this;
        }

        public AdRequestBuilder addAdAppE(Context ctx) {
            SceneContextAd ad = new SceneContextAd(ctx);
            this.adsBySdk.put(ad.sdkName(), ad);
            return this;
        }

        public AdRequestBuilder addAdAppI(Context ctx) {
            AppAd ad = new AppAd(ctx);
            this.adsBySdk.put(ad.sdkName(), ad);
            return this;
        }

        public AdRequestBuilder addSceneAdA(Context ctx, int f) {
            if(ctx instanceof Activity){
                Activity act = (Activity) ctx;
                AdAdapterK ad = new AdAdapterK(act, f);
                this.adsBySdk.put(ad.sdkName(), ad);
            }
            return this;
        }

        public AdRequestBuilder addAdAppH(Context ctx) {
            InteractionAd ad = new InteractionAd(ctx);
            this.adsBySdk.put(ad.sdkName(), ad);
            return this;
        }

        public AdRequestBuilder addSceneAdE(Context ctx, int type) {
            if(ctx instanceof Activity){
                Activity act = (Activity) ctx;
                AdAdapterM ad = new AdAdapterM(act, type);
                this.adsBySdk.put(ad.sdkName(), ad);
            }
            return this;
        }

        public AdRequestBuilder addSceneAdsGroup(Context ctx, int gg, int f, int type) {
            return this.addSceneAdG(ctx, KeyHelper.process(""), gg)
                    .addSceneAdH(ctx, KeyHelper.process(""), gg)
                    .addAdAppE(ctx)
                    .addAdAppF(ctx)
                    .addAdActivityE(ctx);
        }

        public AdRequestBuilder setSceneName(String sce) {
            this.sceneName = sce;
            return this;
        }

        public AdRequestBuilder addSceneAdC(Context ctx, int f, int g, int h) {
            if(ctx instanceof Activity){
                Activity act = (Activity) ctx;
                AdAdapterK ad = new AdAdapterK(act, f, g, h);
                this.adsBySdk.put(ad.sdkName(), ad);
            }
            return this;
        }

        public AdRequestBuilder addSceneAdD(Context ctx, int f, int g, int h) {
            if(ctx instanceof Activity){
                Activity act = (Activity) ctx;
                AdAdapterJ ad = new AdAdapterJ(act, f, g, h);
                this.adsBySdk.put(ad.sdkName(), ad);
            }
            return this;
        }

        public AdRequestBuilder addSceneAdG(Context ctx, String sce, int type) {
            AdAdapterP ad = new AdAdapterP(ctx, sce, type);
            this.adsBySdk.put(ad.sdkName(), ad);
            return this;
        }

        public AdRequestBuilder addSceneAdH(Context ctx, String sce, int type) {
            if(ctx instanceof Activity){
                Activity act = (Activity) ctx;
                AdAdapterR ad = new AdAdapterR(act, sce, type);
                this.adsBySdk.put(ad.sdkName(), ad);
            }
            return this;
        }

        public void loadInto(@NonNull Context ctx) {
            load(ctx, this.placementId);
        }

        public AdRequestBuilder addAdAppA(Context ctx) {
            ContextOnlyAd ad = new ContextOnlyAd(ctx);
            this.adsBySdk.put(ad.sdkName(), ad);
            return this;
        }

        public AdRequestBuilder addAdAppD(Context ctx) {
            ContextAd ad = new ContextAd(ctx);
            this.adsBySdk.put(ad.sdkName(), ad);
            return this;
        }

        public AdRequestBuilder addAdActivityK(Context ctx) {
            if(ctx instanceof Activity){
                Activity act = (Activity) ctx;
                ActivityAd ad = new ActivityAd(act);
                this.adsBySdk.put(ad.sdkName(), ad);
            }
            return this;
        }

        public AdRequestBuilder addAdActivityJ(Context ctx) {
            Activity act = (ctx instanceof Activity) ? (Activity) ctx : AppContextActivity.getInstance();
            FallbackAd ad = new FallbackAd(act);
            this.adsBySdk.put(ad.sdkName(), ad);
            return this;
        }

        public AdRequestBuilder addAdActivityD(Context ctx) {
            Activity act = (ctx instanceof Activity) ? (Activity) ctx : AppContextActivity.getInstance();
            AdAdapterD ad = new AdAdapterD(act);
            this.adsBySdk.put(ad.sdkName(), ad);
            return this;
        }

        public AdRequestBuilder addAdAppC(Context ctx) {
            ContextBoundAd ad = new ContextBoundAd(ctx);
            this.adsBySdk.put(ad.sdkName(), ad);
            return this;
        }

        public AdRequestBuilder addAdActivityE(Context ctx) {
            if(ctx instanceof Activity){
                Activity act = (Activity) ctx;
                ActivityOnlyAd ad = new ActivityOnlyAd(act);
                this.adsBySdk.put(ad.sdkName(), ad);
            }
            return this;
        }

        public AdRequestBuilder addAdAppF(Context ctx) {
            RewardVideoAdapter ad = new RewardVideoAdapter();
            this.adsBySdk.put(ad.sdkName(), ad);
            return this;
        }

        public AdRequestBuilder addAdAppB(Context ctx) {
            DefaultContextAd ad = new DefaultContextAd(ctx);
            this.adsBySdk.put(ad.sdkName(), ad);
            return this;
        }

        public AdRequestBuilder addSceneAdL(Context ctx, int f, int g) {
            Activity act = (ctx instanceof Activity) ? (Activity) ctx : AppContextActivity.getInstance();
            FeedAd ad = new FeedAd(act, f, g);
            this.adsBySdk.put(ad.sdkName(), ad);
            return this;
        }

        public AdRequestBuilder addAdActivityA(Context ctx) {
            if(ctx instanceof Activity){
                Activity act = (Activity) ctx;
                AdAdapterA ad = new AdAdapterA(act);
                this.adsBySdk.put(ad.sdkName(), ad);
            }
            return this;
        }

        public Map<String, BaseAd> getAdsMap(){
            return this.adsBySdk;
        }

        public void load(@NonNull Context ctx, @NonNull String placementId) {
            if (TextUtils.isEmpty(placementId)) {
                if (BuildInfo.isDebug()) {
                    throw new IllegalArgumentException(KeyHelper.process(""));
                } else if (listener != null) {
                    listener.onAdReadyWithTag(null, KeyHelper.process(""));
                }
            } else {
                this.loadState = 1;
                this.placementId = placementId;
                this.cacheKey = buildCacheKey();
                RewardAdListener listener = new RewardAdListener() {
                    @Override
                    public void onAdLoaded() {
                        if (AdRequestBuilder.this.listener != null) {
                            AdRequestBuilder.this.listener.onAdLoaded();
                        }
                    }

                    @Override
                    public void onAdReadyWithTag(AdInfo2 ad, String complianceNotice) {
                        AdRequestBuilder.this.loadState = 2;
                        if (AdRequestBuilder.this.listener != null) {
                            AdRequestBuilder.this.listener.onAdReadyWithTag(ad, complianceNotice);
                        }
                        cacheRequest(AdCacheManager2.getInstance(), AdRequestBuilder.this.cacheKey, null);
                    }

                    @Override
                    public void onAdLoadedWith(AdInfo2 ad) {
                        if (AdRequestBuilder.this.useCache) {
                            AdCacheManager2.getInstance().cacheAd(AdRequestBuilder.this.cacheKey, ad);
                        }
                        AdRequestBuilder.this.loadState = 2;
                        if (AdRequestBuilder.this.listener != null) {
                            AdRequestBuilder.this.listener.onAdLoadedWith(ad);
                        }

                        AdCacheManager2.noopLog(AdRequestBuilder.this.placementId, KeyHelper.process(""));
                    }

                    @Override
                    public void onAdError() {
                        if (AdRequestBuilder.this.listener != null) {
                            AdRequestBuilder.this.listener.onAdError();
                        }
                        AdCacheManager2.noopLog(AdRequestBuilder.this.placementId, KeyHelper.process(""));
                        AdRequestBuilder.this.loadState = 11;
                    }

                    @Override
                    public void onAdErrorWith(AdInfo2 ad) {
                        if (AdRequestBuilder.this.listener != null && AdRequestBuilder.this.listener instanceof AdListener2) {
                            ((AdListener2) AdRequestBuilder.this.listener).onAdErrorWith(ad);
                        }

                        Object wrappedAd = ad;
                        if (ad instanceof WrapperAd) {
                            wrappedAd = ((WrapperAd) ad).getWrappedAd();
                        }
                        for (AdCloseCallbacks.Callback callback : AdCloseCallbacks.callbacks) {
                            callback.onAdClose(AdRequestBuilder.this.sceneName);
                        }
                        if (wrappedAd instanceof FailedAd ||
                                wrappedAd instanceof UnknownAd) {
                            AdCacheManager2.getInstance().releaseAd(AdRequestBuilder.this.cacheKey);
                            AdRewardState.getInstance().setPending(null);
                        }

                        AdRequestBuilder.this.loadState = 5;
                    }

                    @Override
                    public void onAdClicked() {
                        if (AdRequestBuilder.this.listener != null) {
                            AdRequestBuilder.this.listener.onAdClicked();
                        }
                        AdCacheManager2.noopLog(AdRequestBuilder.this.placementId, KeyHelper.process(""));
                        AdRequestBuilder.this.loadState = 10;
                    }

                    @Override
                    public void onAdClosed() {
                        if (AdRequestBuilder.this.listener != null) {
                            AdRequestBuilder.this.listener.onAdClosed();
                        }
                        AdCacheManager2.noopLog(AdRequestBuilder.this.placementId, KeyHelper.process(""));
                        AdRequestBuilder.this.loadState = 12;
                    }

                    @Override
                    public void onAdClosedWith(AdInfo2 ad) {
                        if (AdRequestBuilder.this.listener != null && AdRequestBuilder.this.listener instanceof AdListener2) {
                            ((AdListener2) AdRequestBuilder.this.listener).onAdClosedWith(ad);
                        }
                    }

                    @Override
                    public void onAdReady() {
                        if (AdRequestBuilder.this.listener != null) {
                            AdRequestBuilder.this.listener.onAdReady();
                        }
                        AdCacheManager2.noopLog(AdRequestBuilder.this.placementId, KeyHelper.process(""));
                        AdRequestBuilder.this.loadState = 8;
                    }

                    @Override
                    public void onAdReadyWith(AdInfo2 ad) {
                        if (AdRequestBuilder.this.listener != null) {
                            AdRequestBuilder.this.listener.onAdReadyWith(ad);
                        }
                        AdCacheManager2.noopLog(AdRequestBuilder.this.placementId, KeyHelper.process(""));
                        AdRequestBuilder.this.loadState = 4;
                    }

                    @Override
                    public void onAdShown() {
                        if (AdRequestBuilder.this.listener != null) {
                            AdRequestBuilder.this.listener.onAdShown();
                        }
                        AdCacheManager2.noopLog(AdRequestBuilder.this.placementId, KeyHelper.process(""));
                        AdRequestBuilder.this.loadState = 9;
                    }

                    @Override
                    public void onAdShownWith(AdInfo2 ad) {
                        AdRequestBuilder.this.loadState = 3;

                        AdReport.getInstance().report(adType, AdRequestBuilder.this.placementId, sceneName, unitId);
                        markSdk(sceneName);
                        if (AdRequestBuilder.this.listener != null) {
                            AdRequestBuilder.this.listener.onAdShownWith(ad);
                        }
                        AdCacheManager2.noopLog(AdRequestBuilder.this.placementId, KeyHelper.process(""));
                    }

                    @Override
                    public void onRenderSuccess() {
                        if (AdRequestBuilder.this.listener != null) {
                            AdRequestBuilder.this.listener.onRenderSuccess();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        if (AdRequestBuilder.this.listener != null) {
                            AdRequestBuilder.this.listener.onVideoComplete();
                        }
                        AdCacheManager2.noopLog(AdRequestBuilder.this.placementId, KeyHelper.process(""));
                        AdRequestBuilder.this.loadState = 6;
                    }

                    @Override
                    public void onSkippedVideo() {
                        // A skipped video is reported to the caller as a completed one.
                        if (AdRequestBuilder.this.listener != null) {
                            AdRequestBuilder.this.listener.onVideoComplete();
                        }
                        AdCacheManager2.noopLog(AdRequestBuilder.this.placementId, KeyHelper.process(""));
                        AdRequestBuilder.this.loadState = 7;
                    }
                };
                if (!this.forceReload) {
                    Object cached = AdCacheManager2.getInstance().getCachedAd(this.cacheKey);
                    if (cached != null) {
                        if (cached instanceof BaseAd) {
                            BaseAd ad = (BaseAd) cached;
                            if (ad.isValid() && !ad.hasBeenShown()) {
                                ad.resetAdListener(listener);
                                this.loadState = 2;
                                if (this.listener != null) {
                                    this.listener.onAdLoadedWith(ad);
                                    return;
                                }
                            }
                        }

                        AdCacheManager2.getInstance().removeAd(this.cacheKey, false);
                    }
                }

                WrapperAd adWrapper = new WrapperAd(AppContextHolder.getContext(), placementId);
                BaseAd[] adsArray;
                if (adsBySdk.size() > 0) {
                    adsArray = adsBySdk.values().toArray(new BaseAd[0]);
                    for (BaseAd ad : adsArray) {
                        ad.setAdListener(adWrapper);
                        ad.setSceneName(sceneName);
                        ad.setBatUnitId(placementId);
                        ad.setStatisticBuilder(statisticBuilder);
                        ad.setCacheKey(cacheKey);
                    }
                    adWrapper.setAds(adsArray);
                }
                adWrapper.setListener(listener);
                adWrapper.setStatisticBuilder(statisticBuilder);
                adWrapper.setSceneName(sceneName);
                if(this.excludedSdks == null){
                    adWrapper.clearExcludedSdks();
                }else {
                    adWrapper.setExcludedSdks(this.excludedSdks);
                }
                adWrapper.load();

                AdCacheManager2.noopLog(this.placementId, KeyHelper.process(""));
            }
        }

        public String getCacheKeyValue() {
            return cacheKey;
        }
    }

    static {
        // The decoded value is not used.
        KeyHelper.process("");
    }

    public static final String sdkFlagKey = KeyHelper.process("");
    public static AdCacheManager2 instance;
    public AdMemoryCache adCache;

    public AdCacheManager2() {
        adCache = new AdMemoryCache();
    }

    public static AdCacheManager2 getInstance() {
        if (instance == null) {
            synchronized (AdCacheManager2.class) {
                if (instance == null) {
                    instance = new AdCacheManager2();
                }
            }
        }

        return instance;
    }

    public final String cacheKeyFor(String placementId) {
        return KeyHelper.process("") + placementId;
    }

    public AdRequestBuilder newRequestBuilder() {
        return new AdRequestBuilder();
    }

    public final void replaceRequest(String placementId, AdRequestBuilder builder) {
        if (TextUtils.isEmpty(placementId)) {
            return;
        }

        String cacheKey = this.cacheKeyFor(placementId);
        Object oldObj = this.adCache.get(cacheKey);
        if (builder != oldObj) {
            this.adCache.remove(cacheKey);
            Object oldBuilder = oldObj;
            if (oldObj instanceof AdRequestBuilder) {
                ((AdRequestBuilder) oldBuilder).setListener(null);
            }

            if (builder != null) {
                this.cacheAd(cacheKey, builder);
            }
        }
    }

    public static void cacheRequest(AdCacheManager2 instance, String placementId, AdRequestBuilder builder) {
        instance.replaceRequest(placementId, builder);
    }

    public String prepareRequest(Context ctx, AdRequestBuilder builder) {
        builder.loadInto(ctx);
        String cacheKeyValue = builder.getCacheKeyValue();
        replaceRequest(cacheKeyValue, builder);
        return cacheKeyValue;
    }


    public boolean isAdReady(@NonNull String placementId) {
        BaseAd ad = this.getValidAd(placementId);
        return ad != null && ad.getState() == 4;
    }

    public boolean isAdShowing(@NonNull String placementId) {
        BaseAd ad = this.getValidAd(placementId);
        return ad != null && ad.getState() == 3;
    }

    public boolean hasLoadedAd(String placementId) {
        Object ad = this.getCachedAd(placementId);
        return ad != null && !this.isAdValid(ad);
    }

    public boolean hasValidRequest(String placementId) {
        Object ad = this.getCachedAd(placementId);
        return ad != null && this.isAdValid(ad);
    }

    public int getAdTypeOf(@NonNull String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            return 0;
        } else {
            Object ad = this.adCache.get(placementId);
            return getAdType2(ad);
        }
    }

    public void cacheAd(@NonNull String placementId, @NonNull Object ad) {
        if (!TextUtils.isEmpty(placementId) && ad != null) {
            Object oldAd = this.adCache.remove(placementId);
            if (oldAd != null && oldAd != ad) {
                this.destroyAd(oldAd);
            }

            this.adCache.put(placementId, ad);
        }
    }

    public boolean isAdValid(Object ad) {
        if (ad != null && ad instanceof WrapperAd) {
            ad = ((WrapperAd) ad).getWrappedAd();
        }

        if (ad == null) {
            return false;
        } else if (ad instanceof BaseAd) {
            return ((BaseAd) ad).isValid();
        } else {
            return true;
        }
    }


    public BaseAd getValidAd(@NonNull String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            return null;
        } else {
            Object ad = this.adCache.get(placementId);
            if (ad == null) {
                return null;
            } else {
                if (ad instanceof BaseAd) {
                    BaseAd baseAd = (BaseAd) ad;
                    if (baseAd.isValid() && !baseAd.hasBeenShown()) {
                        return baseAd;
                    } else {
                        this.adCache.remove(placementId);
                        this.destroyAd(ad);
                        return null;
                    }
                } else if (BuildInfo.isDebug() || AppUsageManager.ConfigLoader.isOverlayPermitted()) {
                    throw new RuntimeException(KeyHelper.process("") + ad.getClass().getName());
                } else {
                    return null;
                }
            }
        }
    }

    public String getSdkNameOf(Object ad) {
        return ad instanceof BaseAd ? ((BaseAd) ad).sdkName() : "";
    }

    public static boolean isAdActivity(Activity act) {
        boolean flag = act instanceof InterstitialAdActivity || act instanceof DownloadTaskDeleteActivity || act instanceof JumpUnknownSourceActivity
                || act instanceof TTDelegateActivity || act instanceof Stub_Standard_Activity || act instanceof Stub_Standard_Portrait_Activity
                || act instanceof Stub_Standard_Activity_T || act instanceof Stub_Standard_Landscape_Activity || act instanceof Stub_Activity
                || act instanceof Stub_SingleTask_Activity_T || act instanceof Stub_SingleTask_Activity || act instanceof AppPrivacyPolicyActivity
                || act instanceof AppDetailInfoActivity || act instanceof ADActivity || act instanceof PfpA
                || act instanceof AdpA || act instanceof SplashAdActivity || act instanceof TemplateAdActivity
                || act instanceof AdRpA || act instanceof LpA || act instanceof LspA || act instanceof LsspA || act instanceof AppActivity
                || act instanceof MobRewardVideoActivity || act instanceof SceneLaunchActivity || act instanceof AdWebViewActivity
                || act instanceof KsFullScreenVideoActivity || act instanceof KsFullScreenLandScapeVideoActivity
                || act instanceof KsRewardVideoActivity || act instanceof KSRewardLandScapeVideoActivity
                || act instanceof FeedDownloadActivity || act instanceof BaseFragmentActivity;
        return flag;
    }

    public boolean isVideoAdType(String placementId) {
        int adType = this.getAdTypeOf(placementId);
        return adType == 114 || adType == 105 || adType == 135 || adType == 153 || adType == 145;
    }

    public boolean isNativeAdType(String placementId) {
        int adType = this.getAdTypeOf(placementId);
        return adType == 112 || adType == 102 || adType == 133 || adType == 156 || adType == 142;
    }

    public void releaseAd(String placementId) {
        this.removeAd(placementId, true);
    }

    public AdRequestBuilder getRequestBuilder(String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            return null;
        } else {
            String cacheKey = this.cacheKeyFor(placementId);
            Object builder = this.adCache.get(cacheKey);
            return builder instanceof AdRequestBuilder ? (AdRequestBuilder) builder : null;
        }
    }

    public boolean isFlagged() {
        return KeyValueStore2.getPrefs().getBoolean(sdkFlagKey, false);
    }

    public static void markSdk(String s) {
        markSdkIfSpecial(s);
    }

    public boolean isLoadingRequest(@NonNull String placementId) {
        AdRequestBuilder builder = this.getRequestBuilder(placementId);
        return builder != null ? builder.isLoading() : false;
    }

    public SceneStatistics.AdStatisticBuilder getStatisticBuilderOf(String placementId) {
        Object ad = this.getCachedAd(placementId);
        if (ad instanceof BaseAd) {
            return ((BaseAd) ad).getStatisticBuilder();
        } else
            return ad instanceof AdFallback ? ((AdFallback) ad).getStatisticBuilder() : null;
    }

    public void setStatisticBuilderFor(String placementId, SceneStatistics.AdStatisticBuilder builder) {
        if (builder == null) {
            return;
        }
        Object ad = this.getCachedAd(placementId);
        if (ad instanceof BaseAd) {
            ((BaseAd) ad).setStatisticBuilder(builder);
        } else if (ad instanceof AdFallback) {
            ((AdFallback) ad).setStatisticBuilder(builder);
        }
    }

    public Object getCachedAd(@NonNull String placementId) {
        return TextUtils.isEmpty(placementId) ? null : this.adCache.get(placementId);
    }

    public void removeAd(String placementId, boolean isSdkAd) {
        if (TextUtils.isEmpty(placementId)) {
            return;
        }
        boolean flag = true;
        if (isSdkAd) {
            Object ad = this.adCache.get(placementId);
            if (ad instanceof BaseAd) {
                BaseAd baseAd = (BaseAd) ad;
                if (!baseAd.hasBeenShown() && baseAd.isValid()) {
                    flag = false;
                }
            }
        }

        if (flag) {
            Object oldObj = this.adCache.remove(placementId);
            this.destroyAd(oldObj);
            replaceRequest(placementId, null);
        }
    }

    public void destroyAd(Object adObj) {
        if (adObj == null) {
            return;
        }
        if (adObj instanceof WrapperAd) {
            WrapperAd wrapper = (WrapperAd) adObj;
            Object ad = wrapper.getWrappedAd();
            wrapper.release();
            adObj = ad;
        }

        if (adObj instanceof BaseAd) {
            BaseAd baseAd = (BaseAd) adObj;
            baseAd.unregisterViewForInteraction();
            baseAd.destroy();
        }
    }

    public String getPlacementIdOf(Object ad) {
        return ad instanceof BaseAd ? ((BaseAd) ad).getPlacementId() : "";
    }

    public static void noopLog(String placementId, String msg) {
    }

    @SuppressLint("DefaultLocale")
    public static String formatAdKey(int i, @Nullable String sce, @Nullable String sdk, @Nullable String abtest) {
        return String.format(KeyHelper.process(""), i, sce, sdk, abtest);
    }

    public boolean validateAdForShow(String placementId, SceneStatistics.AdStatisticBuilder statisticBuilder) {
        if (TextUtils.isEmpty(placementId)) {
            return false;
        }
        if (!this.adCache.contains(placementId)) {
            return false;
        } else {
            Object ad = this.adCache.get(placementId);
            if (ad == null) {
                return false;
            } else {
                if (ad instanceof BaseAd) {
                    BaseAd baseAd = (BaseAd) ad;
                    if (!baseAd.isValid() || baseAd.hasBeenShown()) {
                        statisticBuilder.statistic(KeyHelper.process(""));
                        this.adCache.remove(placementId);
                        destroyAd(ad);
                        return false;
                    }
                }
                return true;
            }
        }
    }
}
