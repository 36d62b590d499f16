package defaultpackage;

/**
 * An Iterable over E that adds no members of its own.
 */
public interface ElementIterable<E, T> extends Iterable<E> {
}
