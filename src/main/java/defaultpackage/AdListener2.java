package defaultpackage;

/**
 * A cache listener whose hooks the callers override by the step they care about; every hook does
 * nothing by default. The cache's events (RewardAdListener) reach the hooks as follows:
 * loaded: onLoaded, onAdFailed; shown: onAdShown, onAdLoaded, onSuccess; failed: onAdError,
 * onError; closed: onAdDismissed, onAdClosed; clicked: onAdClicked.
 */
public abstract class AdListener2 implements RewardAdListener {

    public void onLoaded(AdInfo2 ad) {
    }

    /** The ad is loaded and ready to show (the controller then shows it). */
    public void onAdFailed(AdInfo2 ad) {
    }

    public void onAdShown(AdInfo2 ad) {
    }

    /** The ad is shown: its show time is kept. */
    public void onAdLoaded(AdInfo2 ad) {
    }

    public void onSuccess(AdInfo2 ad) {
    }

    public void onAdError(AdInfo2 ad, String errorCode) {
    }

    public void onError(AdInfo2 ad) {
    }

    public void onAdClicked(AdInfo2 ad) {
    }

    public void onAdDismissed() {
    }

    public void onAdClosed(AdInfo2 ad) {
    }

    public void onAdClosed(AdInfo2 ad, String unitId) {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdLoadedWith(AdInfo2 adInfo) {
        // Every loaded ad reaches both hooks, onLoaded first, so overriding either one sees each
        // load.
        onLoaded(adInfo);
        onAdFailed(adInfo);
    }

    @Override
    public void onAdReady() {
    }

    @Override
    public void onAdReadyWith(AdInfo2 adInfo) {
    }

    @Override
    public void onAdReadyWithTag(AdInfo2 adInfo, String tag) {
        // A ready event that carries a tag is passed on as an error, with the tag as its code.
        onAdError(adInfo, tag);
        onError(adInfo);
    }

    @Override
    public void onAdError() {
        // No ad is known here, so overrides must accept a null ad and an empty code.
        onAdError(null, "");
        onError(null);
    }

    @Override
    public void onAdErrorWith(AdInfo2 adInfo) {
        onAdError(adInfo, "");
        onError(adInfo);
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdShownWith(AdInfo2 adInfo) {
        onAdShown(adInfo);
        onAdLoaded(adInfo);
        onSuccess(adInfo);
    }

    @Override
    public void onAdClicked() {
        // Clicks without an ad reach the hook with null.
        onAdClicked(null);
    }

    @Override
    public void onAdClosed() {
        // This hook takes no ad, so a close without an ad never reaches onAdClosed(AdInfo2).
        onAdDismissed();
    }

    @Override
    public void onAdClosedWith(AdInfo2 adInfo) {
        onAdClosed(adInfo);
        // The slot goes out as unitId. The null check keeps a close without an ad from calling
        // getPlacementId on null.
        onAdClosed(adInfo, adInfo != null ? adInfo.getPlacementId() : null);
    }

    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onVideoComplete() {
    }
}
