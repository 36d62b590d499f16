package defaultpackage;

/**
 * Base of every MVP view: what a presenter can ask of any screen.
 */
public interface BaseView {

    /**
     * Presenters call these without knowing which screen implements them.
     */
    void displayMessage(String message);

    void checkNetwork();

    void onViewReady();
}
