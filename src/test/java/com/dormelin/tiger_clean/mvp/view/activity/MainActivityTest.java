package com.dormelin.tiger_clean.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.v4.app.DialogFragment;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.MyApplication;
import com.dormelin.tiger_clean.bean.request.UpdateRequest;
import com.dormelin.tiger_clean.bean.response.BubbleInfoBean;
import com.dormelin.tiger_clean.mvp.view.fragment.GamePlayer;
import com.dormelin.tiger_clean.mvp.view.fragment.SetStepTargetFragment;
import com.dormelin.tiger_clean.mvp.view.fragment.WalkPageFragment;
import com.dormelin.tiger_clean.notification.StepcounterPushService;
import com.today.step.lib.TodayStepService;
import defaultpackage.ApiManager;
import defaultpackage.BubbleBounds;
import defaultpackage.UserManager;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * MainActivity, the coin side: the step notification that the agreed start posts opens it on the
 * walk page, and a coin bubble converted there raises the balance once, on the page and in the
 * backend stand-in; the step-target task opens the target picker, and the picked target is stored
 * and sent; the check-in that follows the new-user offer pays, and its video pays the same once
 * more.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Application app;
    private TodayStepService steps;
    private Sensor stepCounter;

    @Before
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(stepCounter);
        steps = AppHost.start();
    }

    @After
    public void stop() {
        AppHost.stop();
    }

    private void walk(int from, int to) {
        steps.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(stepCounter).setValues(new float[]{from}).build());
        steps.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(stepCounter).setValues(new float[]{to}).build());
    }

    private static void idle(int seconds) throws InterruptedException {
        GamePlayer.wait(seconds * 1000);
    }

    private static int backendCoins() {
        return GamePlayer.coins().getCurrentGoldcoinNumber();
    }

    @Test
    public void stepNotificationOpensTheWalkPage() throws InterruptedException {
        ActivityController<SplashActivity> start = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = start.get();
        idle(0);
        DialogFragment agreement = (DialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag("userAgreementPrivacyFragment");
        agreement.getDialog().findViewById(R.id.co).performClick();
        agreement.getDialog().findViewById(R.id.ex).performClick();
        Intent push = shadowOf(app).getNextStartedService();
        assertEquals(StepcounterPushService.class.getName(), push.getComponent().getClassName());

        StepcounterPushService service = Robolectric.buildService(StepcounterPushService.class, push).create().get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        ActivityController<MainActivity> opened = Robolectric.buildActivity(MainActivity.class, open).setup().windowFocusChanged(true);
        MainActivity main = opened.get();
        idle(5);
        assertTrue(main.getCurrentPageFragment() instanceof WalkPageFragment);
        assertTrue(main.walkPageFragment.getView().findViewById(R.id.ec).isShown());
        // Closed, so that its pages leave the event bus before the next test.
        opened.pause().stop().destroy();
        start.pause().stop().destroy();
    }

    @Test
    public void convertedCoinBubbleRaisesTheBalanceOnce() throws InterruptedException {
        walk(1000, 2200);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(5);
        WalkPageFragment page = main.walkPageFragment;
        assertEquals(1200, page.currentStep);
        int before = backendCoins();

        // The first step bubble, sent as MainActivity's bubble guide sends it; a second tap while
        // the first claim is under way is dropped.
        BubbleInfoBean bubble = new BubbleInfoBean();
        bubble.setBubbleId(1);
        bubble.setBubbleTypeId(1);
        bubble.setPosition(2);
        EventBus.getDefault().post(new BubbleBounds(bubble.getBubbleId(), bubble.getBubbleTypeId(), 1, 0, bubble));
        EventBus.getDefault().post(new BubbleBounds(bubble.getBubbleId(), bubble.getBubbleTypeId(), 1, 0, bubble));
        // The claim's coin dialog pulses its button while it shows, which Robolectric's idling
        // never gets past: the looper runs task by task until the claim has come back.
        AppHost.runTasksUntil(() -> UserManager.getInstance().getCoin() != before);
        int after = backendCoins();
        // One bubble: 500 steps at the stand-in's first reward tier of 50 coins for 1000 steps.
        assertEquals(25, after - before);
        assertEquals(after, UserManager.getInstance().getCoin());
    }

    @Test
    public void stepTargetTaskOpensThePickerAndThePickedTargetIsStoredAndSent() throws InterruptedException {
        ActivityController<MainActivity> opened = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = opened.get();
        idle(5);
        // A new user has no target yet; the new-user offer and the check-in are closed first.
        AppHost.closeNewUserOffer(main).findViewById(R.id.a3w).performClick();
        GamePlayer.tapTask(main, "完成目标步数");
        SetStepTargetFragment picker = (SetStepTargetFragment) main.getSupportFragmentManager()
                .findFragmentByTag("SetStepTargetFragment");
        // Confirmed without scrolling: the middle target.
        picker.getView().findViewById(R.id.a5t).performClick();
        // The picker closes when the backend's answer comes back.
        AppHost.waitFor(() -> !picker.isAdded());

        int target = picker.pickers.get(picker.pickers.size() / 2).getShowConetnt();
        assertTrue(target > 0);
        assertFalse(picker.isAdded());
        assertEquals(target, UserManager.getInstance().getUserInfo().getTargetStepNumber());
        UpdateRequest read = new UpdateRequest();
        read.setUserUuid(UserManager.getInstance().getUserInfo().getUserUuid());
        assertEquals(target, ApiManager.getApi().updateUserInfo(read).blockingFirst().getData().getTargetStepNumber());
        opened.pause().stop().destroy();
    }

    @Test
    public void checkInPaysAndItsVideoPaysTheSameOnceMore() throws InterruptedException {
        // The agreed start brings up the ad SDKs, whose video the check-in offers.
        MyApplication.getInstance().initSdks();
        ActivityController<MainActivity> opened = Robolectric.buildActivity(MainActivity.class).setup();
        idle(5);
        Dialog checkIn = AppHost.closeNewUserOffer(opened.get());
        int signed = backendCoins();
        assertTrue(signed > 0);

        // A tip counts down in real time, then the video shows; closing it earns the reward. The
        // check-in pulses its offer meanwhile, so the looper runs task by task.
        checkIn.findViewById(R.id.a3g).performClick();
        AppHost.runTasksUntil(() -> AppHost.videoClose() != null);
        AppHost.closeVideo();
        AppHost.runTasksUntil(() -> UserManager.getInstance().getCoin() != signed);
        assertEquals(2 * signed, backendCoins());
        assertEquals(2 * signed, UserManager.getInstance().getCoin());
        opened.pause().stop().destroy();
    }
}
