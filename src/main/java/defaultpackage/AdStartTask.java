package defaultpackage;

import com.tmsdk.module.ad.StyleAdEntity;

import java.io.File;

/**
 * Run off the main thread when a coin ad starts: whether the ad's apk is already downloaded, so the
 * downloader can use it instead of downloading again.
 */
public class AdStartTask implements Runnable {
    public final StyleAdDownloader owner;
    public final StyleAdEntity ad;

    public AdStartTask(StyleAdDownloader owner, StyleAdEntity ad) {
        this.owner = owner;
        this.ad = ad;
    }

    @Override
    public void run() {
        // Any file at the path counts as downloaded. The field is written off the main thread.
        owner.reuseCachedFile = new File(owner.buildFilePath(ad)).exists();
    }
}
