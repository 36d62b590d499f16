/*
 * Plays a rewarded video ad for the static currentAd in a VideoView and lets the user open or
 * install the advertised app. The video's prepared, error and completion listeners each receive
 * this activity and work through its static helpers, such as showCenterAdView, startCountDown and
 * setVideoEnded. A delayed task shows the close button after five seconds unless a countdown has
 * begun, and startCountDown then runs an 18-second countdown. Download, install and activation
 * events from the loader are reported and passed to RewardAdManager. Pause and resume save and
 * restore the playback position and the countdown.
 */
package com.to.tosdk.activity.view;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import sdk.internal.core.ui.base.BaseActivity;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lib.tosdk.R;
import com.tmsdk.module.ad.StyleAdEntity;
import com.to.tosdk.widget.ToCenterAdView;

import defaultpackage.AdData;
import defaultpackage.AdDataLoader;
import defaultpackage.AdInfo;
import defaultpackage.AdListenerHolder;
import defaultpackage.AdManager;
import defaultpackage.ClickFilter;
import defaultpackage.CoinAdManager;
import defaultpackage.CountDownBase;
import defaultpackage.CountDownHelper;
import defaultpackage.DownloadReporter;
import defaultpackage.ImageLoader;
import defaultpackage.RewardAdManager;
import defaultpackage.StyleAdDownloader;
import defaultpackage.VideoCompletionListener;
import defaultpackage.VideoErrorListener;
import defaultpackage.VideoPreparedListener;

public class ToRewardAdActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Must be set before launch, because initViews dereferences it straight away.
     */
    public static AdInfo currentAd;
    public AdDataLoader adLoader;
    public VideoView videoView;
    public TextView countDownText;
    public ToCenterAdView centerAdView;
    public ImageView topIconView;
    public ImageView bottomIconView;
    public TextView bottomDescText;
    public TextView bottomCheckText;
    public TextView titleText;
    public ImageView topCloseView;
    /**
     * Set through setVideoEnded. Once it is true, onResume no longer restarts playback.
     */
    public boolean videoEnded;
    public CountDownBase countDownController;
    /**
     * Despite its name, startCountDown sets this to true when a countdown begins. That flag stops
     * the five-second task from showing the close button.
     */
    public boolean countDownFinished;
    public RewardAdManager adManager;
    public Handler handler = new Handler();
    /**
     * Holds the playback position saved in onPause. A value of 0 means there is nothing to
     * restore.
     */
    public int savedPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.to_activity_to_reward_video;
    }

    @Override
    public void initViews() {

        adLoader = new StyleAdDownloader(this, currentAd.getPositionId(), currentAd.getAdEntity(), getAdScene());
        ((StyleAdDownloader) adLoader).listener = adListener;
        adManager = RewardAdManager.Holder.INSTANCE;
        centerAdView = findViewById(R.id.center_view);
        topIconView = findViewById(R.id.top_icon_iv);
        countDownText = findViewById(R.id.top_count_down_tv);
        bottomIconView = findViewById(R.id.bottom_icon_iv);
        bottomDescText = findViewById(R.id.bottom_desc_tv);
        titleText = findViewById(R.id.bottom_title_tv);
        bottomCheckText = findViewById(R.id.bottom_check_tv);
        topCloseView = findViewById(R.id.top_close_iv);
        topCloseView.setOnClickListener(this);
        bottomCheckText.setOnClickListener(this);

        // After 5000 ms, the close button appears and the countdown text hides, but only if
        // startCountDown has not run yet. finish() removes this task if the activity closes
        // earlier.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!countDownFinished) {
                    topCloseView.setVisibility(View.VISIBLE);
                    countDownText.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(countDownText, View.GONE);
                }
            }
        }, 5000L);
        videoView = findViewById(R.id.video_view);
        StyleAdEntity adEntity = currentAd.getAdEntity();

        //设置视频路径
        videoView.setVideoURI(Uri.parse(adEntity.Ok));
        //设置视频准备监听
        videoView.setOnPreparedListener(new VideoPreparedListener(this, adEntity));
        videoView.setOnErrorListener(new VideoErrorListener(this));
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
        // Starts right after the listeners are attached, so the prepared, error and completion
        // callbacks are in place before playback begins.
        videoView.start();

        centerAdView.setOnAdClickListener(new ToCenterAdView.OnAdClickListener() {
            @Override
            public void onAdClick() {
                claimReward();
            }
        });
        adLoader.onAdOpened(currentAd.getAdEntity());
    }

    public int getAdScene() {
        return 1;
    }

    /**
     * Opens the app when the entity's bL field is non-empty, or else when the package named by aS
     * is installed. In every other case, including a null currentAd, it does nothing.
     */
    public final void claimReward() {
        AdData adData = currentAd;
        if (adData != null) {
            StyleAdEntity as = adData.getAdEntity();

            if (!TextUtils.isEmpty(as.bL)) {
                adLoader.openApp(currentAd.getAdEntity());
            } else if (ClickFilter.isPackageInstalled(this, currentAd.getAdEntity().aS)) {

                adLoader.openApp(currentAd.getAdEntity());
            }
        }
    }

    /**
     * Activation opens the app and then reports it. An install start counts as an ad show, and a
     * download start is reported and tracked by its download id.
     */
    public AdDataLoader.AdDataListener adListener = new AdDataLoader.AdDataListener<StyleAdEntity>() {
        @Override
        public void onAppActivated(StyleAdEntity entity) {
            adLoader.openApp(entity);
            reportAdEvent(currentAd.getAdEntity(), "AD_APP_ACTIVE", getAdScene());
            adManager.onAppActivated(currentAd);
        }

        @Override
        public void onInstallStarted(final StyleAdEntity entity) {
            adLoader.onAdShow(entity);
            reportAdEvent(currentAd.getAdEntity(), "AD_APP_INSTALL_START", getAdScene());
        }

        @Override
        public void onDownloadStarted(final long downloadId, StyleAdEntity entity) {
                reportAdEvent(currentAd.getAdEntity(), "AD_APP_DOWNLOAD_START", getAdScene());
            adManager.onDownloadStart(currentAd);
            DownloadReporter.trackDownload(downloadId, currentAd);

        }
    };

    @Override
    public void onPause() {
        if (videoView != null) {
            // The position must be read before pause() so that onResume can seek back to it.
            savedPosition = videoView.getCurrentPosition();
            videoView.pause();
        }
        if (countDownController != null) {
            countDownController.pause();
        }


        super.onPause();
    }

    @Override
    public void onResume() {


        // Playback resumes only if a position was saved and the video has not ended. Resetting
        // savedPosition to 0 stops later resumes from seeking back again.
        if(savedPosition>0 && videoView!=null&&!videoEnded) {
            videoView.start();
            videoView.seekTo(savedPosition);
            savedPosition=0;
        }
        if (countDownController != null) {
            countDownController.resume();
        }
        super.onResume();
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);

        // Fast repeated clicks are ignored, so a double tap cannot open the app twice or close
        // twice.
        if (ClickFilter.isFastClick()) {
            return;
        }

        if (view.getId() == R.id.bottom_check_tv) {
            claimReward();
        } else if (view.getId() == R.id.top_close_iv) {
            // The ad's RewardVideoListener hears onAdClose before the activity finishes.
            AdManager manager = adManager;
            if (manager != null) {
                AdInfo ad = currentAd;
                AdListenerHolder holder = manager.getListenerHolder(ad);
                if (holder != null) {
                    ((AdInfo.RewardVideoListener) holder.listener).onAdClose(ad);
                }
            }
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();

        if (countDownController != null) {
            countDownController.cancel();
        }

        if (handler != null) {
            // A null token clears every pending callback and message on this handler, including
            // the five-second close-button task.
            handler.removeCallbacksAndMessages(null);
        }
        if (adLoader != null) {
            adLoader.release();
        }

        reportAdEvent(currentAd.getAdEntity(), "AD_CLOSE", getAdScene());
        if (currentAd != null) {
            CoinAdManager.Holder.INSTANCE.remove(currentAd);
        }
    }

    @Override
    public void performAdAction() {
        claimReward();
    }

    public static void showCenterAdView(ToRewardAdActivity activity, final StyleAdEntity msgEntity) {
        activity.centerAdView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(activity.centerAdView, View.VISIBLE);
        activity.centerAdView.bindAd(msgEntity);
    }

    public static void startCountDown(final ToRewardAdActivity activity, final StyleAdEntity msgEntity) {
        // Any running countdown is cancelled first, so repeated calls never run two at once.
        if (null != activity.countDownController) {
            activity.countDownController.cancel();
        }
        activity.countDownFinished = true;
        activity.topCloseView.setVisibility(View.GONE);
        activity.countDownText.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(activity.countDownText, View.VISIBLE);
        // Runs for 18,000 ms, ticking every 1,000 ms, which gives 18 ticks before it ends.
        activity.countDownController = new CountDownHelper(activity, 18 * 1000L, 1000L, msgEntity);
        activity.countDownController.start();
        // Icons and texts come from the entity's Pg, tr, Qb and wM fields. A null entity still
        // starts the countdown but leaves them unset.
        if (msgEntity != null) {
            new ImageLoader().load(activity.topIconView, msgEntity.Pg);
            new ImageLoader().load(activity.bottomIconView, msgEntity.Pg);
            activity.titleText.setText(msgEntity.tr);
            activity.bottomDescText.setText(msgEntity.Qb);
            activity.bottomCheckText.setText(msgEntity.wM);
        }
    }

    public static ImageView getTopCloseView(ToRewardAdActivity activity) {
        return activity.topCloseView;
    }

    public static boolean isCountDownFinished(ToRewardAdActivity activity) {
        return activity.countDownFinished;
    }

    public static TextView getCountDownText(ToRewardAdActivity activity) {
        return activity.countDownText;
    }

    public static AdDataLoader getAdLoader(ToRewardAdActivity activity) {
        return activity.adLoader;
    }

    public static RewardAdManager getAdManager(ToRewardAdActivity activity) {
        return activity.adManager;
    }

    public static void triggerCheckAction(ToRewardAdActivity activity) {
        activity.claimReward();
    }

    /**
     * Returns the value it assigned, so callers can use it inline.
     */
    public static boolean setVideoEnded(ToRewardAdActivity activity, boolean videoEnded) {
        return activity.videoEnded = videoEnded;
    }
}
