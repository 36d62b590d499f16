package defaultpackage;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.event.EventPauseTurntable;

import org.greenrobot.eventbus.EventBus;

/**
 * Retain dialog of the play pages. When the user leaves a game short of its current reward stage,
 * it tells how far the reward is and lets the user stay or leave. While it shows, the turntable is
 * paused (EventPauseTurntable); closing it posts RetainDismissEvent.
 */
public class RewardTracker {

    /**
     * Created on the first getInstance and kept for the life of the process.
     */
    public static RewardTracker instance;

    public static RewardTracker getInstance() {
        if (instance == null) {
            instance = new RewardTracker();
        }
        return instance;
    }

    /**
     * Leaving a game page. With plays still missing to the stage's rewardCount, the retain dialog
     * shows how many and the stage's rewardAmount; otherwise the page is left at once. A page that
     * has already left (no activity) is not tracked.
     */
    public void track(Activity activity, String playKey, int rewardCount, int currentCount, int rewardAmount) {
        if (activity == null) {
            return;
        }
        // Already at or past the stage, so nothing is lost and the page is left without asking.
        // With rewardCount 5 and currentCount 3, the dialog says 2 plays are missing.
        if (currentCount >= rewardCount) {
            activity.onBackPressed();
            return;
        }
        showRetainDialog(activity, activity.getString(R.string.idiom_retain_play, rewardCount - currentCount, rewardAmount));
    }

    /**
     * Leaving the scratch-card list with cards left. Returns true when the retain dialog is shown,
     * so the caller does not go back itself.
     */
    public boolean showRewardDialog(Activity activity, int cardNumLeft) {
        // A finishing activity cannot host the dialog; false lets the caller go back itself.
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        showRetainDialog(activity, activity.getString(R.string.idiom_retain_card, cardNumLeft));
        return true;
    }

    /**
     * The turntable is paused before the dialog shows. RetainDismissEvent is posted on every
     * dismiss, whether the user stays or leaves, so listeners can resume.
     */
    public final void showRetainDialog(final Activity activity, String message) {
        EventBus.getDefault().post(new EventPauseTurntable());
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.idiom_retain_stay, null)
                .setNegativeButton(R.string.idiom_retain_leave, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Leaving takes the same back path as a page that needs no dialog.
                        activity.onBackPressed();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        EventBus.getDefault().post(new RetainDismissEvent());
                    }
                })
                .show();
    }
}
