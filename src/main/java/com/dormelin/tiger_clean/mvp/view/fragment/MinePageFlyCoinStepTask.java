/*
 * Performs one coin-flight step on the mine page. It passes true to flyCoin only when step equals
 * the parent task's count, which marks the final step.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

public class MinePageFlyCoinStepTask implements Runnable {

	public final MinePageFlyCoinTask task;
	public final int step;

	public MinePageFlyCoinStepTask(MinePageFlyCoinTask task, int step) {
		this.task = task;
		this.step = step;
	}

	@Override
	public void run() {
		if (step == task.count) {
			MinePageFragment.flyCoin(task.fragment, true, step);
		} else {
			MinePageFragment.flyCoin(task.fragment, false, step);
		}
	}
}
