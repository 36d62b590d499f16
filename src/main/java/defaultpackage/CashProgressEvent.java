package defaultpackage;

/**
 * Posted when the cash progress dialog is done: its rounds are taken, so the shake page refreshes
 * its progress (an UpProgressEvent).
 */
public class CashProgressEvent extends UpProgressEvent {
}
