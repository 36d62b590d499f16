package defaultpackage;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.to.tosdk.activity.view.ToCoinVideoAdActivity;
import com.to.tosdk.widget.AdGuideView;

/**
 * Slides the coin video's download guide up from below its laid-out position into view.
 */
public class ShowOverlayRunnable implements Runnable {
    public final ToCoinVideoAdActivity activity;

    public ShowOverlayRunnable(ToCoinVideoAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdGuideView guideView = ToCoinVideoAdActivity.getAdGuideView(activity);
        // Moved down by its own height so it starts just below its place. Before layout getHeight
        // is 0 and no slide shows.
        guideView.setTranslationY(guideView.getHeight());
        guideView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(guideView, View.VISIBLE);
        guideView.animate().translationY(0).setDuration(300).start();
    }
}
