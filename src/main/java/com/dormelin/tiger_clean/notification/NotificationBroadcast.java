/*
 * Receives broadcasts and only hands each one, with its context and intent, to the VdsAgent
 * receiver hook, taking no other action.
 */
package com.dormelin.tiger_clean.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class NotificationBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        VdsAgent.onBroadcastReceiver(this, context, intent);
    }
}
