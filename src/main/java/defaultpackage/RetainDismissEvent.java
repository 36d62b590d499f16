package defaultpackage;

/**
 * Asks to dismiss the retain dialog.
 */
public class RetainDismissEvent {
}
