package defaultpackage;

/**
 * Predicate used to decide whether an object is kept.
 */
@FunctionalInterface
public interface Filter<T> {

    boolean accept(T object);
}
