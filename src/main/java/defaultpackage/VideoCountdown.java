package defaultpackage;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.to.tosdk.widget.VideoPlayer;

/**
 * The video player's countdown: shows the seconds left and hides itself when they have run out.
 */
public class VideoCountdown extends CountDownBase {
    public final VideoPlayer videoPlayer;

    public VideoCountdown(VideoPlayer videoPlayer, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.videoPlayer = videoPlayer;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds, rounded down: 4 999 ms left shows "4s", so the last second reads "0s".
        videoPlayer.countdownText.setText(millisUntilFinished / 1000L + "s");
    }

    @Override
    public void onFinish() {
        videoPlayer.countdownText.setVisibility(View.GONE);
        // Tells the GrowingIO agent of the visibility change made on the line above.
        VdsAgent.onSetViewVisibility(videoPlayer.countdownText, View.GONE);
    }
}
