package defaultpackage;

/**
 * Asks the main screen to finish, or to select the tab at tabIndex (-1 keeps the tab).
 */
public class RetailEvent {
    /**
     * Read by the main screen; when true the screen finishes.
     */
    public boolean shouldFinish;
    public boolean flag;
    /**
     * A tab position, or -1 to leave the selected tab as it is.
     */
    public int tabIndex;
}
