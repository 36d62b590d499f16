package defaultpackage;

public class PlaceholderMarker {
    public PlaceholderMarker() {
    }
}
