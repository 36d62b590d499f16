package defaultpackage;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evvemex.base.framework.BasePresenter;
import com.ui.NativeAdView;
import com.zentetec.common.util.SceneStatistics;

import java.lang.ref.WeakReference;

/**
 * Loads the native ad of a placement (bottom of a page, dialog card) and binds it into its host's
 * ad container, in the host's ad layout and margins. The host is the attached view, or the one set
 * by setAdHost.
 */
public class BottomAdLoader extends BasePresenter<AdContainerHost> {
    public final AdEnableChecker adRequest;
    public final String scene;
    public final String entry;
    public AdContainerHost host;
    public WeakReference<Activity> activityRef;
    public int width;
    public int height;
    public String cacheKey;
    public NativeAdView adView;
    public boolean stopped;

    public BottomAdLoader(Context context, int type, long functionId, String unitId, String intervalKey,
                          String fromPageId, String scene, String entry) {
        super(context);
        this.scene = scene;
        this.entry = entry;
        // With no interval key, the unit id serves as the key.
        adRequest = new AdEnableChecker(type, functionId, unitId, intervalKey != null ? intervalKey : unitId,
                fromPageId, entry);
        adRequest.nativeAd = true;
        adRequest.setAdLoadListener(new AdLoadListener() {
            @Override
            public void onFinish(boolean success) {
            }

            @Override
            public void onAdLoad(String key) {
                // A different key releases the previously loaded ad. The same key keeps the ad.
                if (cacheKey != null && !cacheKey.equals(key)) AdCacheManager2.getInstance().releaseAd(cacheKey);
                cacheKey = key;
                AdContainerHost host = getHost();
                if (host != null) host.onAdLoaded();
                // After stopLoad the ad stays loaded and its key is kept, so a later showAd can
                // still show it.
                if (!stopped) showAd();
            }

            @Override
            public void onAdFail(String key) {
                AdContainerHost host = getHost();
                // The host hears a failed load as a close.
                if (host != null) host.onAdClose();
            }

            @Override
            public void onAdClose(String key) {
                removeAd();
                AdContainerHost host = getHost();
                if (host != null) host.onAdClose();
            }
        });
    }

    public void setAdHost(AdContainerHost host) {
        this.host = host;
    }

    public void setCallback(AdContainerHost host) {
        setAdHost(host);
    }

    public AdContainerHost getHost() {
        // A host set by setAdHost takes precedence over the attached view.
        if (host != null) return host;
        Object view = viewRef != null ? viewRef.get() : null;
        return view instanceof AdContainerHost ? (AdContainerHost) view : null;
    }

    /**
     * Loads an ad of the size (dp) and shows it in the host's container once loaded; false when
     * ads are off or the placement has no config.
     */
    public boolean load(Activity activity, int width, int height) {
        // Returns false without touching any state.
        if (AdEnableChecker.isAllClosed() || activity == null || activity.isFinishing()) return false;
        // A weak reference, so the loader does not keep a finished activity alive.
        activityRef = new WeakReference<>(activity);
        this.width = width;
        this.height = height;
        // A new load cancels an earlier stopLoad.
        stopped = false;
        // Only the width goes to the request. The height is kept for refresh.
        return adRequest.load(activity, width);
    }

    public boolean loadAd(Activity activity, int width, int height) {
        return load(activity, width, height);
    }

    public boolean loadAndShow(Activity activity, int width, int height) {
        return load(activity, width, height);
    }

    /**
     * Loads a new ad of the last size, for the last activity.
     */
    public boolean refresh() {
        Activity activity = activityRef != null ? activityRef.get() : null;
        // False once the activity has been collected.
        return activity != null && load(activity, width, height);
    }

    public boolean refreshAd() {
        return refresh();
    }

    public boolean reloadAd() {
        return refresh();
    }

    /**
     * Binds the loaded ad into the host's container; false when there is none to show.
     */
    public boolean showAd() {
        AdContainerHost host = getHost();
        ViewGroup container = host != null ? host.getAdContainerView() : null;
        if (container == null || cacheKey == null) return false;
        NativeAdView view = new NativeAdView(container.getContext());
        int layoutId = host.getAdLayoutId();
        // A host layout of 0 falls back to the view's own layout. If both are 0, nothing is
        // inflated.
        if (layoutId == 0) layoutId = view.getLayoutId();
        if (layoutId != 0) LayoutInflater.from(container.getContext()).inflate(layoutId, view, true);
        // When binding fails, the ad already shown stays in place.
        if (!view.bindAd(AdShowRequest.createIntent(cacheKey, null))) return false;
        // The old ad is removed only after the new one has bound.
        removeAd();
        adView = view;
        container.addView(view, layoutParams(host.getAdMargins()));
        container.setVisibility(View.VISIBLE);
        adRequest.getStatistics().statistic(SceneStatistics.KEY_SCENE_TYPE);
        host.onAdStatusChanged(true, view.hasVideo());
        return true;
    }

    /**
     * Gravity and margins (top, bottom, left, right in dp) as the host gives them.
     */
    public static FrameLayout.LayoutParams layoutParams(int[] margins) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins apply only with exactly five values, e.g. {gravity, 0, 12, 16, 16}. Any other
        // length keeps full width, wrap height, no gravity and no margins.
        if (margins != null && margins.length == 5) {
            params.gravity = margins[0];
            params.topMargin = DensityUtils2.dp2px(margins[1]);
            params.bottomMargin = DensityUtils2.dp2px(margins[2]);
            params.leftMargin = DensityUtils2.dp2px(margins[3]);
            params.rightMargin = DensityUtils2.dp2px(margins[4]);
        }
        return params;
    }

    /** Keeps a loading ad from being shown. */
    public void stopLoad() {
        // Only blocks the show from onAdLoad. An ad already shown stays, and the request keeps
        // running.
        stopped = true;
    }

    /**
     * Takes the shown ad out of its container and releases it.
     */
    public void removeAd() {
        if (adView == null) return;
        // The parent is checked because the view may already be out of its container.
        if (adView.getParent() instanceof ViewGroup) ((ViewGroup) adView.getParent()).removeView(adView);
        adView.releaseResources();
        adView = null;
    }

    public void pause() {
        if (adView != null) adView.pauseAd();
    }

    public void clear() {
        removeAd();
    }

    public void release() {
        destroy();
    }

    /**
     * Drops the shown ad, the loaded ad and the host.
     */
    public void destroy() {
        stopLoad();
        removeAd();
        // The loaded ad is released in AdCacheManager2 even if it was never shown.
        if (cacheKey != null) AdCacheManager2.getInstance().releaseAd(cacheKey);
        cacheKey = null;
        // After this, getHost falls back to the attached view.
        host = null;
    }

    @Override
    public void detachView() {
        // A detached view drops the ad, the loaded ad and the host before detaching.
        destroy();
        super.detachView();
    }
}
