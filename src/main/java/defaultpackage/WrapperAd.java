package defaultpackage;

import android.content.Context;

import com.zentetec.common.util.SceneStatistics;

import java.util.ArrayList;
import java.util.List;

/**
 * The waterfall over the SDK ads of one request: it loads each ad of the slot, keeps the first one
 * that loads (the wrapped ad) and passes its events on to the request's listener. The request fails
 * when every ad fails.
 */
public class WrapperAd implements RewardAdListener {
    public Context context;
    public String placementId;
    public String sceneName;
    /**
     * Starts empty, so a load without setAds fails at once instead of throwing.
     */
    public BaseAd[] ads = new BaseAd[0];
    public BaseAd wrappedAd;
    public int failures;
    public RewardAdListener listener;
    public SceneStatistics.AdStatisticBuilder statisticBuilder;
    /**
     * setExcludedSdks copies the list, so later changes to the caller's list do not reach this
     * waterfall.
     */
    public List<String> excludedSdks = new ArrayList<>();

    public WrapperAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAds(BaseAd[] ads) {
        this.ads = ads;
    }

    public void setListener(RewardAdListener listener) {
        this.listener = listener;
    }

    public void setStatisticBuilder(SceneStatistics.AdStatisticBuilder statisticBuilder) {
        this.statisticBuilder = statisticBuilder;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public void setExcludedSdks(List<String> excludedSdks) {
        this.excludedSdks = new ArrayList<>(excludedSdks);
    }

    public void clearExcludedSdks() {
        excludedSdks.clear();
    }

    /**
     * Loads every ad that is not excluded; with none to load the request fails at once.
     */
    public void load() {
        List<BaseAd> loading = new ArrayList<>();
        for (BaseAd ad : ads) {
            if (!excludedSdks.contains(ad.sdkName())) loading.add(ad);
        }
        // ads is replaced by the filtered array. failures is then compared against the ads
        // actually loading, and release only touches those. An excluded ad is gone for good:
        // clearExcludedSdks and a new load do not bring it back.
        ads = loading.toArray(new BaseAd[0]);
        // Reset on every load, so failures from an earlier round do not count.
        failures = 0;
        if (ads.length == 0) {
            // With nothing to load, only the plain onAdError is raised, with no onAdErrorWith.
            if (listener != null) listener.onAdError();
            return;
        }
        for (BaseAd ad : ads) {
            // All ads load at once. The first onAdLoadedWith to arrive wins, not the first ad in
            // the array.
            ad.load(placementId);
        }
    }

    /** The ad that loaded first, or null. */
    public BaseAd getWrappedAd() {
        return wrappedAd;
    }

    public BaseAd getAd() {
        return wrappedAd;
    }

    /**
     * Destroys the ads that lost the waterfall and forgets the listener.
     */
    public void release() {
        for (BaseAd ad : ads) {
            // The wrapped ad survives; whoever called getWrappedAd keeps it. After this, no event
            // is forwarded.
            if (ad != wrappedAd) ad.destroy();
        }
        listener = null;
    }

    @Override
    public void onAdLoadedWith(AdInfo2 adInfo) {
        if (wrappedAd != null) {
            // A later ad of the waterfall is not needed any more.
            if (adInfo != wrappedAd) adInfo.destroy();
            return;
        }
        // The cast assumes every ad that reports here is a BaseAd.
        wrappedAd = (BaseAd) adInfo;
        if (listener == null) return;
        // The plain callback comes first, then the one with the ad.
        listener.onAdLoaded();
        listener.onAdLoadedWith(adInfo);
    }

    @Override
    public void onAdError() {
        failures++;
        // Reports only once every ad has failed and none has loaded. For example, with 3 ads the
        // third failure reports. A failure after a win is not passed on.
        if (wrappedAd == null && failures >= ads.length && listener != null) listener.onAdError();
    }

    @Override
    public void onAdErrorWith(AdInfo2 adInfo) {
        // Per-ad errors are passed on at once, even while other ads are still loading.
        if (listener != null) listener.onAdErrorWith(adInfo);
    }

    @Override
    public void onAdShownWith(AdInfo2 adInfo) {
        if (listener == null) return;
        listener.onAdShown();
        listener.onAdShownWith(adInfo);
    }

    @Override
    public void onAdClosedWith(AdInfo2 adInfo) {
        if (listener == null) return;
        listener.onAdClosed();
        listener.onAdClosedWith(adInfo);
    }

    @Override
    public void onAdClicked() {
        if (listener != null) listener.onAdClicked();
    }

    @Override
    public void onVideoComplete() {
        if (listener != null) listener.onVideoComplete();
    }

    @Override
    public void onSkippedVideo() {
        if (listener != null) listener.onSkippedVideo();
    }

    @Override
    public void onRenderSuccess() {
        if (listener != null) listener.onRenderSuccess();
    }

    /**
     * The plain forms do nothing: onAdLoadedWith and its siblings raise them toward the listener
     * already, so forwarding them as well would double them.
     */
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdReady() {
    }

    @Override
    public void onAdReadyWith(AdInfo2 adInfo) {
    }

    @Override
    public void onAdReadyWithTag(AdInfo2 adInfo, String tag) {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdShown() {
    }
}
