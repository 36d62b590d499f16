package defaultpackage;

/**
 * Posted when the red-bag result closed: the red bag's show is over, so the activity hears it as
 * a ShowAdEvent and goes on.
 */
public class RedBagCloseEvent extends ShowAdEvent {
}
