package com.dormelin.tiger_clean.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.EventBus;

import defaultpackage.HomePressedEvent;

/**
 * Registered by MainActivity for ACTION_CLOSE_SYSTEM_DIALOGS; posts a HomePressedEvent when the
 * system dialogs were closed by a Home key press.
 */
public class HomeWatcherReceiver extends BroadcastReceiver {

    /**
     * Extra key and value the system puts on ACTION_CLOSE_SYSTEM_DIALOGS.
     */
    public static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    public static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

    @Override
    public void onReceive(Context context, Intent intent) {
        VdsAgent.onBroadcastReceiver(this, context, intent);
        // This broadcast also comes for other reasons; only the "homekey" reason posts. A missing
        // extra is null and never matches.
        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())
                && SYSTEM_DIALOG_REASON_HOME_KEY.equals(intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY))) {
            EventBus.getDefault().post(new HomePressedEvent());
        }
    }
}
