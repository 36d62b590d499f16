package defaultpackage;

/**
 * Asks the shake page to refresh its progress.
 */
public class UpProgressEvent {
}
