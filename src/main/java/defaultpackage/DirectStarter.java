package defaultpackage;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 通过 PendingIntent 定时和直接启动两种方式启动 Activity
 */
public class DirectStarter implements Starter {
    /**
     * 启动Activity
     */
    @Override
    public void startActivity(Context context, Intent intent) {
        try {
            // Extras set now are carried by the pending intent. Flags added after getActivity
            // apply only to the direct start.
            intent.putExtra("Y_5", 1);
            VdsAgent.onPendingIntentGetActivityShortBefore(context, 10101, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent mainPendingIntent = PendingIntent.getActivity(context, 10101, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            VdsAgent.onPendingIntentGetActivityShortAfter(context, 10101, intent, PendingIntent.FLAG_UPDATE_CURRENT, mainPendingIntent);
            AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (manager != null) {
                // Schedules a second launch of the same intent 200 ms from now, in addition to the
                // direct start below.
                manager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 200L, mainPendingIntent);
            }
            // NEW_TASK is required because the context need not be an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(intent);
            Log.d("RefererStarter", "-----PendingIntentStarter-startActivity-success");
        } catch (Throwable e) {
            e.printStackTrace();
            Log.d("RefererStarter", "-----PendingIntentStarter-startActivity-error" + e.getMessage());
        }
    }
}
