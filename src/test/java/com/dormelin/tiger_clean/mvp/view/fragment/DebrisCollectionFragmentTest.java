package com.dormelin.tiger_clean.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.view.MotionEvent;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.mvp.view.activity.AppHost;
import com.dormelin.tiger_clean.mvp.view.activity.MainActivity;
import defaultpackage.ConfigManager;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Debris, opened from the walk page's task 27: the day's free chance is taken, the lucky draw is made without the privilege video, and
 * the piece it wins is added to the collection the page shows; with a privilege rate of 0 the card is not offered.
 */
@RunWith(RobolectricTestRunner.class)
public class DebrisCollectionFragmentTest {

    @Before
    public void start() throws Exception {
        // The wheel's prizes are loaded with Glide, which must run off the main thread.
        GamePlayer.start(Schedulers.single());
    }

    @After
    public void stop() {
        GamePlayer.stop();
    }

    /** Opens debris from the walk page's task, once the backend's answer shows its collection. */
    private static DebrisCollectionFragment openDebris(MainActivity main) throws InterruptedException {
        GamePlayer.tapTask(main, "集碎片");
        DebrisCollectionFragment debris = (DebrisCollectionFragment) main.currentFragment;
        AppHost.waitFor(() -> debris.mTvProgress.length() > 0);
        return debris;
    }

    /** Taps the wheel's start. */
    private static void tapStart(DebrisCollectionFragment debris) {
        long now = SystemClock.uptimeMillis();
        debris.mLotteryView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP,
                debris.mLotteryView.getWidth() / 2f, debris.mLotteryView.getHeight() / 2f, 0));
    }

    @Test
    public void luckyDrawAddsItsPiece() throws Exception {
        MainActivity main = GamePlayer.openMain();
        DebrisCollectionFragment debris = openDebris(main);
        assertEquals("P40手机碎片*0.0/10", debris.mTvProgress.getText().toString());
        Dialog free = ShadowDialog.getLatestDialog();
        free.findViewById(R.id.addlg_receive).performClick();
        GamePlayer.wait(500);
        assertEquals(1, debris.presenter.getCollectedCount());

        tapStart(debris);
        GamePlayer.wait(500);
        DialogFragment privilege = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("PrivilegeCardFragment");
        privilege.getView().findViewById(R.id.km).performClick();
        GamePlayer.wait(5000);

        assertEquals(10000, debris.luckResponse.getType());
        assertEquals("P40手机碎片*0.5/10", debris.mTvProgress.getText().toString());
        assertEquals(5, debris.mProgressBar.getProgress());
        assertEquals(0, debris.presenter.getCollectedCount());
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("P40手机碎片*0.5/10", ((android.widget.TextView) result.findViewById(R.id.a5x)).getText().toString());
    }

    @Test
    public void aPrivilegeRateOfNoneDrawsWithoutOfferingTheCard() throws Exception {
        MainActivity main = GamePlayer.openMain();
        DebrisCollectionFragment debris = openDebris(main);
        // The config offers the privilege card on rate percent of the draws.
        ConfigManager.getInstance().getDebrisConfig().setPrivilegeRate(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.addlg_receive).performClick();
        GamePlayer.wait(500);
        tapStart(debris);
        GamePlayer.wait(5000);

        assertNull(main.getSupportFragmentManager().findFragmentByTag("PrivilegeCardFragment"));
        assertEquals(10000, debris.luckResponse.getType());
        assertEquals("P40手机碎片*0.5/10", debris.mTvProgress.getText().toString());
    }
}
