package defaultpackage;

/**
 * Asks the main screen to check the login.
 */
public class LoginCheckEvent {
}
