package defaultpackage;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers which ToSdk ad each DownloadManager download of a coin page belongs to, so a finished
 * download can be traced back to its ad.
 */
public class DownloadReporter {
    /**
     * Keyed by the id DownloadManager gave the download. A repeated id replaces the earlier ad.
     */
    public static final Map<Long, AdData> downloads = new HashMap<>();

    public static void trackDownload(long downloadId, AdData ad) {
        downloads.put(downloadId, ad);
        Logger3.logInfo("ToSdk", "track download " + downloadId);
    }
}
