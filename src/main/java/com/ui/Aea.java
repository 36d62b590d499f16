package com.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import defaultpackage.AdPrefs;
import defaultpackage.AppContextHolder;

public class Aea extends Activity {
	public static Aea instance;

	public Context appContext;

	public Aea(Context context) {
		this.appContext = context;
		attachBaseContext(context);
	}

	public static Aea getInstance() {
		if (instance == null) {
			synchronized (Aea.class) {
				if (instance == null) {
					instance = new Aea(AppContextHolder.getContext());
				}
			}
		}

		return instance;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (AdPrefs.getInstance().getBoolean("sp_s_s_p_t", false)) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
		}
	}

	@Override
	public void startActivity(Intent intent, @Nullable Bundle options) {
		if (!(appContext instanceof Application)) {
			appContext.startActivity(intent, options);
		} else {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			appContext.startActivity(intent, options);
		}
	}
}
