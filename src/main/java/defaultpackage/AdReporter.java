package defaultpackage;

import com.tmsdk.module.ad.StyleAdEntity;

/**
 * What the downloader of a coin ad reports to the ad's position: the download, its file, the
 * install, and the ad being opened, closed and its app opened.
 */
public interface AdReporter {
    void reportDownload(StyleAdEntity ad);

    /**
     * filePath is where the downloaded file was saved.
     */
    void onDownloadComplete(StyleAdEntity ad, String filePath);

    void onInstallComplete(StyleAdEntity ad);

    void reportOpened(StyleAdEntity ad);

    void reportClosed(StyleAdEntity ad);

    void reportAppOpened(StyleAdEntity ad);

    void release();
}
