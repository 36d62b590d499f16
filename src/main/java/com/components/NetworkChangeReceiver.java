package com.components;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.growingio.android.sdk.autoburry.VdsAgent;

import defaultpackage.AppContextHolder;
import defaultpackage.NetworkUtils;

/**
 * Keeps the static networkAvailable flag up to date from connectivity broadcasts. Presenters read
 * the flag to tell a dropped local network from a server error.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Last known state; true until the first broadcast says otherwise.
     */
    public static boolean networkAvailable = true;
    /**
     * The receiver registered on the application context by registerReceiver().
     */
    public static NetworkChangeReceiver receiver;

    /**
     * 在应用上下文中注册网络监听
     */
    public static void registerReceiver() {
        // Only the last receiver made is kept here for unregisterReceiver().
        receiver = new NetworkChangeReceiver();
        AppContextHolder.getContext().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * 注销registerReceiver()注册的监听
     */
    public static void unregisterReceiver() {
        if (receiver != null) {
            // Android throws when it unregisters a receiver that is not registered. Clearing the
            // field makes a repeated call do nothing.
            AppContextHolder.getContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        VdsAgent.onBroadcastReceiver(this, context, intent);
        // The flag is read afresh from the system on each broadcast, not from the intent extras.
        networkAvailable = NetworkUtils.isAvailable(context);
    }
}
