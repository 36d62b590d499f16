package com.dormelin.tiger_clean.mvp.view.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import backend.BackendServer;
import com.dormelin.tiger.R;
import com.dormelin.tiger.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.today.step.lib.TodayStepService;
import defaultpackage.ApiManager;
import defaultpackage.FlagStore;
import defaultpackage.UserManager;
import defaultpackage.WxManager;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the app's screens run against in these tests: the backend stand-in on localhost with no
 * user logged in yet, and the step service bound as the system would bind it.
 */
public class AppHost {

    /** Starts the backend and binds the step service; returns the service, to feed it steps. */
    public static TodayStepService start() throws Exception {
        startBackend();
        Application app = RuntimeEnvironment.getApplication();
        // The service is created here rather than by the system, so the caller can feed it sensor
        // readings directly.
        TodayStepService steps = Robolectric.buildService(TodayStepService.class).create().get();
        // Robolectric hands this binder to every bindService for this component, so the app binds
        // to this same instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, TodayStepService.class), steps.onBind(new Intent()));
        return steps;
    }

    /** Starts the backend stand-in for a fresh install: no user and no prefs of an earlier test. */
    public static void startBackend() throws Exception {
        // start(0) returns the port the server listens on, which goes into the base URL the app
        // reads.
        System.setProperty(ApiManager.URL_PROPERTY, "http://127.0.0.1:" + BackendServer.start(0) + "/");
        // Dropped so no client built for an earlier test's URL is reused.
        ApiManager.api = null;
        UserManager.getInstance().clearUserInfo();
        // Cleared with the user, so no flag of an earlier test survives into this one.
        FlagStore.preferencesCache.clear();
    }

    /**
     * The new user closes the walk page's new-user red envelope; the page then signs the day in
     * and shows its check-in dialog, which is returned. That dialog pulses its offer, which
     * Robolectric's idling never gets past, so the looper runs task by task until it shows.
     */
    public static Dialog closeNewUserOffer(MainActivity main) throws InterruptedException {
        main.walkPageFragment.newRewardFragment.getView().findViewById(R.id.km).performClick();
        runTasksUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.a3w) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Runs the main looper task by task, with the app's background calls given a moment, until the
     * condition holds or ten seconds have passed: the coin dialogs pulse their offer for as long as
     * they show, which Robolectric's idling never gets past.
     */
    public static void runTasksUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 2000 rounds of 5 ms sleep, so at least 10 s. It returns silently if the
        // condition never holds, so the caller's own assert must catch a timeout.
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /** Lets the main looper and the app's background work run until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of 10 ms real sleep and 100 ms looper time: about 5 s real, 50 s looper.
        // Unlike runTasksUntil, it fails the test if the condition never holds.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The close control of the placeholder video that the latest dialog shows, or null. */
    public static View videoClose() {
        ArrayList<View> close = new ArrayList<>();
        // Matches any view whose text contains "close", ignoring case.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(close, "close", View.FIND_VIEWS_WITH_TEXT);
        return close.isEmpty() ? null : close.get(0);
    }

    /** Closes the placeholder video that the latest dialog shows, as its reward is earned. */
    public static void closeVideo() {
        // Callers first wait until videoClose() is not null; clicking before the video shows would
        // throw.
        videoClose().performClick();
    }

    public static void stop() {
        // Undone in the order startBackend set it up, so the next test's start builds a fresh
        // client.
        BackendServer.stop();
        System.clearProperty(ApiManager.URL_PROPERTY);
        ApiManager.api = null;
        // Dropped so the fake WeChat api installed by loginWithWeChat does not reach the next
        // test.
        WxManager.instance = null;
    }

    /**
     * The walk page's login button opens LoginActivity; with WeChat installed (the test answers
     * for it) its button asks WeChat, and WeChat's answer comes back through WXEntryActivity. The
     * caller lets the login's call come back.
     */
    public static LoginActivity loginWithWeChat(MainActivity main, String code) {
        Application app = RuntimeEnvironment.getApplication();
        // Opens LoginActivity only while no user is logged in; once logged in the same button
        // starts RedBagDialog.
        main.walkPageFragment.getView().findViewById(R.id.to).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        SendAuth.Req[] sent = new SendAuth.Req[1];
        // Installed after LoginActivity is set up and before its button is clicked, so the click
        // reaches this fake instead of WeChat.
        WxManager.getInstance().api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    // Kept so the answer can carry the request's state back.
                    if (method.getName().equals("sendReq")) sent[0] = (SendAuth.Req) args[0];
                    // The highest possible value, so any version check on WeChat's API passes.
                    if (method.getName().equals("getWXAppSupportAPI")) return Integer.MAX_VALUE;
                    // Boolean queries, such as whether WeChat is installed, answer true;
                    // everything else returns null.
                    return method.getReturnType() == boolean.class ? true : null;
                });
        ArrayList<View> button = new ArrayList<>();
        login.getWindow().getDecorView().findViewsWithText(button, "微信登录", View.FIND_VIEWS_WITH_TEXT);
        button.get(0).performClick();

        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = SendAuth.Resp.ErrCode.ERR_OK;
        answer.code = code;
        // Copied from the request as WeChat's own answer does. If the click sent nothing, sent[0]
        // is null here.
        answer.state = sent[0].state;
        // The answer arrives through WXEntryActivity, the same path WeChat uses.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(answer);
        return login;
    }
}
