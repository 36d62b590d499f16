package defaultpackage;

/**
 * Posted by the exit ad screen; shouldExit asks the app to exit.
 */
public class AppExitEvent {
    /**
     * false until the poster sets it.
     */
    public boolean shouldExit;

    public void setShouldExit(boolean shouldExit) {
        this.shouldExit = shouldExit;
    }
}
