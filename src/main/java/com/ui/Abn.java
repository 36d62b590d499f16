package com.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.ui.o.AbnS;
import com.ui.o.BFAS;

import defaultpackage.AdCloseObserver;
import defaultpackage.AdPrefs;

public class Abn extends Activity implements AdCloseObserver.Listener {
	public static ActivityCreateCallback listener;
	public String scene;

	public interface ActivityCreateCallback {
		void onActivityCreate(Activity activity);
	}

	/**
	 * 通过PendingIntent启动该activity，PendingIntent被取消时直接启动
	 */
	public static void startActivity(Context context, String scene, ActivityCreateCallback activityCreateCallback) {
		Intent intent = new Intent(context, Abn.class);
		intent.putExtra("ex_scene", scene);
		Abn.listener = activityCreateCallback;
		VdsAgent.onPendingIntentGetActivityShortBefore(context, 24, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 24, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		VdsAgent.onPendingIntentGetActivityShortAfter(context, 24, intent, PendingIntent.FLAG_UPDATE_CURRENT, pendingIntent);
		try {
			pendingIntent.send();
		} catch (PendingIntent.CanceledException e) {
			context.startActivity(intent);
		}
		BFAS.oSA(context, intent, pendingIntent, 24, 0);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (AdPrefs.getInstance().getBoolean("sp_s_s_p_t", false)) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
		}

		final View view = new View(this);
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
		view.setLayoutParams(layoutParams);
		view.setBackgroundColor(Color.TRANSPARENT);
		setContentView(view);

		ImmersionBar.with(this)
			.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
			.init();

		scene = getIntent().getStringExtra("ex_scene");
		dispatchActivityCreate();
	}

	@Override
	@Instrumented
	public void onNewIntent(Intent intent) {
		VdsAgent.onNewIntent(this, intent);
		super.onNewIntent(intent);
		scene = intent.getStringExtra("ex_scene");
		dispatchActivityCreate();
	}

	public final void dispatchActivityCreate() {
		ActivityCreateCallback callback = Abn.listener;
		if (callback != null) {
			callback.onActivityCreate(Abn.this);
		}

		if (AbnS.sSN.contains(scene)) {
			AdCloseObserver.register(this);
		}
	}

	@Override
	public void onDestroy() {
		AdCloseObserver.unregister(this);
		super.onDestroy();
	}

	@Override
	public void onAdClose(String scene) {
		if (TextUtils.equals(this.scene, scene)) {
			AdCloseObserver.unregister(this);
			finish();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		finish();
		return super.onTouchEvent(event);
	}
}
