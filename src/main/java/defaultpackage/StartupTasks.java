package defaultpackage;

/**
 * Counts the ads shown since the app started.
 */
public class StartupTasks {
    public static final StartupTasks INSTANCE = new StartupTasks();

    /**
     * Starts at zero for the process, and this class only ever increments it.
     */
    public int shownAds;

    public static StartupTasks getInstance() {
        return INSTANCE;
    }

    public void onAdShow(boolean success, double ecpm, String scene) {
        // A failed show leaves the count unchanged.
        if (success) shownAds++;
    }
}
