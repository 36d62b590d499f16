package defaultpackage;

/**
 * Posted when steps were added.
 */
public class AddStepEvent {
    /**
     * No constructor sets this; whoever posts the event assigns it, or it reads 0.
     */
    public int stepNum;

    public int getStepNum() {
        return stepNum;
    }
}
