/*
 * Reports the walking-step state: the latest step count and whether the target-step task is
 * finished. An unfilled instance reads as 0 steps and an unfinished task, because the int and
 * boolean fields default to 0 and false.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

/**
 * Desc 步行返回金币实体类
 * <p>
 */
public class StepInfoResponse extends BaseEntity {

    //"finishedTargetStepTask":true          // 是否完成目标步数任务
    public boolean finishedTargetStepTask;
    //"lastStepNum":6666                     // 现在步行步数
    public int lastStepNum;

    public int getLastStepNum() {
        return lastStepNum;
    }

    public boolean isFinishedTargetStepTask() {
        return finishedTargetStepTask;
    }


    public void setFinishedTargetStepTask(boolean finishedTargetStepTask) {
        this.finishedTargetStepTask = finishedTargetStepTask;
    }

    public void setLastStepNum(int lastStepNum) {
        this.lastStepNum = lastStepNum;
    }
}
