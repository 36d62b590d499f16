package defaultpackage;

/**
 * Told when every step of a coin download ad has been done and rewarded.
 */
public interface AdTaskCallback {
    /**
     * ad is the finished page's AdItem; its getAppName gives the app's title.
     */
    void onTaskComplete(AdItem ad);
}
