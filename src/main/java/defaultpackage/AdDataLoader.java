package defaultpackage;

/**
 * Drives a downloadable ad: its download, install, and the app being opened. The listener hears
 * the steps; each screen takes only the steps it shows.
 */
public interface AdDataLoader<T extends AdEntity> {

    boolean download(T ad);

    void onAdStart(T ad);

    void onAdShow(T ad);

    void onAdOpened(T ad);

    void onAdClosed(T ad);

    void openApp(T ad);

    void release();

    interface AdDataListener<T extends AdEntity> {
        /**
         * onAdShow and onAdShown are separate callbacks; overriding one does not receive the
         * other.
         */
        default void onAdShow(T ad) {
        }

        default void onAdShown(T ad) {
        }

        default void onAdLoaded(T ad) {
        }

        default void onAdClosed(T ad) {
        }

        /**
         * Both download-start callbacks default to no-ops; a listener overriding one hears only
         * callers of that one.
         */
        default void onDownloadStarted(long downloadId, T ad) {
        }

        default void onDownloadStart(long downloadId, T ad) {
        }

        default void onAdProgress(long progress, T ad) {
        }

        default void onDownloadFinished(T ad) {
        }

        default void onFileReady(T ad) {
        }

        default void onInstallStarted(T ad) {
        }

        default void onInstalled(T ad) {
        }

        default void onAppActivated(T ad) {
        }
    }
}
