/*
 * Empty public class with no members or behavior at all.
 */
package defaultpackage;

public class EmptyMarker {
}
