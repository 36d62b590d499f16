package defaultpackage;

/**
 * Posted when the home key was pressed.
 */
public class HomePressedEvent {
}
