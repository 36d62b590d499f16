package defaultpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.ui.NativeAdView;
import java.util.ArrayList;
import java.util.HashMap;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The ad layer over the stand-in SDKs: a reward video shown and closed pays once, a video shown
 * through AdRequestController (the walk page's task video) reports once when closed and is refused
 * again within the show interval its config sets, and a bottom native ad is bound into its
 * container.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {

    private FragmentActivity activity;

    @Before
    public void startSdks() {
        AdSdkManager.getInstance().init();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void closeLatestPage() {
        ArrayList<View> close = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(close, "close", View.FIND_VIEWS_WITH_TEXT);
        close.get(0).performClick();
        idle();
    }

    @Test
    public void rewardVideoShownAndClosedPaysOnce() {
        int[] paid = {0};
        new VideoAdPresenter(activity, 131072L, "getCashad", "getCashad", null, null)
                .loadAndShow(activity, new AdCallback(1) {
                    @Override
                    public void run() {
                        paid[0]++;
                    }
                });
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Nothing is paid while the video shows, and the close pays it once.
        assertEquals(0, paid[0]);

        closeLatestPage();
        assertEquals(1, paid[0]);
    }

    @Test
    public void controllerVideoReportsOnceAndIsRefusedWithinItsInterval() {
        AdRequestController controller = new AdRequestController(activity,
                AdSdkManager.getInstance().getSettings().getVideoAppId(), 256L, AdConfig.class, null,
                "tapvideoad", "task");
        int[] results = {0, 0};
        controller.setListener(new AdRequestController.AdResultCallback() {
            @Override
            public void onSuccess(int code, int value, boolean reward) {
                // The success codes are summed, so 1 after one close means a single report.
                results[0] += code;
            }

            @Override
            public void onFailed(int code) {
                results[1]++;
            }
        });
        controller.setParamsAndShow(1, 10, 20, 30);
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, results[0]);

        closeLatestPage();
        assertEquals(1, results[0]);
        assertEquals(0, results[1]);

        // the config asks a minute between two shows of the SDK that has just shown
        HashMap<String, Float> minutes = new HashMap<>();
        // The keys of lastShowTimes are the SDKs that have shown, and each is given a one-minute
        // interval.
        for (String sdkName : controller.lastShowTimes.keySet()) {
            minutes.put(sdkName, 1f);
        }
        controller.adConfig.timeLimits = minutes;
        // This second show comes within the minute, so it is refused: onFailed runs once and no
        // new dialog shows.
        controller.setParamsAndShow(1, 10, 20, 30);
        idle();
        assertEquals(1, results[1]);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bottomNativeAdBoundIntoItsContainer() {
        FrameLayout container = new FrameLayout(activity);
        // The container is set as content so the ad binds into an attached view.
        activity.setContentView(container);
        BottomAdLoader loader = new BottomAdLoader(activity, 120, 65536L, "walkbottomad", null, null,
                "pageBottom", "walkTab");
        loader.setAdHost(new AdContainerHost() {
            @Override
            public ViewGroup getAdContainerView() {
                return container;
            }

            @Override
            public void onAdClose() {
            }
        });
        loader.load(activity, 300, 292);
        idle();

        // The first child is the bound native ad, and its "Ad" label text is shown.
        assertTrue(container.getChildAt(0) instanceof NativeAdView);
        ArrayList<View> words = new ArrayList<>();
        container.findViewsWithText(words, "Ad", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(words.isEmpty());
    }
}
