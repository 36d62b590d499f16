package defaultpackage;

/**
 * Tracks how long a popup or page stays shown: onPageStart notes the page and the time,
 * onPageEnd reports the stay in milliseconds under that page name.
 */
public class PopupTracker {
    public static PopupTracker instance;

    public String pageName;
    public long startTime;

    /**
     * Lazy and not synchronized, so it expects calls from one thread.
     */
    public static PopupTracker getInstance() {
        if (instance == null) {
            instance = new PopupTracker();
        }
        return instance;
    }

    public void onPageStart(String name) {
        // Only one page at a time: starting a new page replaces the open one, and that page's stay
        // is never reported.
        pageName = name;
        startTime = System.currentTimeMillis();
    }

    /**
     * Reports the page started last; does nothing when no page is open.
     */
    public void onPageEnd() {
        if (pageName == null) {
            return;
        }
        Analytics.trackWithValue("pageStay", System.currentTimeMillis() - startTime, "pageEnter", pageName);
        // Cleared so that a second onPageEnd reports nothing.
        pageName = null;
    }

    public void trackPageShow(String name) {
        onPageStart(name);
    }

    public void trackPageHide() {
        onPageEnd();
    }
}
