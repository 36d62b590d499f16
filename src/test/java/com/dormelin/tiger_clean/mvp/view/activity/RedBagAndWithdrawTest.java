package com.dormelin.tiger_clean.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.MyApplication;
import com.dormelin.tiger_clean.bean.request.GetNewRewardRequest;
import com.dormelin.tiger_clean.bean.request.LoginDeviceRequest;
import com.dormelin.tiger_clean.mvp.view.dialog.RedBagDialog;
import com.dormelin.tiger_clean.mvp.view.fragment.GamePlayer;
import com.dormelin.tiger_clean.mvp.view.fragment.GetMoneyErrorDialog;
import com.dormelin.tiger_clean.mvp.view.fragment.GetRecordFragment;
import com.dormelin.tiger_clean.mvp.view.fragment.ReceiveRedEnvelopeTipDialog;
import com.dormelin.tiger_clean.mvp.view.fragment.ShakeRedEnvelopeFragment;
import com.zentetec.sdk.UmengUtils;
import defaultpackage.ApiManager;
import defaultpackage.AppContextHolder;
import defaultpackage.AppPreloader;
import defaultpackage.DeviceCodeProvider;
import defaultpackage.UserApi;
import defaultpackage.UserManager;
import java.util.ArrayList;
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
 * From MainActivity: a red envelope opened on the walk page pays its coins once and its screen
 * goes on (closes with the result); so does the shake page's first big envelope, and the page then
 * counts it in its round; the new-user red envelope pays once after its tip and video; on the cash
 * page a withdrawal the coins cover is made and listed in the records, and one they don't cover is
 * refused.
 */
@RunWith(RobolectricTestRunner.class)
public class RedBagAndWithdrawTest {

    private Application app;

    @Before
    public void start() throws Exception {
        AppHost.start();
        app = RuntimeEnvironment.getApplication();
        // The agreed start brings up the ad SDKs.
        MyApplication.getInstance().initSdks();
    }

    @After
    public void stop() {
        AppHost.stop();
    }

    private static void idle(int seconds) throws InterruptedException {
        GamePlayer.wait(seconds * 1000);
    }

    private static GetNewRewardRequest userRequest() {
        GetNewRewardRequest request = new GetNewRewardRequest();
        request.setUserUuid(UserManager.getInstance().getUserInfo().getUserUuid());
        return request;
    }

    private static int backendCoins() {
        return GamePlayer.coins().getCurrentGoldcoinNumber();
    }

    private static int backendWithdrawals() {
        return ApiManager.getApi().getMoneyRecord(userRequest()).blockingFirst().getData().size();
    }

    private static void closeVideo() throws InterruptedException {
        AppHost.closeVideo();
        idle(3);
    }

    @Test
    public void openedRedEnvelopePaysOnceAndItsScreenGoesOn() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(5);
        int before = backendCoins();

        main.findViewById(R.id.vh).performClick();
        RedBagDialog redBag = Robolectric.buildActivity(RedBagDialog.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        redBag.findViewById(R.id.ms).performClick();
        idle(3);
        int paid = backendCoins() - before;
        assertTrue(paid > 0);
        assertEquals(paid + "金币", ((TextView) redBag.findViewById(R.id.a68)).getText().toString());
        assertEquals(before + paid, UserManager.getInstance().getCoins());

        redBag.findViewById(R.id.a4g).performClick();
        idle(3);
        assertTrue(redBag.isFinishing());
        assertEquals(before + paid, backendCoins());
    }

    @Test
    public void newUserRedEnvelopePaysOnceAfterItsTipAndVideo() throws InterruptedException {
        ActivityController<MainActivity> opened = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = opened.get();
        idle(5);
        main.walkPageFragment.newRewardFragment.getView().findViewById(R.id.a1t).performClick();
        idle(1);
        // The tip counts down in real time, then the video shows.
        String tip = ReceiveRedEnvelopeTipDialog.class.getName();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(tip));
        AppHost.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(tip) == null);
        closeVideo();
        assertEquals(3000, backendCoins());
        assertEquals(3000, UserManager.getInstance().getCoins());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("newRewardFragment"));
        // The +3000 coin dialog closes with its close, and the check-in follows.
        AppHost.runTasksUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.addlg_coins) != null && "+3000金币"
                .equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.addlg_coins)).getText().toString()));
        Dialog coins = ShadowDialog.getLatestDialog();
        assertEquals("+3000金币", ((TextView) coins.findViewById(R.id.addlg_coins)).getText().toString());
        View close = coins.findViewById(R.id.l2);
        assertTrue(close.isShown());
        close.performClick();
        AppHost.runTasksUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.a3w) != null);
        assertFalse(coins.isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.a3w).performClick();
        int paid = backendCoins();

        // A page opened later offers it no more.
        opened.pause().stop().destroy();
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        idle(5);
        assertNull(again.get().walkPageFragment.newRewardFragment);
        assertEquals(paid, backendCoins());
        again.pause().stop().destroy();
    }

    @Test
    public void shakePagesFirstBigEnvelopePaysOnceAndCountsInTheRound() throws InterruptedException {
        ActivityController<MainActivity> opened = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = opened.get();
        idle(5);
        AppHost.loginWithWeChat(main, "shaker");
        idle(5);
        int before = backendCoins();

        main.walkPageFragment.getView().findViewById(R.id.n7).performClick();
        // The first big envelope shows when the page's refresh comes back.
        AppHost.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("FirstRedEnvelope") != null);
        ShakeRedEnvelopeFragment shake = (ShakeRedEnvelopeFragment) main.currentFragment;
        DialogFragment first = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("FirstRedEnvelope");
        first.getDialog().findViewById(R.id.tv_first_red_envelope_open).performClick();
        // The envelope's front shows for two seconds, then its screen opens over the shake page,
        // also when the app went to the background meanwhile.
        opened.pause().saveInstanceState(new Bundle()).stop();
        idle(3);
        ActivityController<ShakeRedBagActivity> bag = Robolectric.buildActivity(ShakeRedBagActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        bag.get().findViewById(R.id.mc).performClick();
        idle(3);
        closeVideo();
        closeVideo();
        // The screen shows the reward when the backend's answer comes back.
        TextView reward = bag.get().findViewById(R.id.a68);
        AppHost.waitFor(() -> reward.length() > 0);
        int paid = backendCoins() - before;
        assertTrue(paid > 0);
        assertEquals(paid + "金币", reward.getText().toString());
        assertEquals(before + paid, UserManager.getInstance().getCoins());

        bag.get().findViewById(R.id.a4g).performClick();
        idle(1);
        assertTrue(bag.get().isFinishing());
        bag.pause().stop().destroy();
        opened.restart().resume();
        // Back on the shake page: two more envelopes to the round's cash one.
        assertEquals("2", shake.mFrequency.getText().toString());
        assertEquals(before + paid, backendCoins());
    }

    @Test
    public void withdrawalWithEnoughCoinsIsListedAndOneWithTooFewRefused() throws InterruptedException {
        // A returning user who has the new-user reward: 3000 coins, the price of the 0.3 yuan grade.
        LoginDeviceRequest login = new LoginDeviceRequest();
        login.setDeviceCode(DeviceCodeProvider.getDeviceCode(app, UmengUtils.getDeviceId()));
        login.setAppname(AppContextHolder.getAppName());
        UserManager.getInstance().saveUserInfo(new AppPreloader().loginDevice(login).blockingFirst().getData());
        new UserApi().getNewUserReward(userRequest()).blockingFirst();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(5);
        assertEquals(3000, UserManager.getInstance().getCoins());

        main.openCashPage();
        idle(3);
        RecyclerView grades = main.findViewById(R.id.wu);
        // The grades and the withdrawal's answer come from the backend on an io thread.
        AppHost.waitFor(() -> grades.getChildCount() > 0);
        grades.getChildAt(0).performClick();
        main.findViewById(R.id.c8).performClick();
        idle(3);
        closeVideo();
        TextView balance = main.findViewById(R.id.a93);
        AppHost.waitFor(() -> balance.getText().toString().equals("0"));
        assertEquals(0, backendCoins());
        ShadowDialog.getLatestDialog().dismiss();

        main.findViewById(R.id.vc).performClick();
        idle(3);
        GetRecordFragment records = (GetRecordFragment) main.currentFragment;
        // The records, too, come from the backend on an io thread.
        ArrayList<View> listed = new ArrayList<>();
        AppHost.waitFor(() -> {
            listed.clear();
            records.getView().findViewsWithText(listed, "+0.30", View.FIND_VIEWS_WITH_TEXT);
            return !listed.isEmpty();
        });
        assertEquals(1, listed.size());
        main.onBackPressed();
        idle(1);

        // The 1 yuan grade costs 10000 coins.
        grades.getChildAt(0).performClick();
        main.findViewById(R.id.c8).performClick();
        idle(3);
        assertTrue(ShadowDialog.getLatestDialog() instanceof GetMoneyErrorDialog);
        assertEquals(1, backendWithdrawals());
        assertEquals(0, backendCoins());
    }
}
