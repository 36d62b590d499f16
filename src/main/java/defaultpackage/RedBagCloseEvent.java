package defaultpackage;

/**
 * Posted when the red-bag result closed.
 */
public class RedBagCloseEvent {
}
