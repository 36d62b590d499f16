package defaultpackage;

/**
 * The listener the app registered for a ToSdk ad, kept by the ad's manager; pages cast it to the
 * listener kind of their ad.
 */
public class AdListenerHolder {
    /**
     * AdManager calls this without a null check, so it must be set before the page sends events.
     */
    public AdData.Listener listener;
}
