package defaultpackage;

import android.media.MediaPlayer;
import android.view.View;

import com.to.tosdk.activity.view.ToRewardAdActivity;

/**
 * A reward video that cannot play counts as ended: the close button is shown at once and the
 * player's error dialog is suppressed.
 */
public class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final ToRewardAdActivity activity;

    public VideoErrorListener(ToRewardAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        ToRewardAdActivity.setVideoEnded(activity, true);
        // With no playback, the close button is the only way out, so it is shown at once.
        ToRewardAdActivity.getTopCloseView(activity).setVisibility(View.VISIBLE);
        // Returning true marks the error as handled, so MediaPlayer does not call the completion
        // listener afterwards.
        return true;
    }
}
