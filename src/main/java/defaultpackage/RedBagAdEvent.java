package defaultpackage;

/**
 * A red packet was opened: skipped when its page has nothing to open, else the placement (title)
 * and entrance (message) whose ads and result the red-bag screen shows.
 */
public class RedBagAdEvent {
    /**
     * No constructor sets these; they stay false and null until assigned.
     */
    public boolean skipped;
    public String title;
    public String message;

    public boolean isSkipped() {
        return skipped;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
