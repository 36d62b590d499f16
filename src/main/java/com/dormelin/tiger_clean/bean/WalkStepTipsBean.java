/*
 * Carries the text and step numbers for one step-reward tip: steps granted, steps left, today's
 * maximum, a message and a button label. It only stores values and checks or derives none of them,
 * so lastStep and maxRewardStep are not kept consistent with rewardStep.
 */
package com.dormelin.tiger_clean.bean;

import com.evvemex.base.framework.BaseEntity;

public class WalkStepTipsBean extends BaseEntity {
    /**
     * 领取的步数
     */
    public int rewardStep;
    /**
     * 提示文案
     */
    public String message;
    /**
     * 剩余步数
     */
    public int lastStep;
    /**
     * 按钮文案
     */
    public String buttonMsg;

    /**
     * 今日可获得的最大步数
     */
    public int maxRewardStep;

    /**
     * Leaves maxRewardStep at 0; use the five-argument form or setMaxRewardStep when a daily
     * maximum is needed.
     */
    public WalkStepTipsBean(int rewardStep, String message, int lastStep, String buttonMsg) {
        this.rewardStep = rewardStep;
        this.message = message;
        this.lastStep = lastStep;
        this.buttonMsg = buttonMsg;
    }

    /**
     * There is no no-argument constructor, so every instance starts with these values supplied.
     */
    public WalkStepTipsBean(int rewardStep, String message, int lastStep, String buttonMsg,int maxRewardStep) {
        this.rewardStep = rewardStep;
        this.message = message;
        this.lastStep = lastStep;
        this.buttonMsg = buttonMsg;
        this.maxRewardStep = maxRewardStep;
    }

    public String getButtonMsg() {
        return buttonMsg;
    }

    public int getLastStep() {
        return lastStep;
    }

    public int getMaxRewardStep() {
        return maxRewardStep;
    }

    public String getMessage() {
        return message;
    }

    public int getRewardStep() {
        return rewardStep;
    }

    public void setButtonMsg(String buttonMsg) {
        this.buttonMsg = buttonMsg;
    }

    public void setLastStep(int lastStep) {
        this.lastStep = lastStep;
    }

    public void setMaxRewardStep(int maxRewardStep) {
        this.maxRewardStep = maxRewardStep;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRewardStep(int rewardStep) {
        this.rewardStep = rewardStep;
    }
}
