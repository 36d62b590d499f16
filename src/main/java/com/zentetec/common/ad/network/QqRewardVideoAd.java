package com.zentetec.common.ad.network;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.zentetec.common.util.SceneStatistics;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.ui.video.VideoPlaybackState;

import defaultpackage.BaseAd;
import defaultpackage.KeyHelper;
import defaultpackage.SdkModuleD;
import defaultpackage.ShowableAd;
import defaultpackage.TimeFormatter;

import java.util.Map;

public class QqRewardVideoAd extends BaseAd implements ShowableAd {

    public RewardVideoAD rewardVideoAd;
    public String posId;
    public long showStartTime = -1L;
    public Context context;

    public QqRewardVideoAd(Context context) {
        this.context = context;
        posId = SdkModuleD.getInstance().getAppId();
    }

    @Override
    public void destroyInternal(Object o) {
        rewardVideoAd = null;
        context = null;
        reportDuration();
    }

    @Override
    public void loadInternal() {
        if (TextUtils.isEmpty(posId)) {
            onAdError(KeyHelper.process(""));
            return;
        }

        rewardVideoAd = new RewardVideoAD(context, mPlacementId,
                new RewardVideoADListener() {
                    @Override
                    public void onADLoad() {
                        String ecpmStr = rewardVideoAd.getECPMLevel();
                        if (!TextUtils.isEmpty(ecpmStr)) {
                            try {
                                mRealEcpm = Integer.parseInt(ecpmStr);
                            } catch (NumberFormatException ignored) {
                            }
                            if (null != mStatisticBuilder) {
                                mStatisticBuilder.addKeyValue(
                                        KeyHelper.process(""), ecpmStr);
                            }
                        }
                        onAdLoaded(rewardVideoAd);
                    }

                    @Override
                    public void onVideoCached() {
                    }

                    @Override
                    public void onADShow() {
                        // 记录广告展示时间
                        showStartTime = System.currentTimeMillis();

                        SceneStatistics.AdStatisticBuilder.newInstance(mStatisticBuilder).addSdkName(sdkName())
                                .addKeyValue(KeyHelper.process(""), KeyHelper.process(""))
                                .statistic(KeyHelper.process(""));
                        QqRewardVideoAd.this.onAdImpression();
                    }

                    @Override
                    public void onADExpose() {
                    }

                    @Override
                    public void onReward(Map<String, Object> map) {
                        QqRewardVideoAd.this.onVideoComplete();
                    }

                    @Override
                    public void onADClick() {
                        QqRewardVideoAd.this.onAdClicked();
                    }

                    @Override
                    public void onVideoComplete() {
                        QqRewardVideoAd.this.reportDuration();
                    }

                    @Override
                    public void onADClose() {
                        QqRewardVideoAd.this.onAdClose();
                        VideoPlaybackState.setPlaying(false);
                    }

                    @Override
                    public void onError(AdError adError) {
                        QqRewardVideoAd.this.onAdError(adError.getErrorMsg());
                        VideoPlaybackState.setPlaying(false);
                    }

                }, false);

        rewardVideoAd.loadAD();
    }

    @Override
    public String sdkName() {
        return KeyHelper.process("");
    }

    @Override
    public void showAd(Activity activity) {
        if (rewardVideoAd != null && !rewardVideoAd.hasShown()
                /*不能大于过期时间*/
                && SystemClock.elapsedRealtime() < (rewardVideoAd.getExpireTimestamp() - 1000)
                && mState == 3) {
            VideoPlaybackState.setPlaying(true);
            runUIThread(new Runnable() {
                @Override
                public void run() {

                    SceneStatistics.AdStatisticBuilder.newInstance(mStatisticBuilder).addSdkName(sdkName())
                            .addKeyValue(KeyHelper.process(""), KeyHelper.process(""))
                            .statistic(KeyHelper.process(""));

                    rewardVideoAd.showAD();

                    mHasCallShow = true;
                }
            });
        } else {
            SceneStatistics.AdStatisticBuilder.newInstance(mStatisticBuilder).addSdkName(sdkName())
                    .addKeyValue(KeyHelper.process(""), String.valueOf(mState))
                    .addKeyValue(KeyHelper.process(""), KeyHelper.process(""))
                    .statistic(KeyHelper.process(""));
        }
    }

    public final synchronized void reportDuration() {
        // -1 表示广告从未展示
        if (showStartTime == -1L) {
            showStartTime = 0;
            SceneStatistics.AdStatisticBuilder.newInstance(mStatisticBuilder).addSdkName(sdkName())
                    .addKeyValue(KeyHelper.process(""), KeyHelper.process(""))
                    .statistic(KeyHelper.process(""));
            return;
        }
        if (showStartTime > 0) {
            long duration = System.currentTimeMillis() - showStartTime;
            showStartTime = 0L;
            if (duration > 0) {

                SceneStatistics.AdStatisticBuilder.newInstance(mStatisticBuilder).addSdkName(sdkName())
                        .addKeyValue(KeyHelper.process(""), TimeFormatter.format(duration))
                        .statistic(KeyHelper.process(""));
            }
        }
    }

    @Override
    public int getAdType() {
        return 113;
    }

    @Override
    public long getAdValidPeriod() {
        return 2400000L;
    }
}
