package defaultpackage;

/**
 * Asks the walk page to show the step-target dialog.
 */
public class ShowStepTargetEvent {
    /**
     * Passed unchanged to the walk page's step-target dialog.
     */
    public int targetStep;

    public ShowStepTargetEvent(int targetStep) {
        this.targetStep = targetStep;
    }
}
