package defaultpackage;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.tmsdk.module.ad.StyleAdEntity;
import com.to.tosdk.activity.view.ToRewardAdActivity;

/**
 * The reward video's countdown: shows the seconds left; when they have run out the close button
 * replaces it and the ad's centre card is shown.
 */
public class CountDownHelper extends CountDownBase {
    public final ToRewardAdActivity activity;
    public final StyleAdEntity adEntity;

    public CountDownHelper(ToRewardAdActivity activity, long millisInFuture, long countDownInterval, StyleAdEntity adEntity) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.adEntity = adEntity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds, truncated: 4500 ms shows "4s". These overrides never call the callback.
        ToRewardAdActivity.getCountDownText(activity).setText(millisUntilFinished / 1000L + "s");
    }

    @Override
    public void onFinish() {
        View countDownText = ToRewardAdActivity.getCountDownText(activity);
        countDownText.setVisibility(View.GONE);
        // Reports the direct visibility change to GrowingIO's tracking.
        VdsAgent.onSetViewVisibility(countDownText, View.GONE);
        // The close button appears only once the countdown text is hidden.
        ToRewardAdActivity.getTopCloseView(activity).setVisibility(View.VISIBLE);
        ToRewardAdActivity.showCenterAdView(activity, adEntity);
    }
}
