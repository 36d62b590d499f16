// Stand-in for TodayStepCounter (com.today.step.lib).
// It is not the real library: a small version with only the calls this project makes.
package com.today.step.lib;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Counts today's steps from the step-counter sensor and hands them out through its binder.
 * <p>
 * The sensor reports the steps since boot; the service adds the growth between two readings to
 * today's count, so the count starts at 0 each day. The last reading and today's count are kept in
 * SharedPreferences, so steps taken while the service was not running (same boot) still count.
 * <p>
 * Clients talk to the binder as to the library's AIDL interface: descriptor {@link #DESCRIPTOR},
 * transaction {@link #TRANSACTION_getCurrentTimeSportStep} replies with today's steps as an int.
 */
public class TodayStepService extends Service implements SensorEventListener {

    public static final String DESCRIPTOR = "com.today.step.lib.ISportStepInterface";
    public static final int TRANSACTION_getCurrentTimeSportStep = IBinder.FIRST_CALL_TRANSACTION;

    public static final String PREFS_NAME = "today_step";
    public static final String KEY_TODAY = "today";
    public static final String KEY_STEP = "step";
    public static final String KEY_LAST_COUNTER = "last_counter";

    public SensorManager sensorManager;
    public SharedPreferences prefs;
    public TodayStepData todayStepData = new TodayStepData();
    /**
     * The sensor's value at the last reading; -1 before any reading was ever taken.
     */
    public float lastCounter = -1;

    public final SportStepBinder binder = new SportStepBinder();

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        todayStepData.setToday(prefs.getString(KEY_TODAY, formatToday()));
        todayStepData.setStep(prefs.getLong(KEY_STEP, 0));
        lastCounter = prefs.getFloat(KEY_LAST_COUNTER, -1);

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor stepCounter = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (stepCounter != null) {
            sensorManager.registerListener(this, stepCounter, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float counter = event.values[0];
        startNewDayIfNeeded();
        if (lastCounter >= 0) {
            // A reading below the last one means the device rebooted and the sensor began at 0.
            float walked = counter >= lastCounter ? counter - lastCounter : counter;
            todayStepData.setStep(todayStepData.getStep() + (long) walked);
        }
        lastCounter = counter;
        todayStepData.setDate(System.currentTimeMillis());
        prefs.edit()
                .putString(KEY_TODAY, todayStepData.getToday())
                .putLong(KEY_STEP, todayStepData.getStep())
                .putFloat(KEY_LAST_COUNTER, lastCounter)
                .apply();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Today's steps; 0 on a new day until the sensor reports.
     */
    public int getCurrentTimeSportStep() {
        startNewDayIfNeeded();
        return (int) todayStepData.getStep();
    }

    /**
     * On the first reading of a new day the count starts again from 0.
     */
    public final void startNewDayIfNeeded() {
        String today = formatToday();
        if (!today.equals(todayStepData.getToday())) {
            todayStepData.setToday(today);
            todayStepData.setStep(0);
        }
    }

    public static String formatToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /**
     * The service side of the step interface.
     */
    public class SportStepBinder extends Binder {

        public SportStepBinder() {
            attachInterface(null, DESCRIPTOR);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_getCurrentTimeSportStep) {
                data.enforceInterface(DESCRIPTOR);
                reply.writeNoException();
                reply.writeInt(getCurrentTimeSportStep());
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
