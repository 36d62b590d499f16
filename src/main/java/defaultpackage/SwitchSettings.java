package defaultpackage;

/**
 * The ad master switch of the red-packet ads.
 */
public class SwitchSettings {
    /**
     * On by default. It is a static field, so a change lasts only for the process.
     */
    public static boolean adSwitchOn = true;
}
