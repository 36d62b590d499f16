package defaultpackage;

/**
 * Switches of the app's features.
 */
public class FeatureFlags {
    /** Whether video ads may load. */
    public static boolean enabled = true;
}
