package defaultpackage;

/**
 * Handed to {@link ActionRunner#onActionWithParams}; nothing in the app calls a method on it.
 */
public interface ResultCallback {
}
