/*
 * Hides the money page's fly-coin layer, sets its coin-flying state to false and starts a shake
 * animation on it. It then queues count step tasks on the UI thread.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zentetec.common.utils.thread.ThreadPool;
import com.dormelin.tiger.R;

public class MakeMoneyFlyCoinTask implements Runnable {
  public final int count;

  public final MakeMoneyPageFragment fragment;

  public MakeMoneyFlyCoinTask(MakeMoneyPageFragment fragment, int count) {
    this.fragment = fragment;
    this.count = count;
  }

  @Override
  public void run() {
    fragment.rlFlyCoin.setVisibility(View.GONE);
    VdsAgent.onSetViewVisibility(fragment.rlFlyCoin, View.GONE);
    MakeMoneyPageFragment.setCoinFlying(fragment,false);

    Animation shake = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.r);
    fragment.rlFlyCoin.startAnimation(shake);

    // 增加任务
    for (int i = 1; i <= count; i++) {
      // Step i waits (i-1)*200, so count 3 fires steps at 0, 200 and 400. A count of 0 or less
      // queues nothing.
      ThreadPool.runUITask(new MakeMoneyFlyCoinStepTask(this, i), (i -1) * 200);
    }
  }
}
