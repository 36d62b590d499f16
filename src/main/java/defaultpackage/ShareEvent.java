package defaultpackage;

/**
 * Has no fields; the event type alone carries the meaning.
 */
public class ShareEvent {
    public ShareEvent() {
    }
}
