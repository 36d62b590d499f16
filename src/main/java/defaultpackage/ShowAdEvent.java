package defaultpackage;

/**
 * The red bag's ads and result were shown and closed; the red-bag screen goes on (onAdClosed).
 */
public class ShowAdEvent {
}
