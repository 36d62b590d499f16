// Stand-in for TodayStepCounter (com.today.step.lib).
// It is not the real library: a small version with only the calls this project makes.
package com.today.step.lib;

/**
 * Steps of one day: the day as "yyyy-MM-dd", the time of the last update and the step count.
 */
public class TodayStepData {

    public String today;
    public long date;
    public long step;

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getStep() {
        return step;
    }

    public void setStep(long step) {
        this.step = step;
    }
}
