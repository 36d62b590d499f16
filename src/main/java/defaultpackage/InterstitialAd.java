package defaultpackage;

/**
 * An ad shown as a full page between screens.
 */
public interface InterstitialAd extends ShowableAd {
}
