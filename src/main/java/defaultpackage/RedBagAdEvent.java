package defaultpackage;

/**
 * Result of the red-bag ad: skipped, or the title and message to show.
 */
public class RedBagAdEvent {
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
