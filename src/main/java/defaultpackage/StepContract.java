package defaultpackage;

/**
 * Walk page presenter: steps and bubbles.
 */
public interface StepContract {

    int getStepCount();

    int getStepNum();

    void setStepNum(int stepNum);

    String getStepKey();

    void saveStepDate(String date);

    /**
     * Told whether any bubble holds completed steps, so their state can be refreshed.
     */
    void onBubbleStateChanged(boolean hasCompleteSteps);

    void cancelAnimation();
}
