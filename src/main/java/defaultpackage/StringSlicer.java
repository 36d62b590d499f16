package defaultpackage;

/**
 * Simple string slicing utility.
 */
public class StringSlicer {
    public static String extractSegment(String input) {
        return input.substring(8, 24);
    }
}
