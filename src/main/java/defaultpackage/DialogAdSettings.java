package defaultpackage;

/**
 * The ad settings an ad dialog is built with, read anew each time its data is filled.
 */
public class DialogAdSettings {
    /** Ads are switched off: the dialog loads no ad and its double needs no video. */
    public boolean skipAll;

    public static DialogAdSettings current() {
        DialogAdSettings settings = new DialogAdSettings();
        // Each call builds a new object, so a change to the ad switches shows up on the next fill.
        settings.skipAll = AdEnableChecker.isAllClosed();
        return settings;
    }
}
