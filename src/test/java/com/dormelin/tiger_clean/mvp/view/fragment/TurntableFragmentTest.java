package com.dormelin.tiger_clean.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.response.CoinRecordResponse;
import com.dormelin.tiger_clean.bean.response.TurntableGameResponse;
import com.dormelin.tiger_clean.mvp.view.dialog.RedBagDialog;
import defaultpackage.RewardCallback;
import defaultpackage.UserManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The turntable: a spin that lands on a red bag is paid once when the bag is opened, on the page
 * and in the backend; a server's total and a reward each move the balance once.
 */
@RunWith(RobolectricTestRunner.class)
public class TurntableFragmentTest {
    private GamePlayer.Host host;
    private TurntableFragment wheel;

    @Before
    public void openWheel() throws Exception {
        GamePlayer.start();
        host = Robolectric.buildActivity(GamePlayer.Host.class).setup().get();
        wheel = TurntableFragment.newInstance();
        host.switchFragment(null, wheel);
        GamePlayer.wait(1500);
    }

    @After
    public void stop() {
        GamePlayer.stop();
    }

    @Test
    public void openedRedBagOfASpinIsPaidOnce() throws Exception {
        wheel.rlStart.performClick();
        GamePlayer.wait(4000);
        assertEquals("剩余99次", wheel.tvCount.getText().toString());
        Intent bag = shadowOf(host.getApplication()).getNextStartedActivity();
        assertEquals(RedBagDialog.class.getName(), bag.getComponent().getClassName());

        ActivityController<RedBagDialog> redBag = Robolectric.buildActivity(RedBagDialog.class, bag).setup();
        redBag.get().findViewById(R.id.vf).performClick();
        GamePlayer.wait(1500);
        assertTrue(redBag.get().isFinishing());
        redBag.pause().stop().destroy();
        GamePlayer.wait(500);
        Dialog result = ShadowDialog.getLatestDialog();
        result.findViewById(R.id.a2s).performClick();
        GamePlayer.wait(3000);

        CoinRecordResponse coins = GamePlayer.coins();
        assertEquals(1, coins.getRecord().size());
        int reward = coins.getRecord().get(0).getGoldcoinNumberChange();
        assertTrue(reward > 0);
        assertEquals(reward, coins.getCurrentGoldcoinNumber());
        assertEquals(reward, UserManager.getInstance().getCoin());
        assertEquals(String.valueOf(reward), wheel.tvMyCoinNumber.getText().toString());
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
        assertEquals(180, UserManager.getInstance().getCoin());
        assertEquals("180", wheel.tvMyCoinNumber.getText().toString());
    }
}
