package defaultpackage;

/**
 * Posted when the cash progress dialog is done.
 */
public class CashProgressEvent {
}
