/*
 * Runs one step of a coin flight on the money page, telling startCoinFlight whether this step is
 * the last, which is when step equals the parent task's count.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

/**
 * 飞金币任务
 */
public class MakeMoneyFlyCoinStepTask implements Runnable {

  public final MakeMoneyFlyCoinTask task;
  public final int step;

  public MakeMoneyFlyCoinStepTask(MakeMoneyFlyCoinTask task, int step) {
    this.task = task;
    this.step = step;
  }

  @Override
  public void run() {
    if (step == task.count) {
      MakeMoneyPageFragment.startCoinFlight(task.fragment, true, step);
    } else {
      MakeMoneyPageFragment.startCoinFlight(task.fragment, false, step);
    }
  }
}
