package defaultpackage;

/**
 * Posted before the shake red-bag screen closes; starts the red envelope leap animation.
 */
public class RedBagEvent2 {
}
