package com.ui;

import android.content.Intent;
import android.text.TextUtils;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class AdTpA extends ApA {

	@Override
	@Instrumented
	public void onNewIntent(Intent intent) {
		VdsAgent.onNewIntent(this, intent);
		super.onNewIntent(intent);

		if (intent == null) {
			return;
		}

		String androidName = intent.getStringExtra("key_a_n");
		if (TextUtils.equals(androidName, mAcS.gCN())) {
			mAcS.nI(intent);
		} else {
			finish();
			startActivity(intent);
		}
	}
}
