package defaultpackage;

public class ToastEvent {
    public String getValue() {
        throw null;
    }
}
