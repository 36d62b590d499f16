/*
 * Shows a native ad inside a full-screen dialog and can run a coin-double reward request beside
 * it. The constructor builds the controller from the bean first, because the layout id, view
 * binding and every later ad call come from it. A null controller stops construction early and
 * makes show return without showing. show() hides the container, then either renders an ad already
 * marked ready or starts loadAd, and posts a task that renders once the controller's timeout
 * passes. loadAd reuses a valid cached ad found by placementId or builds a request through
 * AdCacheManager2, whose listener sets pendingShow and renders; dismiss and detachAd free the ad
 * and clear the key.
 */
package defaultpackage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zentetec.common.ad.scene.inapp.base.IDialogAdBean;
import com.zentetec.common.sdk.R;
import com.zentetec.common.util.SceneStatistics;
import com.zentetec.common.utils.thread.ThreadPool;
import com.ui.NativeAdView;

public abstract class BaseAdDialog2 extends AppCompatDialog {

    /**
     * Inflated from the controller's layout id; left unset when the constructor returns early on a
     * null controller.
     */
    public ViewGroup rootView;
    /**
     * Found by id in bindContainer; renderAd clears and refills it, and show sets it GONE until a
     * non-template ad is added or onRenderSuccess fires.
     */
    public ViewGroup adContainer;
    public AdViewWrapper adView;
    /**
     * Null means no ad behavior: show, loadAd, renderAd and initCoinDouble return early, and
     * cleanup sets it back to null.
     */
    public BaseDialogAd adController;
    public IDialogAdBean adBean;
    /**
     * Built lazily by initCoinDouble and rebuilt from bindAdBean when the bean's key prefix and
     * suffix change.
     */
    public AdRequestController coinDoubleAd;
    public AdCallback callback;
    /**
     * True when an ad is ready in the cache to render; set by onLoaded or the cache path of
     * loadAd, cleared by renderAd and by each new request, so one load renders at most once.
     */
    public boolean pendingShow;
    /**
     * True from show until the posted task runs, when the controller's timeout is positive; while
     * set, onLoaded and show hold back renderAd.
     */
    public boolean delayed;
    /**
     * Cache key from buildCacheKey; loadAd, renderAd, destroyAdView and detachAd all look the ad
     * up by it, and detachAd resets it to null.
     */
    public String placementId;
    public Activity hostActivity;
    /**
     * When false, a loaded ad only sets pendingShow; show switches it on through setAutoPlay.
     */
    public boolean autoPlay;
    public AdCacheManager2.AdRequestBuilder adRequest;
    /**
     * Passed back to the callback in canDismiss and onReward.
     */
    public int adPosition;

    /**
     * setAdBean runs first because the layout id and view bindings come from the new controller;
     * if createController returns null the constructor stops before inflating, leaving no content
     * view. bindContainer throws when the layout lacks ad_dialog_ad_container, and
     * releaseController runs last, telling the controller through onDialogCreated.
     */
    public BaseAdDialog2(Activity activity, int style, IDialogAdBean bean, int
            position) {
        super(activity, style);
        this.adPosition = position;
        this.hostActivity = activity;
        setAdBean(bean);
        if (this.adController == null) return;
        this.rootView = (ViewGroup) View.inflate(activity, this.adController.getLayoutId(),
                null);
        setContentView(this.rootView);
        configureWindow();
        bindContainer(this.rootView);
        releaseController();
    }

    /**
     * Same as above, using the inapp_ad_dialog_style theme.
     */
    public BaseAdDialog2(Activity activity, IDialogAdBean bean, int position) {
        this(activity, R.style.inapp_ad_dialog_style, bean, position);
    }

    /**
     * Throws before the controller binds its views, so a layout without the container id cannot
     * build a dialog.
     */
    public void bindContainer(ViewGroup parent) {
        this.adContainer = parent.findViewById(R.id.ad_dialog_ad_container);
        if (this.adContainer == null) {
            throw new RuntimeException(
                    "must have a ViewGroup for ad with id ad_dialog_ad_container");
        }
        this.adController.bindViews(parent);
    }

    /**
     * Swaps in new data without recreating the controller. An existing coin-double request gets
     * the new skip-all flag and is force-rebuilt only when its key prefix differs from the bean's
     * prefix plus suffix: prefix "a" and suffix "b" give "ab", and a request whose prefix is
     * already "ab" is kept.
     */
    public void bindAdBean(IDialogAdBean data) {
        this.adBean = data;
        if (this.adController != null) {
            this.adController.updateBean(data);
        }
        if (this.coinDoubleAd != null) {
            this.coinDoubleAd.setSkipAll(data.isSkipAll());
            String cachePrefix = this.coinDoubleAd.getKeyPrefix();
            String newPrefix = data.getKeyPrefix() + data.getKeySuffix();
            if (!TextUtils.equals(cachePrefix, newPrefix)) {
                initCoinDouble(true);
            }
        }

    }

    public abstract BaseDialogAd createController(IDialogAdBean data);

    /**
     * Replaces the controller with one made from the bean; the constructor calls it before
     * inflating.
     */
    public void setAdBean(IDialogAdBean bean) {
        this.adBean = bean;
        this.adController = createController(bean);
    }

    /**
     * Null is ignored, keeping the container found by bindContainer.
     */
    public void setAdContainer(FrameLayout container) {
        if (container != null) this.adContainer = container;
    }

    /**
     * Returns without work when there is no controller, when a request exists and force is false,
     * or when the controller's orientation, used as the trigger type, is zero or less. A forced
     * rebuild destroys the old request first. The statistic scene falls back to "coinDouble" for
     * an empty title; success feeds reportStatus and failure shows a short toast saying the ad
     * request failed.
     */
    public void initCoinDouble(boolean force) {
        if (this.adController == null) return;
        if (this.coinDoubleAd != null && !force) return;
        final int triggerType = this.adController.getOrientation();
        if (triggerType <= 0) return;
        if (this.coinDoubleAd != null) this.coinDoubleAd.destroy();
        this.coinDoubleAd = new AdRequestController(getActivity(), triggerType,
                this.adController.getAdId(), this.adController.getConfigClass(),
                this.adBean.getRewardType(), this.adBean.getKeyPrefix(), this.adBean.getKeySuffix());
        this.coinDoubleAd.setSkipAll(this.adBean.isSkipAll());
        String title = this.adController.getTitle();
        String scene = TextUtils.isEmpty(title) ? "coinDouble" : title;
        this.coinDoubleAd.setStatisticScene(scene, this.adBean.getStatisticSource());
        this.coinDoubleAd.setListener(new AdRequestController.AdResultCallback() {
            @Override
            public void onSuccess(int triggerType, int coins, boolean show) {
                reportStatus(coins, show);
            }

            @Override
            public void onFailed(int triggerType) {
                Toast toast = Toast.makeText(BaseAdDialog2.this.getContext(), "广告请求失败！", Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
            }
        });
        this.coinDoubleAd.setShowCountReward(this.adController.getTag());
    }

    /**
     * Starts the coin-double video, creating its request first when there is none yet.
     */
    public void onConfirm() {
        initCoinDouble(false);
        refreshCoinDouble();
    }

    /**
     * Does nothing when no coin-double request exists, as after a non-positive orientation;
     * otherwise passes the controller's delay with the bean's coins and extra coins.
     */
    public void refreshCoinDouble() {
        if (this.coinDoubleAd != null) {
            this.coinDoubleAd.setParamsAndShow(0,
                    this.adController.getDelay(), this.adBean.getCoins(),
                    this.adBean.getExtraCoins());
        }
    }

    /**
     * Updates the controller with the coin count, then reports to the callback with the column
     * count floored at one: getColumnCount of 0 sends onReward(1, adPosition, coins, show). The
     * coins arrive in the interface's statistics parameter.
     */
    public final void reportStatus(int coins, boolean show) {
        if (this.adController != null) {
            this.adController.onStateChanged(coins);
            if (this.callback != null) {
                int columns = this.adController.getColumnCount();
                this.callback.onReward(columns > 0 ? columns : 1, this.adPosition, coins, show);
            }
        }
    }

    /**
     * Calls loadAd whichever value is set, so switching autoplay off still starts a load.
     */
    public void setAutoPlay(boolean play) {
        this.autoPlay = play;
        loadAd();
    }

    /**
     * With timeout 0 and an ad already pending, renderAd runs at once and the posted task later
     * does nothing unless a new load has set pendingShow again; with a positive timeout the first
     * render waits for that task, which clears delayed. Without a pending ad, setAutoPlay(true)
     * starts loadAd.
     */
    @Override
    public void show() {
        if (this.adController == null) return;
        super.show();
        VdsAgent.showDialog(this);
        if (this.adContainer != null) {
            this.adContainer.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(this.adContainer, View.GONE);
        }
        this.delayed = this.adController.getTimeout() > 0L;
        this.adController.reload();
        if (this.pendingShow) {
            if (!this.delayed) renderAd();
        } else setAutoPlay(true);
        ThreadPool.runUITask(new Runnable() {
            @Override
            public void run() {
                delayed = false;
                renderAd();
            }
        }, this.adController.getTimeout());
    }

    /**
     * Closes only when there is no callback or its canDismiss returns false; a true answer keeps
     * the dialog open. On close it dismisses the coin-double ticket, pauses the controller and
     * detachAd frees the ad.
     */
    @Override
    public void dismiss() {
        boolean canDismiss = (this.callback == null || !this.callback.canDismiss(this.adPosition));
        if (canDismiss) {
            super.dismiss();
            if (this.coinDoubleAd != null) this.coinDoubleAd.dismissAdTicket();
            if (this.adController != null) this.adController.onPause();
            detachAd();
        }
    }

    /**
     * 请求广告
     */
    public void loadAd() {
        // The controller's reportClose runs before canShow is checked. The cache path needs
        // placementId to contain the controller's ad key: if the previous request is still loading
        // it returns with nothing new, and if the cached ad validates and is not showing it
        // renders only under autoplay and returns. Any other case falls through to a fresh
        // request.
        if (this.adBean.isSkipAll()) return;
        if (this.adController == null) return;
        this.adController.reportClose();
        if (!this.adController.canShow()) return;
        // 1. 检查缓存
        if (!TextUtils.isEmpty(this.placementId) && this.placementId.contains(this.adController.getAdKey())) {
            if (this.adRequest == null || !this.adRequest.isLoading()) {
                AdCacheManager2 cacheManager = AdCacheManager2.getInstance();
                if (cacheManager.validateAdForShow(this.placementId, this.adController.getStatistics())) {
                    // 2. 不在展示
                    if (!cacheManager.isAdShowing(this.placementId)) {
                        if (this.autoPlay) {
                            this.pendingShow = true;
                            renderAd();
                        }
                        return;
                    }
                }
            } else return;
        }
        // Cleared so an earlier ready flag cannot render before the new ad arrives.
        this.pendingShow = false;
        AdCacheManager2 cacheManager = AdCacheManager2.getInstance();
        this.adRequest = cacheManager.newRequestBuilder();
        this.adRequest.setAdType(this.adController.getAdType());
        this.adRequest.setPlacementId(this.adController.getUnitId());
        this.adRequest.setSceneName(this.adController.getAdKey());
        this.adRequest.setUnitId(this.adController.getAdKey());
        this.adRequest.setStatisticBuilder2(SceneStatistics.AdStatisticBuilder.newInstance(this.adController.getStatistics()));
        this.adRequest.addRewardAds(getActivity());
        int priority = this.adController.getPriority();
        this.adRequest.addAdGroupAll(getActivity(), priority, 0, 30);
        this.adRequest.addAdGroupMixed(getActivity(), priority, 0);
        // onLoaded renders only under autoplay and outside the delay window; otherwise the ad
        // waits for show's posted task or a later show. onRenderSuccess makes the container
        // visible, which template ads need since renderAd leaves it hidden for them.
        this.adRequest.setListener(new AdListener2() {
            @Override
            public void onSuccess(AdInfo2 ad) {
                if (adController != null)
                    adController.recordSuccess(ad);
            }

            @Override
            public void onLoaded(AdInfo2 ad) {
                pendingShow = true;
                if (autoPlay) {
                    if (!delayed) renderAd();
                }
            }

            @Override
            public void onError(AdInfo2 ad) {
                super.onError(ad);
                if (adController != null) adController.reportFail(ad);
            }

            @Override
            public void onRenderSuccess() {
                if (adContainer != null) {
                    ViewGroup container = adContainer;
                    container.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(container, View.VISIBLE);
                }
                if (adController != null) adController.onShow();
            }

            @Override
            public void onAdClosed(AdInfo2 ad, String unitId) {
                if (adController != null) adController.onDismiss();
            }
        });
        // Filtering runs on the ads map before the cache key is built, and placementId is stored
        // before prepareRequest so renderAd and detachAd look up the same entry.
        this.adController.filterByLimits(this.adRequest.getAdsMap());
        this.placementId = this.adRequest.buildCacheKey();
        cacheManager.prepareRequest(getContext(), this.adRequest);
        this.adController.reportShow();
    }

    public void renderAd() {
        if (this.adBean.isSkipAll()) return;
        // pendingShow is cleared before the cache lookup, so a second call from onLoaded or the
        // posted task does nothing, and a missing cached ad also ends the call.
        if (!this.pendingShow) return;
        if (this.adController == null) return;
        this.pendingShow = false;
        AdCacheManager2 cacheManager = AdCacheManager2.getInstance();
        Object ad = cacheManager.getCachedAd(this.placementId);
        if (ad == null) return;
        if (this.adController != null) this.adController.onEvent(ad);
        Intent intent = AdShowRequest.createIntent(this.placementId, ad);
        intent.putExtra("placement_id", this.adController.getUnitId());
        intent.putExtra("touch_type", this.adController.getDialogType());
        intent.putExtra("ad_statistic_builder", new Gson().toJson(this.adController.getStatistics()));
        intent.putExtra("limit_ad_height", true);
        // Cover height is 0.5625 of dpToPx(getStyle()): a value of 320 px gives 180.
        intent.putExtra("ad_cover_max_height", (int) (DensityUtils2.dpToPx(this.adController.getStyle()) * 0.5625D));
        intent.putExtra("key_gdt_ad_logo_param", this.adController.getSize());
        // Create ad view
        if (this.adView == null) {
            // Reused across renders; released and nulled only in detachAd.
            this.adView = AdViewWrapper.createAdView(this.adController.getAdSource(), null);
        }
        this.adView.handleIntent(intent);
        NativeAdView adLayout = this.adView.getAdLayout();
        this.adContainer.removeAllViews();
        // Non-template ads show the container now; template ads keep it hidden until
        // onRenderSuccess.
        if (!adLayout.isTemplateAd()) {
            ViewGroup container = this.adContainer;
            container.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(container, View.VISIBLE);
        }
        View view = this.adView.obtainDetachedView(true, true);
        // Wraps the detached view in a flat CardView with a transparent background and 12 dp
        // corners before adding it to the cleared container.
        CardView cardView = new CardView(view.getContext());
        cardView.setCardElevation(0.0F);
        cardView.setCardBackgroundColor(0);
        cardView.addView(view);
        cardView.setRadius(DensityUtils2.dpToPx(12.0F));
        this.adContainer.addView(cardView);
        this.adController.onAdEvent(ad, adLayout);
        if (adLayout != null) {
            View actionView = adLayout.getAdActionView();
            this.adController.onViewAttached(actionView);
        }
    }

    /**
     * Only notifies the controller through onDialogCreated; the constructor calls it after
     * checking the controller is non-null.
     */
    public void releaseController() {
        this.adController.onDialogCreated();
    }

    /**
     * Unregisters and drops the controller so later show and loadAd return early, destroys the
     * coin-double request and clears the callback and host activity.
     */
    public void cleanup() {
        if (this.adController != null) {
            this.adController.unregister();
            this.adController = null;
        }
        if (this.coinDoubleAd != null) this.coinDoubleAd.destroy();
        this.callback = null;
        this.hostActivity = null;
    }

    /** The host screen is destroyed. */
    public void release() {
        cleanup();
    }

    /** The host screen resumed. */
    public void resume() {
        destroyAdView();
    }

    public void onHostResume() {
        destroyAdView();
    }

    /**
     * Saves the statistics AdCacheManager2 holds for the current placementId, then calls resume on
     * the ad view if one exists; resume and onHostResume both route here.
     */
    public void destroyAdView() {
        AdStatisticManager.getInstance().saveStatistic(AdCacheManager2.getInstance().getStatisticBuilderOf(this.placementId));
        if (this.adView != null) this.adView.resume();
    }

    /**
     * 释放广告占用
     */
    public final void detachAd() {
        // The cache entry is freed by placementId before the key is nulled; with the key gone, the
        // next loadAd skips the cache path and builds a new request.
        if (this.adContainer != null) this.adContainer.removeAllViews();
        if (this.adView != null) {
            this.adView.release();
            this.adView = null;
        }
        AdCacheManager2.getInstance().releaseAd(this.placementId);
        this.placementId = null;
    }

    /**
     * Stretches the window to full screen, centered, with a transparent background and translucent
     * status bar; touches outside do not cancel, but back can. Returns early without a window.
     */
    public void configureWindow() {
        Window win = getWindow();
        if (win == null) return;
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        win.setAttributes(params);
        Drawable bg = new ColorDrawable(0);
        win.setBackgroundDrawable(bg);
        win.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }

    /**
     * The controller sees keys first; returning true consumes the key, which can stop back from
     * cancelling.
     */
    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (this.adController != null) {
            if (this.adController.onKeyDown(keyCode, event)) return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public IDialogAdBean getAdBean() {
        return this.adBean;
    }

    public Activity getActivity() {
        return this.hostActivity;
    }

    public void setAdPosition(int position) {
        this.adPosition = position;
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    /**
     * canDismiss returning true keeps the dialog open; onReward's statistics parameter receives
     * the coin count.
     */
    public interface AdCallback {
        boolean canDismiss(int position);

        void onReward(int columns, int position, int statistics, boolean needShow);
    }
}
