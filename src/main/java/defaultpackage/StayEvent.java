package defaultpackage;

/**
 * How long the user stayed on the page of the task with this id.
 */
public class StayEvent {
    /**
     * A plain holder; both fields stay zero until they are set.
     */
    public int taskId;
    public long stayTime;
}
