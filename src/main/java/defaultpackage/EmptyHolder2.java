/*
 * An empty class with no fields or methods.
 */
package defaultpackage;

public class EmptyHolder2 {
}
