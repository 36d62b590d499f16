package defaultpackage;

/**
 * Posted when a dialog closed itself.
 */
public class DialogCloseEvent {
}
