package com.dormelin.tiger_clean.mvp.view.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import backend.BackendServer;
import com.today.step.lib.TodayStepService;
import defaultpackage.ApiManager;
import defaultpackage.UserManager;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the app's screens run against in these tests: the backend stand-in on localhost with no
 * user logged in yet, and the step service bound as the system would bind it.
 */
public class AppHost {

    /** Starts the backend and binds the step service; returns the service, to feed it steps. */
    public static TodayStepService start() throws Exception {
        System.setProperty(ApiManager.URL_PROPERTY, "http://127.0.0.1:" + BackendServer.start(0) + "/");
        ApiManager.api = null;
        UserManager.getInstance().clearUserInfo();
        Application app = RuntimeEnvironment.getApplication();
        TodayStepService steps = Robolectric.buildService(TodayStepService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, TodayStepService.class), steps.onBind(new Intent()));
        return steps;
    }

    public static void stop() {
        BackendServer.stop();
        System.clearProperty(ApiManager.URL_PROPERTY);
        ApiManager.api = null;
    }
}
