package com.dormelin.tiger_clean.bean.event;

/**
 * Posted after the daily step target was changed to targetStepNumber.
 */
public class EventChangeStepTarget {
    /**
     * This is the new daily target, in steps.
     */
    public int targetStepNumber;

    public EventChangeStepTarget(int targetStepNumber) {
        this.targetStepNumber = targetStepNumber;
    }
}
