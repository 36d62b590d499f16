/*
 * Mine-page counterpart of the money-page fly-coin task. It hides the fly-coin layer, sets its
 * coin-flying state to false, plays a shake animation on it, and then queues count step tasks on
 * the UI thread.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zentetec.common.utils.thread.ThreadPool;
import com.dormelin.tiger.R;

public class MinePageFlyCoinTask implements Runnable {
	public final int count;

	public final MinePageFragment fragment;

	public MinePageFlyCoinTask(MinePageFragment fragment, int count) {
		this.fragment = fragment;
		this.count = count;
	}

	@Override
	public void run() {
		fragment.rlFlyCoin.setVisibility(View.GONE);
		VdsAgent.onSetViewVisibility(fragment.rlFlyCoin, View.GONE);
		MinePageFragment.setCoinFlying(fragment, false);

		Animation shake = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.r);
		fragment.rlFlyCoin.startAnimation(shake);

		// 增加任务
		for (int i = 1; i <= count; i++) {
			// Delays grow by 200 per step starting at 0, so count 2 queues steps 1 and 2 at 0 and
			// 200.
			ThreadPool.runUITask(new MinePageFlyCoinStepTask(this, i), (i -1) * 200);
		}
	}
}
