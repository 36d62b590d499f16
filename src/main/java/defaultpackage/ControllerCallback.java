package defaultpackage;

/**
 * Set on a {@link Controller}; nothing in the app calls a method on it.
 */
public interface ControllerCallback {
}
