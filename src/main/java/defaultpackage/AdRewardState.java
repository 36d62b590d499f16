package defaultpackage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * The ad whose reward is still pending. The pending reward is dropped when the screen goes off
 * while the receiver is registered.
 */
public class AdRewardState {
    public static final AdRewardState INSTANCE = new AdRewardState();

    public Object pending;
    public BroadcastReceiver receiver;

    public static AdRewardState getInstance() {
        return INSTANCE;
    }

    public void setPending(Object ad) {
        pending = ad;
    }

    public Object getPending() {
        return pending;
    }

    public void registerReceiver() {
        // A second call is ignored, so the same screen-off broadcast never has two receivers.
        if (receiver != null) return;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Runs on the main thread. Whatever ad is pending is dropped, of any kind.
                pending = null;
            }
        };
        AppContextHolder.getContext().registerReceiver(receiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    public void unregisterReceiver() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // is skipped when none is held.
        if (receiver == null) return;
        AppContextHolder.getContext().unregisterReceiver(receiver);
        receiver = null;
    }
}
