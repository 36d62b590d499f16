package defaultpackage;

/**
 * Posted when the user level changed.
 */
public class UserLevelChangeEvent {
}
