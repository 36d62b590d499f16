package defaultpackage;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.zentetec.common.util.SceneStatistics;
import com.ui.video.VideoPlaybackState;

import java.util.List;

/**
 * 快手全屏视频广告
 */
public class KsFullScreenVideoAdapter extends BaseAd implements ShowableAd {

    public KsFullScreenVideoAd fullScreenVideoAd;
    public long playStartTime = -1;

    @Override
    public String sdkName() {
        return KeyHelper.process("");
    }

    @Override
    public int getAdType() {
        return 131;
    }

    @Override
    public void destroyInternal(Object o) {
        if (o instanceof KsFullScreenVideoAd) {
            ((KsFullScreenVideoAd) o).setFullScreenVideoAdInteractionListener(null);
        }
        reportPlayDuration();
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
        fullScreenVideoAd = null;
        KsScene scene = new KsScene.Builder(Long.parseLong(mPlacementId)).build();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene,
                new KsLoadManager.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        Logger3.log(KeyHelper.process(""),
                                KeyHelper.process("")
                                        + i + s);
                        onAdError(s);
                        VideoPlaybackState.setPlaying(false);
                    }

                    @Override
                    public void onRequestResult(int i) {
                        Logger3.log(KeyHelper.process(""),
                                KeyHelper.process("")
                                        + i);
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                        if (list != null && list.size() > 0) {
                            fullScreenVideoAd = list.get(0);
                            Logger3.log(KeyHelper.process(""),
                                    KeyHelper.process(""));
                            bindInteractionListener();
                        } else {
                            onAdError(null);
                        }
                    }

                    public final void bindInteractionListener() {

                        if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable()) {
                            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                                @Override
                                public void onAdClicked() {
                                    KsFullScreenVideoAdapter.this.onAdClicked();
                                }

                                @Override
                                public void onVideoPlayError(int i, int i1) {
                                    onAdError(KeyHelper.process(""));
                                    VideoPlaybackState.setPlaying(false);
                                }

                                @Override
                                public void onVideoPlayStart() {
                                    playStartTime = System.currentTimeMillis();
                                    onAdImpression();
                                }

                                @Override
                                public void onVideoPlayEnd() {
                                    onVideoComplete();
                                }

                                @Override
                                public void onSkippedVideo() {
                                    KsFullScreenVideoAdapter.this.onSkippedVideo();
                                }

                                @Override
                                public void onPageDismiss() {
                                    onAdClose();
                                    VideoPlaybackState.setPlaying(false);
                                }
                            });
                            onAdLoaded(fullScreenVideoAd);
                        } else {
                            onAdError(null);
                        }
                    }
                });

    }

    @Override
    public void show(final Activity activity) {
        if (mAdObject instanceof KsFullScreenVideoAd && isValid() && mState == 3) {
            VideoPlaybackState.setPlaying(true);
            runUIThread(new Runnable() {
                @Override
                public void run() {
                    SceneStatistics.AdStatisticBuilder.newInstance(mStatisticBuilder).addSdkName(sdkName())
                            .addKeyValue(KeyHelper.process(""),
                                    KeyHelper.process(""))
                            .statistic(KeyHelper.process(""));
                    ((KsFullScreenVideoAd) mAdObject).showFullScreenVideoAd(activity, null);
                    mHasCallShow = true;
                }
            });
        } else {
            SceneStatistics.AdStatisticBuilder.newInstance(mStatisticBuilder).addSdkName(sdkName())
                    .addKeyValue(KeyHelper.process(""), String.valueOf(mState))
                    .addKeyValue(KeyHelper.process(""),
                            KeyHelper.process(""))
                    .statistic(KeyHelper.process(""));
        }
    }

    public final synchronized void reportPlayDuration() {
        if (playStartTime == -1) {
            playStartTime = 0;
            SceneStatistics.AdStatisticBuilder.newInstance(mStatisticBuilder).addSdkName(sdkName())
                    .addKeyValue(KeyHelper.process(""), KeyHelper.process(""))
                    .statistic(KeyHelper.process(""));
        } else if (playStartTime > 0) {
            long playDuration = System.currentTimeMillis() - playStartTime;
            playStartTime = 0;
            if (playDuration > 0) {
                SceneStatistics.AdStatisticBuilder.newInstance(mStatisticBuilder).addSdkName(sdkName())
                        .addKeyValue(KeyHelper.process(""),
                                TimeFormatter.format(playDuration))
                        .statistic(KeyHelper.process(""));
            }
        }
    }
}
