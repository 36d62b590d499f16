package defaultpackage;

import android.media.MediaPlayer;

import com.to.tosdk.activity.view.ToRewardAdActivity;

/**
 * Records the end of the reward video, so onResume does not restart it.
 */
public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ToRewardAdActivity activity;

    public VideoCompletionListener(ToRewardAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Set through the activity's static accessor. onResume reads this flag before it would
        // restart playback.
        ToRewardAdActivity.setVideoEnded(activity, true);
    }
}
