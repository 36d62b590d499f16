/*
 * Has no members and only marks the types that implement it.
 */
package defaultpackage;

public interface Marker2 {
}
