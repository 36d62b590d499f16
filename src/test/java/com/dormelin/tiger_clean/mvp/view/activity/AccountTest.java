package com.dormelin.tiger_clean.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.mvp.view.dialog.RedBagDialog;
import defaultpackage.ApiManager;
import defaultpackage.AppPrefs;
import defaultpackage.DateUtils2;
import defaultpackage.UserManager;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The account in MainActivity: WeChat's answer logs the user in, another device's login of the
 * same account ends this one's session, and the settings tab clears the cache.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private Application app;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        AppHost.start();
        app = RuntimeEnvironment.getApplication();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @After
    public void stop() {
        AppHost.stop();
    }

    /** Lets the backend's answers reach the main thread and the app's timers run. */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    private LoginActivity loginWithWeChat(String code) throws Exception {
        LoginActivity login = AppHost.loginWithWeChat(main, code);
        idle();
        return login;
    }

    @Test
    public void weChatAnswerLogsInAndKeepsTheOpenid() throws Exception {
        LoginActivity login = loginWithWeChat("code1");

        assertTrue(login.isFinishing());
        assertEquals("wx_code1", UserManager.getInstance().getUserInfo().getWeixinOpenid());
        AppPrefs.userInfo = null;
        assertEquals("wx_code1", UserManager.getInstance().getUserInfo().getWeixinOpenid());
        // The walk page's button now exchanges steps instead of asking for a login.
        main.walkPageFragment.getView().findViewById(R.id.to).performClick();
        assertEquals(RedBagDialog.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A tap on the play entrance records the day's click and asks for no login.
        View entrance = main.walkPageFragment.drawEntranceView;
        entrance.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        entrance.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(DateUtils2.today("yyyy-MM-dd"), AppPrefs.getClickPlayEntranceTime());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void secondDeviceLoginShowsTheOtherDeviceDialog() throws Exception {
        loginWithWeChat("code2");
        HttpURLConnection other = (HttpURLConnection) new URL(ApiManager.getBaseUrl() + "user/loginWx").openConnection();
        other.setDoOutput(true);
        try (OutputStream body = other.getOutputStream()) {
            body.write("{\"code\":\"code2\",\"deviceCode\":\"another phone\"}".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, other.getResponseCode());

        main.openCashPage();
        idle();
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("otherDeviceLoginDialogFragment");
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void settingsRowClearsTheCache() throws Exception {
        File cached = new File(app.getCacheDir(), "page.bin");
        java.nio.file.Files.write(cached.toPath(), new byte[4096]);
        main.bottomNavigation.setCurrentTab(3);
        idle();
        View page = main.settingFragment.getView();
        page.findViewById(R.id.tq).performClick();
        idle();
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("cacheDialogFragment");
        dialog.getDialog().findViewById(R.id.a5t).performClick();
        idle();

        assertFalse(cached.exists());
        assertEquals("0K", ((TextView) page.findViewById(R.id.a92)).getText().toString());
        assertEquals("清除完毕", ShadowToast.getTextOfLatestToast());
    }
}
