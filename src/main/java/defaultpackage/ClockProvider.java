package defaultpackage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Follows changes of the device clock while its receiver is registered: lastChange is when the
 * time or time zone was last set.
 */
public class ClockProvider {
    public static final ClockProvider INSTANCE = new ClockProvider();

    public BroadcastReceiver receiver;
    public long lastChange;

    public static ClockProvider getInstance() {
        return INSTANCE;
    }

    public void registerReceiver() {
        // Registering twice does nothing, so at most one receiver is live.
        if (receiver != null) return;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Stays 0 until the first time or time-zone change after registering.
                lastChange = System.currentTimeMillis();
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        // Registered on the application context, so it lasts until unregisterReceiver rather than
        // with a screen.
        AppContextHolder.getContext().registerReceiver(receiver, filter);
    }

    public void unregisterReceiver() {
        if (receiver == null) return;
        AppContextHolder.getContext().unregisterReceiver(receiver);
        receiver = null;
    }
}
