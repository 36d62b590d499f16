package defaultpackage;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.zentetec.common.util.SceneStatistics;

import java.util.List;

public class RewardVideoAdapter extends BaseAd implements IRewardVideoAd {
    // -1 before playback has started, 0 once the duration has been reported
    public long startTime = -1;
    public KsRewardVideoAd rewardVideoAd;

    @Override
    public void destroyInternal(Object adObject) {
        if (adObject instanceof KsRewardVideoAd) {
            ((KsRewardVideoAd) adObject).setRewardAdInteractionListener(null);
        }
        reportDuration();
    }

    @Override
    public void loadInternal() {
        if (!SdkModule.getInstance().isInitialized()) {
            onAdError(KeyHelper.process(""));
            return;
        }
        if (TextUtils.isEmpty(SdkModule.getInstance().getAppId())) {
            onAdError(KeyHelper.process(""));
            return;
        }
        rewardVideoAd = null;
        KsScene ksScene = new KsScene.Builder(Long.parseLong(mPlacementId)).build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(ksScene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Logger3.log(KeyHelper.process(""), KeyHelper.process(""));
                onAdError(msg);
            }

            @Override
            public void onRequestResult(int code) {
                Logger3.log(KeyHelper.process(""), KeyHelper.process("") + code);
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                if (list != null && list.size() > 0) {
                    rewardVideoAd = list.get(0);
                    Logger3.log(KeyHelper.process(""), KeyHelper.process(""));

                    bindRewardInteraction();
                } else {
                    onAdError(null);
                }
            }

            public final void bindRewardInteraction() {
                if (rewardVideoAd != null && rewardVideoAd.isAdEnable()) {
                    rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            RewardVideoAdapter.this.onAdClicked();
                        }

                        @Override
                        public void onPageDismiss() {
                            onAdClose();
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            onVideoComplete();
                            reportDuration();
                        }

                        @Override
                        public void onVideoPlayError(int code, int extra) {
                            onAdError(KeyHelper.process(""));
                        }

                        @Override
                        public void onVideoPlayStart() {
                            startTime = System.currentTimeMillis();
                            onAdImpression();
                        }

                        @Override
                        public void onRewardVerify() {
                        }
                    });
                    onAdLoaded(rewardVideoAd);
                } else {
                    onAdError(null);
                }
            }
        });
    }


    @Override
    public int getAdType() {
        return 130;
    }

    @Override
    public String sdkName() {
        return KeyHelper.process("");
    }

    @Override
    public void show(Activity activity) {
        if (mAdObject instanceof KsRewardVideoAd && isValid() && mState == 3) {
            runUIThread(new Runnable() {
                @Override
                public void run() {
                    SceneStatistics.AdStatisticBuilder.newInstance(mStatisticBuilder)
                            .addSdkName(sdkName())
                            .addKeyValue(KeyHelper.process(""), KeyHelper.process(""))
                            .statistic(KeyHelper.process(""));
                    ((KsRewardVideoAd) mAdObject).showRewardVideoAd(activity, null);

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

    public final void reportDuration() {
        if (startTime == -1) {
            startTime = 0;
            SceneStatistics.AdStatisticBuilder.newInstance(mStatisticBuilder)
                    .addSdkName(sdkName())
                    .addKeyValue(KeyHelper.process(""), KeyHelper.process(""))
                    .statistic(KeyHelper.process(""));
        } else if (startTime > 0) {
            long duration = System.currentTimeMillis() - startTime;
            startTime = 0;
            if (duration > 0) {
                SceneStatistics.AdStatisticBuilder.newInstance(mStatisticBuilder)
                        .addSdkName(sdkName())
                        .addKeyValue(KeyHelper.process(""), TimeFormatter.format(duration))
                        .statistic(KeyHelper.process(""));
            }
        }
    }
}
