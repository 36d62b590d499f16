/*
 * Empty marker interface; it declares no methods for implementers to provide.
 */
package defaultpackage;

public interface AdMarker {
}
