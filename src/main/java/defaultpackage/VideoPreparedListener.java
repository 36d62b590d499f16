package defaultpackage;

import android.media.MediaPlayer;

import com.tmsdk.module.ad.StyleAdEntity;
import com.to.tosdk.activity.view.ToRewardAdActivity;

/**
 * Starts the reward video's countdown once the video is ready to play.
 */
public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ToRewardAdActivity activity;
    public final StyleAdEntity adEntity;

    public VideoPreparedListener(ToRewardAdActivity activity, StyleAdEntity adEntity) {
        this.activity = activity;
        this.adEntity = adEntity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Starting here, and not when the player is set up, keeps the countdown from running while
        // the video is still loading.
        ToRewardAdActivity.startCountDown(activity, adEntity);
    }
}
