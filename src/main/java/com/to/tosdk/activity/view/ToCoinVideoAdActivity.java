/*
 * Plays a coin-reward video ad and pays coins when the advertised app is activated. The ad comes
 * from the static currentAd, which must be set before launch, and the coin amounts come from the
 * launching intent. The bottom ad view and the guide view both report activation through
 * activatedListener, which either commits the coins to the server with one retry or rewards
 * locally. Download progress arrives through adListener and can show the guide overlay. Closing
 * before the reward is earned pauses the video and shows a retain dialog, and finish() releases
 * everything and clears currentAd.
 */
package com.to.tosdk.activity.view;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import defaultpackage.ToastUtil;
import sdk.internal.core.data.AdActionType;
import sdk.internal.core.dialog.RetainDialogFragment;
import sdk.internal.core.ui.base.BaseActivity;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lib.tosdk.R;
import com.tmsdk.module.ad.StyleAdEntity;
import com.to.tosdk.widget.AdGuideView;
import com.to.tosdk.widget.CoinBottomAdView;
import com.to.tosdk.widget.VideoLoadingView;
import com.to.tosdk.widget.VideoPlayer;

import defaultpackage.AdDataLoader;
import defaultpackage.AdInfo;
import defaultpackage.AdListenerHolder;
import defaultpackage.AdManager;
import defaultpackage.AdSource;
import defaultpackage.CoinAdManager;
import defaultpackage.CoinRequestSender;
import defaultpackage.DownloadReporter;
import defaultpackage.FeatureConfig;
import defaultpackage.ImageLoader;
import defaultpackage.LogUtil;
import defaultpackage.ShowOverlayRunnable;
import defaultpackage.StringCallback;
import defaultpackage.StyleAdDownloader;

import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class ToCoinVideoAdActivity extends BaseActivity implements View.OnClickListener {
    
    /**
     * Read by initViews and by every callback with no null check, so it must be non-null from
     * launch until finish() clears it.
     */
    public static AdInfo currentAd;
    
    public VideoPlayer videoPlayer;
    
    public CoinBottomAdView bottomAdView;
    
    public AdGuideView adGuideView;
    
    public ImageView adIconView;
    
    public VideoLoadingView loadingView;
    
    public ImageView closeButton;
    
    public View videoOverlay;
    
    /**
     * Only the first element is read, in every path, so the intent must carry a non-empty list
     * under "intent_key_coin_count".
     */
    public List<Integer> coinCounts;
    
    /**
     * When true, activation sends the coins to the server before rewarding; when false, the reward
     * is granted locally.
     */
    public boolean needCommitCoin;
    
    public CoinAdManager coinManager = CoinAdManager.Holder.INSTANCE;
    
    public AdDataLoader<StyleAdEntity> adLoader;
    
    /**
     * Allows exactly one resend: a first failure resends and drops this to 0, and a second failure
     * shows the error toast instead.
     */
    public int retryCount = 1;
    
    @Override
    public int getLayoutId() {
        return R.layout.to_activity_coin_video_ad;
    }
    
    @Override
    public void initViews() {
        Intent intent = getIntent();
        
        // The loader needs currentAd's position id and entity plus the scene, so currentAd must
        // already be set here.
        adLoader = new StyleAdDownloader(this, currentAd.getPositionId(), currentAd.getAdEntity(), getAdScene());
        ((StyleAdDownloader) adLoader).listener = adListener;
        
        coinCounts = intent.getIntegerArrayListExtra("intent_key_coin_count");
        needCommitCoin = intent.getBooleanExtra("intent_key_need_commit_coin", false);
        
        videoPlayer = findViewById(R.id.video_player);
        bottomAdView = findViewById(R.id.coin_bottom_ad_view);
        adIconView = findViewById(R.id.iv_ad_icon);
        closeButton = findViewById(R.id.iv_close);
        loadingView = findViewById(R.id.video_loading_view);
        
        closeButton.setOnClickListener(this);
        videoPlayer.setVideoListener(new VideoPlayer.VideoListener() {
            @Override
            public void onVideoStart() {
                // The loading spinner shown in bindAdViews stays visible until playback actually
                // starts.
                loadingView.hideLoading();
            }
            
            @Override
            public void onVideoCompleted() {
            }
        });
        
        adGuideView = findViewById(R.id.ad_guide_view);
        videoOverlay = findViewById(R.id.v_video_overlay);
        
        // Both views share one listener, so the reward logic is the same whichever view detects
        // activation.
        adGuideView.setAdActivatedListener(activatedListener);
        bottomAdView.setActivatedListener(activatedListener);
        
        bindAdViews();
        
        // Runs last, after the views are bound to this loader.
        adLoader.onAdOpened(currentAd.getAdEntity());
    }
    
    /**
     * Passed to the loader and to the reported events; the retain-dialog event and sendCoinRequest
     * use a literal 3 instead.
     */
    public int getAdScene() {
        return 3;
    }
    
    public void bindAdViews() {
        // The video URL is the entity's Ok field.
        videoPlayer.playUrl(currentAd.getAdEntity().Ok);
        bottomAdView.bindAd(adLoader, currentAd, coinCounts, needCommitCoin);
        new ImageLoader().load(adIconView, currentAd.getIconUrl());
        loadingView.showLoading();
    }
    
    /**
     * Marks both views as claimed, then pays coinCounts.get(0). The AD_APP_ACTIVE report and the
     * manager notification at the end run in both branches, whatever the commit result.
     */
    public TToActivatedListener activatedListener = new TToActivatedListener() {
        @Override
        public void onActivated() {
            if (adGuideView != null) {
                adGuideView.showClaimedState();
            }
            if (bottomAdView != null) {
                bottomAdView.markActivated();
            }
            if (needCommitCoin) {
                sendCoinRequest(coinCounts.get(0), AdActionType.VIDEO_INSTALL, new StringCallback() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            // A response code of -1 means the daily coin limit is reached. The
                            // ad's CoinVideoListener is told, and the labels switch to the limit
                            // state instead of rewarding.
                            if (object.optInt("code") == -1) {
                                AdManager manager = CoinAdManager.Holder.INSTANCE;
                                AdInfo ad = currentAd;
                                AdListenerHolder holder = manager.getListenerHolder(ad);
                                if (holder != null) {
                                    ((AdInfo.CoinVideoListener) holder.listener).onCoinLimitReached(ad);
                                }
                                showDailyLimitReached();
                            } else {
                                showCoinRewardToast();
                                CoinAdManager.Holder.INSTANCE.onCoinReward(currentAd, 0, coinCounts.get(0));
                            }
                            
                        } catch (JSONException e) {
                            // A response that is not valid JSON gives neither the reward nor the
                            // limit handling, and is only logged below.
                            e.printStackTrace();
                        }
                        
                        LogUtil.d("test_config", "commit coin onSuccess:" + s);
                    }
                    
                    @Override
                    public void onFailure(String s) {
                        LogUtil.d("test_config", "commit coin onFailure:" + s);
                        if (retryCount > 0) {
                            // Passes this same callback, so the resend's failure comes back here,
                            // now with retryCount at 0.
                            sendCoinRequest(coinCounts.get(0), AdActionType.VIDEO_INSTALL, this);
                            retryCount--;
                            LogUtil.d("test_config", "视频激活重试请求");
                        }else {
                            LogUtil.d("test_config", "视频激活重试次数用完");
                            ToastUtil.show("领取失败，请检查网络");
                        }
                    }
                });
            } else {
                showCoinRewardToast();
                CoinAdManager.Holder.INSTANCE.onCoinReward(currentAd, 0, coinCounts.get(0));
            }
            reportAdEvent(currentAd.getAdEntity(), "AD_APP_ACTIVE", getAdScene());
            coinManager.onAppActivated(currentAd);
        }
    };
    
    public AdDataLoader.AdDataListener adListener = new AdDataLoader.AdDataListener<StyleAdEntity>() {
        public CoinAdManager coinManager = CoinAdManager.Holder.INSTANCE;
        
        @Override
        public void onDownloadStarted(long downloadId, StyleAdEntity entity) {
            coinManager.onDownloadStart(currentAd);
            DownloadReporter.trackDownload(downloadId, currentAd);
            reportAdEvent(entity, "AD_APP_DOWNLOAD_START", getAdScene());
            // Binding the guide view and showing the overlay also require
            // FeatureConfig.current.adGuideEnabled, whereas the bottom view is always updated.
            if (adGuideView != null && FeatureConfig.current.adGuideEnabled) {
                adGuideView.onDownloadStart(downloadId, entity);
                showVideoOverlay(ToCoinVideoAdActivity.this);
            }
            if (bottomAdView != null) {
                bottomAdView.onDownloadStarted(downloadId, entity);
            }
        }
        
        @Override
        public void onInstallStarted(StyleAdEntity entity) {
        }
        
        @Override
        public void onAppActivated(StyleAdEntity entity) {
        }
    };
    
    /**
     * Reveals the overlay, binds the guide view to the first coin amount, and then posts
     * ShowOverlayRunnable so it runs on the UI thread after the current work, including this
     * visibility change.
     */
    public static void showVideoOverlay(ToCoinVideoAdActivity activity) {
        View videoOverlay = activity.videoOverlay;
        videoOverlay.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(videoOverlay, View.VISIBLE);
        activity.adGuideView.bind(activity.adLoader, currentAd.getAdEntity(), activity.coinCounts.get(0), activity.needCommitCoin);
        activity.adGuideView.post(new ShowOverlayRunnable(activity));
    }
    
    public void showCoinRewardToast() {
        ToastUtil.show(String.format("成功领取%d现金豆", coinCounts.get(0)));
    }
    
    /**
     * Shows the limit toast and switches both views to their limit-reached text, without paying
     * coins.
     */
    public void showDailyLimitReached() {
        ToastUtil.show("今天现金豆已领取完，请明天再来");
        bottomAdView.setClaimLabel();
        adGuideView.showClaimText();
    }
    
    /**
     * The dialog is shown from onClick with the video paused. Dismissing it resumes playback,
     * exiting finishes, and downloading triggers the same action as the bottom view's button.
     */
    public RetainDialogFragment.Listener retainDialogListener = new RetainDialogFragment.Listener() {
        @Override
        public void onExit() {
            finish();
        }

        @Override
        public void onDownload() {
            bottomAdView.handleActionClick();
        }

        @Override
        public void onDismiss() {
            if (videoPlayer != null) {
                videoPlayer.resume();
            }
        }
    };
    
    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        if (videoPlayer != null) {
            videoPlayer.resume();
        }
    }
    
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The activity closes at once only when both hold: the app was activated and the video
        // finished. Any other state keeps the user on the page with the retain dialog.
        if (v.getId() == R.id.iv_close) {
            if (bottomAdView.isActivated() && videoPlayer.isCompleted()) {
                AdManager manager = CoinAdManager.Holder.INSTANCE;
                AdInfo ad = currentAd;
                AdListenerHolder holder = manager.getListenerHolder(ad);
                if (holder != null) {
                    ((AdInfo.CoinVideoListener) holder.listener).onAdClose(ad);
                }
                finish();
            } else {
                // The pause is undone by retainDialogListener.onDismiss.
                if (videoPlayer != null) {
                    videoPlayer.pause();
                }
                RetainDialogFragment dialogFragment = new RetainDialogFragment();
                dialogFragment.listener = retainDialogListener;
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                FragmentTransaction addTransaction = transaction.add(dialogFragment, "to_retain_dialog");
                VdsAgent.onFragmentTransactionAdd(transaction, dialogFragment, "to_retain_dialog", addTransaction);
                // Committing while allowing state loss avoids an exception if the activity's state
                // is already saved, but then the dialog may not survive a restore.
                addTransaction.commitAllowingStateLoss();

                reportAdEvent(currentAd.getAdEntity(), "AD_SHOW_RETAIN_DIALOG", 3);
            }
        }
    }
    
    @Override
    public void finish() {
        // The player is stopped and the loader released after the activity is marked finishing.
        // Because this runs on every finish, including from the retain dialog, playback and
        // downloads are torn down however the screen closes.
        super.finish();
        if (videoPlayer != null) {
            videoPlayer.stop();
        }
        
        if (adLoader != null) {
            adLoader.release();
        }
        
        // The ad is cleared below, so a second finish() reports and removes nothing.
        if (currentAd != null) {
            reportAdEvent(currentAd.getAdEntity(), "AD_CLOSE", getAdScene());
            CoinAdManager.Holder.INSTANCE.remove(currentAd);
        }
        currentAd = null;
    }
    
    @Override
    public void performAdAction() {
        CoinBottomAdView bottomAdView = this.bottomAdView;
        if (bottomAdView != null) {
            bottomAdView.handleActionClick();
        }
    }
    
    /**
     * Each call uses a fresh random UUID, so the retry goes out as a new request id with the same
     * coin count and action.
     */
    public final void sendCoinRequest(int coinCount, AdActionType actionType, StringCallback callback) {
        CoinRequestSender.commitCoin(3, actionType, coinCount, AdSource.DEFAULT, UUID.randomUUID().toString(), "", callback);
    }
    
    /**
     * These static accessors hand private state to helper objects outside the class, such as the
     * runnables and views.
     */
    public static ImageView getCloseButton(ToCoinVideoAdActivity activity) {
        return activity.closeButton;
    }
    
    /**
     * Uses a postfix decrement, so it returns the value before the decrement: with retryCount at
     * 1, it returns 1 and leaves 0.
     */
    public static int decrementRetryCount(ToCoinVideoAdActivity activity) {
        return activity.retryCount--;
    }
    
    public static int getRetryCount(ToCoinVideoAdActivity activity) {
        return activity.retryCount;
    }
    
    public static CoinAdManager getCoinManager(ToCoinVideoAdActivity activity) {
        return activity.coinManager;
    }
    
    public static CoinBottomAdView getBottomAdView(ToCoinVideoAdActivity activity) {
        return activity.bottomAdView;
    }
    
    public static AdDataLoader getAdLoader(ToCoinVideoAdActivity activity) {
        return activity.adLoader;
    }
    
    public static List getCoinCounts(ToCoinVideoAdActivity activity) {
        return activity.coinCounts;
    }
    
    public static AdGuideView getAdGuideView(ToCoinVideoAdActivity activity) {
        return activity.adGuideView;
    }
    
    public static VideoPlayer getVideoPlayer(ToCoinVideoAdActivity activity) {
        return activity.videoPlayer;
    }
    
    public static VideoLoadingView getLoadingView(ToCoinVideoAdActivity activity) {
        return activity.loadingView;
    }
    
    public static ImageView getAdIconView(ToCoinVideoAdActivity activity) {
        return activity.adIconView;
    }
    
    public static void sendCoinRequest(ToCoinVideoAdActivity activity, int coinCount, AdActionType actionType, StringCallback callback) {
        activity.sendCoinRequest(coinCount, actionType, callback);
    }
    
    public static boolean isNeedCommitCoin(ToCoinVideoAdActivity activity) {
        return activity.needCommitCoin;
    }
    
    /**
     * Implemented by activatedListener and handed to the guide view and the bottom view, which
     * call onActivated when the advertised app is activated.
     */
    public interface TToActivatedListener {
        void onActivated();
    }
}
