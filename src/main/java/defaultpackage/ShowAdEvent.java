package defaultpackage;

/**
 * Asks the red-bag screen to show its ad.
 */
public class ShowAdEvent {
}
