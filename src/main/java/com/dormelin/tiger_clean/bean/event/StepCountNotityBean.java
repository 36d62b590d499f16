package com.dormelin.tiger_clean.bean.event;

/**
 * What the step notification shows: a message, the step count, and whether it is on.
 */
public class StepCountNotityBean {
    /**
     * This is a plain holder. Until set, the message is null, the notification is off and the step
     * count is 0.
     */
    public String message;
    public boolean onOff;
    public int stepCount;

    public String getMessage() {
        return message;
    }

    public boolean isOnOff() {
        return onOff;
    }

    public int getStepCount() {
        return stepCount;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOnOff(boolean onOff) {
        this.onOff = onOff;
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }
}
