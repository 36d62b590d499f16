package com.dormelin.tiger_clean.mvp.view.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import defaultpackage.ShowAdEvent;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A screen's subscriber method, registered by the MVP base, is found and called through the bus:
 * the surprise red bag closes when its ad does.
 */
@RunWith(RobolectricTestRunner.class)
public class RedBagEventTest {

    @Test
    public void adClosedEventClosesTheRedBag() {
        SurpriseRedBagActivity activity = Robolectric.buildActivity(SurpriseRedBagActivity.class).setup().get();
        assertFalse(activity.isFinishing());

        EventBus.getDefault().post(new ShowAdEvent());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
    }
}
