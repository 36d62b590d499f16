package defaultpackage;

public class ToastEvent {
    /** The text to show. */
    public String value;

    public String getValue() {
        return value;
    }

    public String getMessage() {
        return getValue();
    }
}
