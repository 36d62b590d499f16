package defaultpackage;

/**
 * A ToSdk coin download ad: one page of the coin download screen. Its entity's title is the app's
 * name.
 */
public class AdItem extends AdData {

    /**
     * Returns the ad's position: the reporter its downloader reports to.
     */
    public AdReporter getAdConfig() {
        return position;
    }

    public String getAppName() {
        return adEntity.tr;
    }
}
