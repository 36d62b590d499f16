package defaultpackage;

/**
 * Posted when the app update dialog was closed.
 */
public class AppUpdateCloseEvent {
}
