package defaultpackage;

import java.lang.reflect.Array;
import java.util.AbstractList;

/**
 * Read-only list view over any array, primitive arrays included. Elements are read live on each
 * access.
 */
public class ArrayAsList extends AbstractList {
    public final Object array;

    public ArrayAsList(Object array) {
        this.array = array;
    }

    @Override
    public Object get(int index) {
        return Array.get(array, index);
    }

    @Override
    public int size() {
        return Array.getLength(array);
    }
}
