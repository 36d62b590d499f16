package defaultpackage;

/**
 * A full-screen video of the cache's full-screen group, loaded through the Kuaishou SDK.
 */
public class NoopAd extends KsFullScreenVideoAdapter {

    /**
     * Adds nothing: loading and showing all come from KsFullScreenVideoAdapter.
     */
    public NoopAd() {
    }
}
