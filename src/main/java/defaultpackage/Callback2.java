package defaultpackage;

/**
 * Generic marker interface with no members of its own.
 */
public interface Callback2<T> {
}
