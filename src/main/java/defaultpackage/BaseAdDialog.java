package defaultpackage;

import android.view.View;

import com.facecm.xy.bean.GiftDialogAdBean;
import com.zentetec.common.sdk.R;
import com.zentetec.common.util.SceneStatistics;
import com.zentetec.common.utils.thread.ThreadPool;

/**
 * The gift popup ad: the native ad of the popup slot under a gift, and a close button that shows
 * when a countdown of the config's delay seconds ends. Its styles (AdDialogImpl picks one) differ
 * in layout and in how they show the ad.
 */
public abstract class BaseAdDialog extends BaseDialogAd<AdConfig.AdConfigEntry, AdConfig> {
    /** Seconds left before the close button shows. */
    public int countdownSeconds;
    /** The ad drawn in the popup, once there is one. */
    public Object loadedAd;
    public boolean dismissed;
    public Runnable countdownTask;

    public BaseAdDialog(GiftDialogAdBean bean, BaseAdDialog2 dialog) {
        super(bean, dialog);
    }

    /** The style's name, reported with the popup's statistics. */
    public abstract String getPlacement();

    public abstract void showCountdown();

    public abstract void hideCountdown();

    public abstract void setCountdown(int seconds);

    /**
     * The user asked to close the popup.
     */
    public void onDismissRequested() {
    }

    public boolean isDismissed() {
        return dismissed;
    }

    @Override
    public Class<AdConfig> getConfigClass() {
        return AdConfig.class;
    }

    @Override
    public int getAdSource() {
        return R.layout.commercialize_ad_style_2;
    }

    @Override
    public void initKeys() {
        super.initKeys();
        statistics.addKeyValue(SceneStatistics.KEY_PLACEMENT, getPlacement());
    }

    /**
     * Runs on each show: the close button hides while the countdown runs.
     */
    @Override
    public void reload() {
        super.reload();
        dismissed = false;
        loadedAd = null;
        // Without a config the delay is 0, and the close button shows at once.
        countdownSeconds = config != null ? config.getDelaySeconds() : 0;
        if (countdownSeconds <= 0) {
            countdownTask = null;
            endCountdown();
            return;
        }
        setCancelVisible(false);
        showCountdown();
        countdownTask = new Runnable() {
            @Override
            public void run() {
                // A reload replaces countdownTask, so a tick posted for an earlier show stops
                // here. So does a tick after onPause.
                if (countdownTask != this || dismissed) return;
                // With a delay of 3, ticks at 1 s and 2 s show 2 and 1. The tick at 3 s ends the
                // countdown and shows the close button.
                countdownSeconds--;
                if (countdownSeconds > 0) {
                    setCountdown(countdownSeconds);
                    ThreadPool.runUITask(this, 1000);
                } else {
                    endCountdown();
                }
            }
        };
        ThreadPool.runUITask(countdownTask, 1000);
    }

    public final void endCountdown() {
        hideCountdown();
        setCancelVisible(true);
    }

    public final void setCancelVisible(boolean visible) {
        if (cancelView != null) {
            cancelView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onEvent(Object data) {
        super.onEvent(data);
        // Kept after the base class has handled the event.
        loadedAd = data;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the countdown. A tick already running sees dismissed and ends.
        dismissed = true;
        if (countdownTask != null) {
            ThreadPool.removeUITaskCallbacks(countdownTask);
            countdownTask = null;
        }
    }

    @Override
    public void onClick(View v) {
        // The cancel view's click never reaches the base class's onClick.
        if (v.getId() == R.id.ad_dialog_cancel) {
            onDismissRequested();
            return;
        }
        super.onClick(v);
    }
}
