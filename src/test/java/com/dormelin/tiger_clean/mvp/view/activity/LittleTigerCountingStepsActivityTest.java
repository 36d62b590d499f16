package com.dormelin.tiger_clean.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.db.StepCountBean;
import com.dormelin.tiger_clean.mvp.model.StepCountModel;
import java.util.Date;
import java.time.Duration;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import com.dormelin.tiger_clean.mvp.view.fragment.BMIFragment;
import com.dormelin.tiger_clean.mvp.view.fragment.SetUpFragment;
import com.today.step.lib.TodayStepService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The step-counter home: four tabs that switch the pager, today's steps from the step service
 * on the Sport tab and in storage, also in a home recreated after a rotation, the settings page's
 * calendar permission asked before a rotation, whose answer leaves the recreated page whole and
 * its request gone, a diet entry marked
 * eaten, the diary's stored days, and the BMI tab computing an entered height and weight into its
 * band, refusing an empty field.
 */
@RunWith(RobolectricTestRunner.class)
public class LittleTigerCountingStepsActivityTest {

    private TodayStepService service;
    private Sensor stepCounter;
    private ActivityController<LittleTigerCountingStepsActivity> controller;

    private LittleTigerCountingStepsActivity start() {
        // The host binds the step service the Sport tab asks for, as the system would.
        Application app = RuntimeEnvironment.getApplication();
        stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(stepCounter);
        service = Robolectric.buildService(TodayStepService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, TodayStepService.class), service.onBind(new Intent()));
        controller = Robolectric.buildActivity(LittleTigerCountingStepsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void tabsSwitchThePager() {
        LittleTigerCountingStepsActivity home = start();
        assertEquals(4, home.viewPager.getAdapter().getCount());
        for (int tab = 3; tab >= 0; tab--) {
            home.bottomNavigation.setCurrentTab(tab);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tab, home.viewPager.getCurrentItem());
        }
    }

    @Test
    public void stepsFromTheServiceReachTheSportTabAndAreStored() {
        LittleTigerCountingStepsActivity home = start();
        service.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(stepCounter).setValues(new float[]{1000}).build());
        service.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(stepCounter).setValues(new float[]{1250}).build());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertEquals("250", home.sportFragment.mTvStep.getText().toString());
        StepCountModel steps = StepCountModel.getInstance(home);
        assertEquals(250, steps.queryByDate(steps.getToday()).getCount());
    }

    @Test
    public void sportTabCountsInARecreatedHomeWhichLeavesTheServiceOnceClosed() {
        start();
        // a rotation: the fragment manager brings back the tabs of the old home
        LittleTigerCountingStepsActivity home = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.bottomNavigation.setCurrentTab(1);
        home.bottomNavigation.setCurrentTab(0);
        service.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(stepCounter).setValues(new float[]{1000}).build());
        service.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(stepCounter).setValues(new float[]{1250}).build());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("250", home.sportFragment.mTvStep.getText().toString());

        controller.pause().stop().destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void calendarPermissionAskedBeforeARotationLeavesTheRecreatedSettingsWithoutItsRequest() {
        LittleTigerCountingStepsActivity home = start();
        home.sportFragment.mSetUp.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((SetUpFragment) home.getSupportFragmentManager().findFragmentById(android.R.id.content)).checkInRemindIcon.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();

        home = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        SetUpFragment setUp = (SetUpFragment) home.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(setUp.isVisible());
        assertTrue(setUp.getChildFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void dietEntryMarkedEatenIsListedAndCounted() {
        LittleTigerCountingStepsActivity home = start();
        home.bottomNavigation.setCurrentTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pending = home.dietFragment.mRvTop;
        int foods = pending.getAdapter().getItemCount();
        pending.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pending.layout(0, 0, 1080, 1920);

        pending.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ce).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(foods - 1, pending.getAdapter().getItemCount());
        assertEquals(1, home.dietFragment.mRvBottom.getAdapter().getItemCount());
        StepCountModel steps = StepCountModel.getInstance(home);
        assertEquals(1, steps.queryByDate(steps.getToday()).getNutrientIntakeBumber());
    }

    @Test
    public void diaryShowsStoredDays() {
        LittleTigerCountingStepsActivity home = start();
        StepCountModel steps = StepCountModel.getInstance(home);
        StepCountBean yesterday = new StepCountBean();
        yesterday.setDate(steps.formatDate(new Date(System.currentTimeMillis() - 86400000L)));
        yesterday.setCount(4321);
        steps.save(yesterday);
        home.bottomNavigation.setCurrentTab(3);
        shadowOf(Looper.getMainLooper()).idle();

        home.diaryFragment.refreshDiaryList();

        assertEquals(4321, home.diaryFragment.items.get(home.diaryFragment.items.size() - 1).getFirstBean().getCount());
        assertEquals(home.diaryFragment.items.size(), home.diaryFragment.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void bmiComputedIntoItsBandAndEmptyFieldRefused() {
        LittleTigerCountingStepsActivity home = start();
        home.bottomNavigation.setCurrentTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        BMIFragment bmi = home.bmiFragment;

        bmi.editHeight.setText("");
        bmi.editWeight.setText("65");
        bmi.tvSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入身高", ShadowToast.getTextOfLatestToast());

        bmi.editHeight.setText("170");
        bmi.tvSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bmi.tvResult.getText().toString().contains("22.5"));
        assertEquals(BMIFragment.getBmiTips(22.5f), bmi.tvBmiTips.getText().toString());
    }
}
