/*
 * Walks an array in index order as a read-only Iterator, keeping the position in a public cursor.
 */
package defaultpackage;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ArrayIterator implements Iterator
{
    public final Object[] items;
    /**
     * The next position to return. It equals items.length once the array is exhausted.
     */
    public int index = 0;

    /**
     * Constructor.
     *
     * @param items the array to iterate over
     */
    public ArrayIterator(final Object[] items) {
        super();
        this.items = items;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasNext() {
        // An empty array gives false at once.
        return index < items.length;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object next() {
        if (index >= items.length) {
            throw new NoSuchElementException();
        }
        // Post-increment returns the current slot and then advances, e.g. index 0 yields items[0]
        // and leaves index at 1.
        return items[index++];
    }

    /**
     * Unsupported.
     *
     * @throws UnsupportedOperationException always
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
