/*
 * Declares no members; it only extends Curz typed by its B parameter.
 */
package defaultpackage;

public final class ObservableWrapper <T, B> extends Curz<B> {
}
