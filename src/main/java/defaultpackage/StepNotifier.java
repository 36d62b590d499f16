package defaultpackage;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.event.StepCountNotityBean;
import com.dormelin.tiger_clean.mvp.view.activity.MainActivity;

/**
 * Shows the ongoing step-count notification; tapping it opens MainActivity with extra_from 1
 * (notification bar). Shown from a Service, it also makes that service foreground.
 */
public class StepNotifier {

    public static final int NOTIFICATION_ID = 1001;
    public static final String CHANNEL_ID = "step_count";

    public static StepNotifier instance;

    public static synchronized StepNotifier getInstance() {
        if (instance == null) {
            instance = new StepNotifier();
        }
        return instance;
    }

    /**
     * Posts (or replaces) the step notification; a bean that is switched off removes it.
     */
    public void showNotification(Context context, StepCountNotityBean bean) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (!bean.isOnOff()) {
            if (context instanceof Service) {
                ((Service) context).stopForeground(true);
            }
            manager.cancel(NOTIFICATION_ID);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "计步", NotificationManager.IMPORTANCE_LOW));
        }
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("extra_from", 1);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("今日步数 " + bean.getStepCount())
                .setContentText(bean.getMessage())
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build();
        if (context instanceof Service) {
            ((Service) context).startForeground(NOTIFICATION_ID, notification);
        } else {
            manager.notify(NOTIFICATION_ID, notification);
        }
    }
}
