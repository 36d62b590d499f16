package com.dormelin.tiger_clean.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.response.CardListBean;
import com.dormelin.tiger_clean.bean.response.CoinRecordResponse;
import com.dormelin.tiger_clean.mvp.view.activity.MainActivity;
import defaultpackage.UserManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Scratch cards, opened from the walk page's task 24: a winning card scratched off is paid once,
 * on the card page and in the backend, and after its result the list shows again without it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScrapCardListFragmentTest {

    @Before
    public void start() throws Exception {
        GamePlayer.start();
    }

    @After
    public void stop() {
        GamePlayer.stop();
    }

    @Test
    public void scratchedCardPaysOnceAndLeavesTheList() throws Exception {
        MainActivity main = GamePlayer.openMain();
        GamePlayer.tapTask(main, "刮刮卡");
        ScrapCardListFragment list = (ScrapCardListFragment) main.currentFragment;
        // A fresh user has all 6 of the day's cards.
        assertEquals("今日剩余6/6张", list.mTvCardNumLeft.getText().toString());
        int winning = 0;
        // This loop has no bound. It relies on a winning card being in the list, or getItem runs
        // past its end.
        while (!list.cardAdapter.getItem(winning).isWinning()) {
            winning++;
        }
        // The card is kept so its reward and id can be checked after the list reloads.
        CardListBean card = list.cardAdapter.getItem(winning);
        // The child index equals the adapter position only while the list is unscrolled and that
        // card is laid out.
        list.mRvCardList.getChildAt(winning).performClick();
        GamePlayer.wait(500);

        ScrapCardFragment page = (ScrapCardFragment) main.currentFragment;
        // The dialog showing now is remembered, so the loop below can tell when the result
        // replaces it.
        Dialog shown = ShadowDialog.getLatestDialog();
        page.mMaskCardView.onCompleteListener.onComplete();
        // The result dialog pulses its double offer without end, which Robolectric's clock can't
        // pass, so the looper is stepped until it shows and it is closed at once.
        for (int task = 0; task < 100 && ShadowDialog.getLatestDialog() == shown; task++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        Dialog result = ShadowDialog.getLatestDialog();
        result.findViewById(R.id.a2s).performClick();
        GamePlayer.wait(1500);
        // The reward is cut to an int to match the coin labels and the backend's whole coins.
        int reward = (int) card.getRewardNum();
        assertEquals(String.valueOf(reward), page.mTvTotalCoin.getText().toString());
        Dialog gift = ShadowDialog.getLatestDialog();
        assertTrue(gift != result && gift.isShowing());
        gift.dismiss();
        GamePlayer.wait(3000);

        CoinRecordResponse coins = GamePlayer.coins();
        // Exactly one coin record: the card was paid once.
        assertEquals(1, coins.getRecord().size());
        assertEquals(reward, coins.getCurrentGoldcoinNumber());
        assertEquals(reward, UserManager.getInstance().getCoin());
        assertTrue(list.isVisible());
        // The card has left the list, 6 to 5, and none of the five remaining items has its id.
        assertEquals(5, list.cardAdapter.getItemCount());
        assertEquals("今日剩余5/6张", list.mTvCardNumLeft.getText().toString());
        for (int i = 0; i < 5; i++) {
            assertTrue(list.cardAdapter.getItem(i).getId() != card.getId());
        }
    }
}
