package defaultpackage;

/**
 * Marker interface that declares no members of its own.
 */
public interface Dismissible {
}
