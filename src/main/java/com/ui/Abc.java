package com.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class Abc extends WakefulBroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		VdsAgent.onBroadcastReceiver(this, context, intent);
	}

	/**
	 * 启用broadcast receiver
	 *
	 * @param context
	 */
	public static void enableReceiver(Context context) {
		ComponentName componentName = new ComponentName(context, Abc.class);
		PackageManager packageManager = context.getPackageManager();
		packageManager
			.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
	}
}
