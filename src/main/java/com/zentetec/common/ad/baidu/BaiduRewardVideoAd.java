package com.zentetec.common.ad.baidu;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.zentetec.common.util.SceneStatistics;
import com.ui.video.VideoPlaybackState;

import defaultpackage.BaseAd;
import defaultpackage.InterstitialAd;
import defaultpackage.KeyHelper;
import defaultpackage.RewardAdSwitch;
import defaultpackage.TimeFormatter;

/**
 * 百度激励视频
 */

public class BaiduRewardVideoAd extends BaseAd implements InterstitialAd {

    public Context context;
    public RewardVideoAd rewardVideo;
    public long showTime =-1;

    public BaiduRewardVideoAd(Context context) {
        this.context = context;
    }

    @Override
    public void destroyInternal(Object parameter) {
        finishPlayback();
        context = null;
    }

    @Override
    public void loadInternal() {

        if (!RewardAdSwitch.getInstance().isEnabled()) {
            onAdError(KeyHelper.process(""));
            return;
        }

        RewardVideoAd.RewardVideoAdListener listener = new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                showTime = System.currentTimeMillis();
                reportImpression();
            }

            @Override
            public void onAdClick() {
                reportClick();

            }

            @Override
            public void onAdFailed(String reason) {
                reportError(reason);
                VideoPlaybackState.setPlaying(false);

            }

            @Override
            public void onVideoDownloadFailed() {//视频下载失败
                reportDownloadError(KeyHelper.process(""));
            }

            @Override //视频下载完毕
            public void onVideoDownloadSuccess() {
                reportLoaded(rewardVideo);
            }

            @Override
            public void playCompletion() {//视频播放完毕
                reportComplete();

                VideoPlaybackState.setPlaying(false);
                finishPlayback();

            }

            @Override
            public void onAdLoaded() {

            }



            @Override
            public void onAdClose(float playScale) { //视频关闭

                reportClose();
                finishPlayback();
                VideoPlaybackState.setPlaying(false);

            }

            @Override
            public void onRewardVerify(boolean b) {

            }

            @Override
            public void onAdSkip(float playScale) {//视频跳过
                reportSkip();
                VideoPlaybackState.setPlaying(false);
                finishPlayback();

            }
        };
        rewardVideo = new RewardVideoAd(context, mPlacementId, listener, true);
        rewardVideo.load();
    }


    public final synchronized void finishPlayback() {
        reportDuration();
    }

    private void reportDuration() {
        if (showTime == -1){
            showTime = 0;
            SceneStatistics.AdStatisticBuilder.newInstance(mStatisticBuilder)
                    .addSdkName(sdkName())
                    .addKeyValue(KeyHelper.process(""), KeyHelper.process(""))
                    .statistic(KeyHelper.process(""));
        }else if(showTime > 0){

            long duration = System.currentTimeMillis()- showTime;
            showTime = 0;

            if (duration > 0){
                SceneStatistics.AdStatisticBuilder.newInstance(mStatisticBuilder)
                        .addSdkName(sdkName())
                        .addKeyValue(KeyHelper.process(""), TimeFormatter.formatDuration(duration))
                        .statistic(KeyHelper.process(""));
            }

        }
    }


    private void reportSkip() {
        onSkippedVideo();
    }

    private void reportComplete() {
        onVideoComplete();
    }

    private void reportClose() {
        onAdClose();

    }

    private void reportImpression() {
        onAdImpression();
    }

    private void reportDownloadError(String reason) {
        onAdError(reason);

    }

    private void reportClick() {
        onAdClicked();
    }

    private void reportError(String reason) {
        onAdError(reason);
    }

    private void reportLoaded(Object ad) {
        onAdLoaded(ad);
    }


    @Override
    public String sdkName() {
        return KeyHelper.process("");
    }

    @Override
    public int getAdType() {
        return 152;
    }


    @Override
    public void show2(Activity activity) {

        if (null != rewardVideo && rewardVideo.isReady() && isValid() && mState == 3) {

            runUIThread(new Runnable() {
                @Override
                public void run() {

                    SceneStatistics.AdStatisticBuilder.newInstance(mStatisticBuilder)
                            .addSdkName(sdkName())
                            .addKeyValue(KeyHelper.process(""), KeyHelper.process(""))
                            .statistic(KeyHelper.process(""));

                    rewardVideo.show();
                    mHasCallShow = true;

                }
            });
        } else {

            SceneStatistics.AdStatisticBuilder.newInstance(mStatisticBuilder)
                    .addSdkName(sdkName())
                    .addKeyValue(KeyHelper.process(""), String.valueOf(mState))
                    .addKeyValue(KeyHelper.process(""), KeyHelper.process(""))
                    .statistic(KeyHelper.process(""));
        }
    }

}
