/*
 * Declares one method that returns an item's integer type; implementers choose its values.
 */
package defaultpackage;

public interface ItemTyped {
    int getItemType();
}
