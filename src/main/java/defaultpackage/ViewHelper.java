package defaultpackage;

public class ViewHelper {
}
