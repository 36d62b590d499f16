package com.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import defaultpackage.AdCloseObserver;
import defaultpackage.AdPrefs;

public class Abnn extends Activity implements AdCloseObserver.Listener {

	public static ActivityListener mListener;

	private void init() {
		if (mListener != null) {
			mListener.onActivityCreate(this);
            mListener = null;
		}
		finish();
	}

	public interface ActivityListener {
		void onActivityCreate(Activity activity);
	}

	public static void setListener(ActivityListener listener) {
        Abnn.mListener = listener;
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

		init();
	}

	@Override
	@Instrumented
	public void onNewIntent(Intent intent) {
		VdsAgent.onNewIntent(this, intent);
	}

	@Override
	public void onDestroy() {
		if (null != mListener) {
            mListener = null;
		}
		super.onDestroy();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		finish();
		return super.onTouchEvent(event);
	}

	@Override
	public void onAdClose(String scene) {
		// 该activity创建后立即结束，这里无需处理
	}
}
