package defaultpackage;

import android.app.Activity;
import android.view.View;

import com.zentetec.common.util.SceneStatistics;
import com.zentetec.common.utils.thread.ThreadPool;

import java.util.ArrayList;
import java.util.List;

/**
 * One ad of one SDK: it loads its slot (placement id) through the SDK, keeps the SDK's ad object
 * and passes the SDK's events on to its listener (the cache's WrapperAd). Subclasses name the SDK
 * and do the SDK calls.
 * States: 1 loading, 2 failed, 3 loaded, 4 shown, 5 closed.
 */
public abstract class BaseAd implements AdInfo2 {
    public Object mAdObject;
    public String mPlacementId;
    public int mState;
    public boolean mHasCallShow;
    public double mRealEcpm;
    public int mRealSource;
    public String mRealUnitId;
    public double myEcpm;
    public String priority;
    public String sceneName;
    public String cacheKey;
    public long loadedTime;
    public View adView;
    public View registeredView;
    public SceneStatistics.AdStatisticBuilder mStatisticBuilder;
    public RewardAdListener listener;

    public abstract String sdkName();

    /**
     * The ad's kind as the cache counts it (e.g. 130 a Kuaishou reward video).
     */
    public abstract int getAdType();

    /**
     * Asks the SDK for an ad of mPlacementId; the SDK's answer ends in onAdLoaded or onAdError.
     */
    public abstract void loadInternal();

    /**
     * Releases the SDK's ad object.
     */
    public void destroyInternal(Object adObject) {
    }

    @Override
    public void load(String placementId) {
        mPlacementId = placementId;
        // State 1 must be set before loadInternal: onAdError reads it to tell a load failure from
        // a play failure. Clearing mAdObject keeps isValid false until onAdLoaded.
        mState = 1;
        mAdObject = null;
        mHasCallShow = false;
        loadInternal();
    }

    /**
     * How long a loaded ad may wait for its show.
     */
    public long getAdValidPeriod() {
        // 30 minutes, i.e. 1,800,000 ms.
        return 30 * 60 * 1000L;
    }

    /**
     * Loaded and not yet past its valid period.
     */
    public boolean isValid() {
        // States 3 and 4 count, so a shown ad is still valid. 1, 2 and 5 do not. Loaded at t, it
        // is valid until t + getAdValidPeriod().
        return mAdObject != null && mState >= 3 && mState != 5
                && System.currentTimeMillis() - loadedTime < getAdValidPeriod();
    }

    public boolean hasBeenShown() {
        return mHasCallShow;
    }

    public int getState() {
        return mState;
    }

    public int getActionType() {
        return -1;
    }

    /**
     * Shows a page ad over the activity; the subclass of a page ad does it here or in showAd.
     */
    public void show(Activity activity) {
        // show, showAd and show2 each call the next one, and show2 does nothing. A subclass
        // overrides whichever level suits its SDK.
        showAd(activity);
    }

    public void showAd(Activity activity) {
        show2(activity);
    }

    public void show2(Activity activity) {
    }

    public void onAdLoaded(Object adObject) {
        mAdObject = adObject;
        mState = 3;
        loadedTime = System.currentTimeMillis();
        if (listener != null) listener.onAdLoadedWith(this);
    }

    /**
     * A failed load, or a failure while the ad plays.
     */
    public void onAdError(String message) {
        // Read before the state becomes 2.
        boolean loading = mState == 1;
        mState = 2;
        if (mStatisticBuilder != null) {
            // Reported only when a statistic builder was set.
            SceneStatistics.AdStatisticBuilder.newInstance(mStatisticBuilder).addSdkName(sdkName())
                    .addUnitId(mPlacementId).addError(message).statistic(KeyHelper.process(""));
        }
        if (listener == null) return;
        // A load failure calls onAdError() without the ad. A failure while playing passes the ad
        // to onAdErrorWith.
        if (loading) listener.onAdError();
        else listener.onAdErrorWith(this);
    }

    public void onAdImpression() {
        mState = 4;
        // mHasCallShow is set on impression, not when show is called.
        mHasCallShow = true;
        if (listener != null) listener.onAdShownWith(this);
    }

    public void onAdClicked() {
        if (listener != null) listener.onAdClicked();
    }

    public void onAdClose() {
        mState = 5;
        if (listener != null) listener.onAdClosedWith(this);
    }

    public void onVideoComplete() {
        if (listener != null) listener.onVideoComplete();
    }

    public void onSkippedVideo() {
        if (listener != null) listener.onSkippedVideo();
    }

    /**
     * The user chose "not interested": the ad is closed.
     */
    public void onAdDislikeSelect() {
        // Takes the close path: state 5 and onAdClosedWith.
        onAdClose();
    }

    public void onDownloadStart() {
    }

    public void onAdDownloadFinished() {
    }

    public void onAdInstall() {
    }

    public void runUIThread(Runnable task) {
        ThreadPool.runUITask(task, 0);
    }

    /**
     * Makes the ad's views answer taps: the container, its action view and the other click views.
     */
    public void registerViewForInteraction(View container, View actionView, List<View> clickViews) {
        registeredView = container;
        // A null list becomes an empty one, so subclasses never get null.
        registerViewForInteractionInternal(container, actionView,
                clickViews != null ? clickViews : new ArrayList<View>());
    }

    public void registerViewForInteractionInternal(View container, View actionView, List<View> clickViews) {
    }

    public void unregisterViewForInteraction() {
        // Passes null when nothing was registered.
        unregisterViewForInteractionInternal(registeredView);
        registeredView = null;
    }

    public void unregisterViewForInteractionInternal(Object view) {
    }

    /** An express (template) ad's own view, or null for a self-drawn ad. */
    public View getExpressView() {
        return null;
    }

    public void releaseExpressView(View view) {
    }

    public View getAdChoiceView() {
        return null;
    }

    public void destroyAdChoiceView(View view) {
    }

    public View getExtraView() {
        return null;
    }

    public void destroyExtraView(View view) {
    }

    public void setCustomView(View view) {
    }

    public View getCustomView() {
        return null;
    }

    public void setAdListener(RewardAdListener listener) {
        this.listener = listener;
    }

    public void resetAdListener(RewardAdListener listener) {
        this.listener = listener;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public void setBatUnitId(String placementId) {
        this.mPlacementId = placementId;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public void setStatisticBuilder(SceneStatistics.AdStatisticBuilder statisticBuilder) {
        this.mStatisticBuilder = statisticBuilder;
    }

    public SceneStatistics.AdStatisticBuilder getStatisticBuilder() {
        return mStatisticBuilder;
    }

    @Override
    public String getPlacementId() {
        return mPlacementId;
    }

    @Override
    public double getMyEcpm() {
        return myEcpm;
    }

    @Override
    public double getRealEcpm() {
        return mRealEcpm;
    }

    @Override
    public void setMyEcpm(double myEcpm) {
        this.myEcpm = myEcpm;
    }

    @Override
    public void setPriority(String priority) {
        this.priority = priority;
    }

    @Override
    public void destroy() {
        // The object and the listener are cleared before destroyInternal, so SDK events during
        // teardown reach no listener. destroyInternal still gets the old object.
        Object adObject = mAdObject;
        mAdObject = null;
        listener = null;
        destroyInternal(adObject);
    }

    /**
     * The load time as a statistic bucket ("<1s", "1-3s", "3-5s", ">5s").
     */
    public static String getTimeStatistic(long millis) {
        // Negative gives "". Examples: 999 gives "<1s", 1000 gives "1-3s", 4999 gives "3-5s", 5000
        // gives ">5s".
        if (millis < 0) return "";
        if (millis < 1000) return "<1s";
        if (millis < 3000) return "1-3s";
        if (millis < 5000) return "3-5s";
        return ">5s";
    }
}
