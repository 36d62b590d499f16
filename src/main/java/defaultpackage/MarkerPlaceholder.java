/*
 * Empty Marker implementation that adds no members of its own.
 */
package defaultpackage;

public final class MarkerPlaceholder implements Marker {
}
