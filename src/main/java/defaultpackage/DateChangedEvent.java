package defaultpackage;

/**
 * Posted when the date changed.
 */
public class DateChangedEvent {
}
