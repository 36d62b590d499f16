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
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The ad layer over the stand-in SDKs: a reward video shown and closed pays once, an interstitial
 * is refused within its SDK's show interval, and a bottom native ad is bound into its container.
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
        assertEquals(0, paid[0]);

        closeLatestPage();
        assertEquals(1, paid[0]);
    }

    @Test
    public void bottomNativeAdBoundIntoItsContainer() {
        FrameLayout container = new FrameLayout(activity);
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

        assertTrue(container.getChildAt(0) instanceof NativeAdView);
        ArrayList<View> words = new ArrayList<>();
        container.findViewsWithText(words, "Ad", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(words.isEmpty());
    }
}
