package com.dormelin.tiger_clean.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.MyApplication;
import com.dormelin.tiger_clean.bean.response.CoinRecordResponse;
import com.dormelin.tiger_clean.bean.response.TurntableGameResponse;
import com.dormelin.tiger_clean.mvp.view.activity.AppHost;
import com.dormelin.tiger_clean.mvp.view.activity.MainActivity;
import com.dormelin.tiger_clean.mvp.view.dialog.RedBagDialog;
import defaultpackage.RewardCallback;
import defaultpackage.UserManager;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The turntable, opened from MainActivity as its gotoWheel extra opens it: a spin that lands on a
 * red bag is paid once when the bag is opened, on the page and in the backend; a server's total
 * and a reward each move the balance once.
 */
@RunWith(RobolectricTestRunner.class)
public class TurntableFragmentTest {
    /**
     * The reason the backend records for a turntable red envelope.
     */
    private static final String RED_ENVELOPE = "转盘红包";

    private TurntableFragment wheel;
    /**
     * The backend balance after the start's offers are turned down. Each test compares its pay
     * against this.
     */
    private int before;

    @Before
    public void openWheel() throws Exception {
        AppHost.start();
        // The agreed start brings up the ad SDKs, whose videos the red bags show.
        MyApplication.getInstance().initSdks();
        // The gotoWheel extra makes MainActivity open on the turntable.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("gotoWheel", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().windowFocusChanged(true).get();
        GamePlayer.wait(3000);
        wheel = (TurntableFragment) main.currentFragment;
        // A new user is offered the quiz and the new-user red envelope; both are turned down, and
        // so is the check-in that follows.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing are turned down, since getShownDialogs also returns ones
            // already closed.
            if (shown.isShowing() && shown.findViewById(R.id.ci) != null) {
                shown.findViewById(R.id.ci).performClick();
            }
        }
        AppHost.closeNewUserOffer(main).findViewById(R.id.a3w).performClick();
        GamePlayer.wait(2000);
        // This is read after a wait, so nothing from the start is still moving the balance.
        before = GamePlayer.coins().getCurrentGoldcoinNumber();
    }

    @After
    public void stop() {
        AppHost.stop();
    }

    /** Closes the placeholder video the latest dialog shows, as its reward is earned. */
    private static void closeVideo() throws InterruptedException {
        AppHost.closeVideo();
        // The two seconds let the reward reach the backend and the page.
        GamePlayer.wait(2000);
    }

    @Test
    public void openedRedBagOfASpinIsPaidOnce() throws Exception {
        wheel.rlStart.performClick();
        GamePlayer.wait(4000);
        // The count of spins left drops by one for the spin.
        assertEquals("剩余99次", wheel.tvCount.getText().toString());
        Intent bag = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The spin landed on a red bag, which opens as its own activity.
        assertEquals(RedBagDialog.class.getName(), bag.getComponent().getClassName());

        ActivityController<RedBagDialog> redBag = Robolectric.buildActivity(RedBagDialog.class, bag).setup();
        redBag.get().findViewById(R.id.vf).performClick();
        GamePlayer.wait(1500);
        // As many videos as the bag shows are closed. The loop ends only when the bag finishes.
        while (!redBag.get().isFinishing()) {
            closeVideo();
        }
        // The bag is destroyed so that its result shows on the home.
        redBag.pause().stop().destroy();
        GamePlayer.wait(500);
        // The result offers no video (it is built with setMultiplier(false)): only its close shows.
        Dialog result = ShadowDialog.getLatestDialog();
        assertFalse(result.findViewById(R.id.gl).isShown());
        result.findViewById(R.id.a2s).performClick();
        GamePlayer.wait(3000);

        // One red envelope of the turntable, paid in the backend, the app and on the page.
        CoinRecordResponse coins = GamePlayer.coins();
        // Filtering by reason keeps other payments out of the count.
        List<CoinRecordResponse.RecordBean> envelopes = coins.getRecord().stream()
                .filter(record -> RED_ENVELOPE.equals(record.getReason())).collect(Collectors.toList());
        assertEquals(1, envelopes.size());
        int paid = envelopes.get(0).getGoldcoinNumberChange();
        assertTrue(paid > 0);
        assertEquals(before + paid, coins.getCurrentGoldcoinNumber());
        assertEquals(before + paid, UserManager.getInstance().getCoin());
        assertEquals(String.valueOf(before + paid), wheel.tvMyCoinNumber.getText().toString());
    }

    @Test
    public void aTotalAndARewardEachMoveTheBalanceOnce() {
        UserManager.getInstance().setCoin(100);
        // The server's answer to a red envelope: the new total 150 after a reward of 50.
        wheel.onRewardClaimed(150, 50);
        assertEquals(150, UserManager.getInstance().getCoin());

        // A gift spin's reward of 30 after its video.
        TurntableGameResponse gift = new TurntableGameResponse();
        gift.setObtainCoin(30);
        new RewardCallback(wheel, 1, 0, gift).run();
        // The gift's 30 is added once to 150, making 180 in the app and on the page.
        assertEquals(180, UserManager.getInstance().getCoin());
        assertEquals("180", wheel.tvMyCoinNumber.getText().toString());
    }
}
