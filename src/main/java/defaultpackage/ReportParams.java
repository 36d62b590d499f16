package defaultpackage;

/**
 * The fields of an app event report (event name, the entrance step and the clicked item), posted
 * on the bus as an EventMessage of type -2.
 */
public class ReportParams {
    /**
     * No constructor sets these; an unset field stays null.
     */
    public String event;
    public String activityStep;
    public String clickType;

    public void setEvent(String event) {
        this.event = event;
    }

    public void setActivityStep(String activityStep) {
        this.activityStep = activityStep;
    }

    public void setClickType(String clickType) {
        this.clickType = clickType;
    }
}
