package com.ui.o;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Starts a page from the background. From Android 10 a PendingIntent sent by a background app does
 * not bring its page up, so there the pending intent is fired once more by the alarm manager.
 */
public class BFAS {

    public static void oSA(Context context, Intent intent, PendingIntent pendingIntent, int requestCode, long delay) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pendingIntent);
        }
    }
}
