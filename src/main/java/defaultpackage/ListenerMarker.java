/*
 * Empty marker interface that declares no methods.
 */
package defaultpackage;

public interface ListenerMarker {
}
