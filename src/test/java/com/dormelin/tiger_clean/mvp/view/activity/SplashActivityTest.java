package com.dormelin.tiger_clean.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.MyApplication;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: a first start shows the agreement, and agreeing starts the SDKs once and opens
 * the step-counter home; a later start skips the agreement.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The five seconds let the splash's delayed start run. getNextStartedActivity removes the
     * intent it returns from Robolectric's queue.
     */
    private Intent nextStarted(SplashActivity splash) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstStartAsksThenOpensHomeAndLaterStartsSkipTheAgreement() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // This lets the agreement fragment's transaction commit.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment agreement = (DialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag("userAgreementPrivacyFragment");
        assertNotNull(agreement);
        // The agreement cannot be cancelled, and the SDKs stay off until it is answered.
        assertFalse(agreement.isCancelable());
        assertFalse(MyApplication.getInstance().isSdkInited());

        agreement.getDialog().findViewById(R.id.co).performClick();
        agreement.getDialog().findViewById(R.id.ex).performClick();
        Intent home = nextStarted(splash);
        assertEquals(LittleTigerCountingStepsActivity.class.getName(), home.getComponent().getClassName());
        // The SDKs are started only by agreeing.
        assertTrue(MyApplication.getInstance().isSdkInited());

        // This runs in the same application, so the saved answer means no agreement is added and
        // home opens directly.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("userAgreementPrivacyFragment"));
        assertEquals(LittleTigerCountingStepsActivity.class.getName(),
                nextStarted(again).getComponent().getClassName());
    }
}
