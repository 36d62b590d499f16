package defaultpackage;

public interface RewardAdListener {

    void onAdClicked();

    void onAdError();

    void onAdErrorWith(AdInfo2 adInfo);

    void onAdLoaded();

    void onAdLoadedWith(AdInfo2 adInfo);

    void onAdReady();

    void onAdReadyWith(AdInfo2 adInfo);

    void onAdReadyWithTag(AdInfo2 adInfo, String tag);

    void onAdClosed();

    void onAdClosedWith(AdInfo2 adInfo);

    void onAdShown();

    void onAdShownWith(AdInfo2 adInfo);

    void onRenderSuccess();

    void onSkippedVideo();

    void onVideoComplete();
}
