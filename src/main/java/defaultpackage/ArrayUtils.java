package defaultpackage;

import java.lang.reflect.Array;

/**
 * Array utilities.
 *
 */
public class ArrayUtils {

    /**
     * Swap two elements in the array.
     *
     * @param array  The array.
     * @param index1 Index 1.
     * @param index2 Index 2.
     * @return The modified array.
     */
    public static byte[] swap(final byte[] array, int index1, int index2) {
        if (isEmpty(array)) {
            throw new IllegalArgumentException("Number array must not empty !");
        }
        byte tmp = array[index1];
        array[index1] = array[index2];
        array[index2] = tmp;
        return array;
    }

    /**
     * Remove an element from the array.
     *
     * @param array The array to remove from.
     * @param index The position index.
     * @return The array after removal.
     */
    public static Object removeAt(Object array, int index) throws IllegalArgumentException {
        if (null == array) {
            return null;
        }
        int length = Array.getLength(array);
        if (index < 0 || index >= length) {
            return array;
        }

        Class<?> type = array.getClass().getComponentType();
        Object result = Array.newInstance(type, length - 1);
        System.arraycopy(array, 0, result, 0, index);
        if (index < length - 1) {
            System.arraycopy(array, index + 1, result, index, length - index - 1);
        }

        return result;
    }

    /**
     * Reverse the array.
     *
     * @param array     The array.
     * @param fromIndex Start index, inclusive.
     * @param toIndex   End index, exclusive.
     * @return The modified array.
     */
    public static byte[] reverseRange(final byte[] array, int fromIndex, int toIndex) {
        if (isEmpty(array)) {
            return array;
        }

        fromIndex = Math.max(fromIndex, 0);
        toIndex = Math.min(array.length, toIndex);

        for (int i = fromIndex, j = toIndex - 1; i < j; i++, j--) {
            swap(array, i, j);
        }

        return array;
    }

    /**
     * Reverse the array.
     *
     * @param array The array.
     * @return The modified array.
     */
    public static byte[] reverse(final byte[] array) {
        return reverseRange(array, 0, array.length);
    }

    /**
     * Check whether the array is empty.
     *
     * @param array The array.
     * @return True if null or zero length.
     */
    public static boolean isEmpty(byte[] array) {
        return array == null || array.length == 0;
    }

    /**
     * Check whether the array is not empty.
     *
     * @param array The array.
     *
     * @return True when not empty.
     */
    public static boolean isNotEmpty(byte[] array) {
        return !isEmpty(array);
    }

    /**
     * Check whether the array is empty.
     *
     * @param array The array.
     * @return True if null or zero length.
     */
    public static boolean isEmpty(char[] array) {
        return array == null || array.length == 0;
    }

    /**
     * Resize the byte array.
     *
     * @param buffer    The byte array.
     * @param newLength The new length.
     * @return The resized array.
     */
    public static byte[] resize(byte[] buffer, int newLength) {
        if (newLength < 0) {
            return buffer;
        }
        byte[] newArray = new byte[newLength];
        if (newLength > 0 && isNotEmpty(buffer)) {
            System.arraycopy(buffer, 0, newArray, 0, Math.min(buffer.length, newLength));
        }
        return newArray;
    }

    /**
     * Find element in an int array.
     *
     * @param array        The array.
     * @param valueToFind  Value to find.
     * @return The index of the value, or -1 if not exist.
     */
    public static int indexOfInt(int[] array, int valueToFind) {
        if (array != null) {
            for (int i = 0; i < array.length; i++) {
                if (valueToFind == array[i]) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Whether the int array contains the value.
     *
     * @param array        The array.
     * @param valueToFind  Value to find.
     * @return True if exists.
     */
    public static boolean containsInt(int[] array, int valueToFind) {
        return indexOfInt(array, valueToFind) > -1;
    }

    /**
     * Find element in a char array.
     *
     * @param array        The array.
     * @param valueToFind  Value to find.
     * @return The index of the value, or -1 if not exist.
     */
    public static int indexOfChar(char[] array, char valueToFind) {
        if (array != null) {
            for (int i = 0; i < array.length; i++) {
                if (valueToFind == array[i]) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Whether the char array contains the value.
     *
     * @param array        The array.
     * @param valueToFind  Value to find.
     * @return True if exists.
     */
    public static boolean containsChar(char[] array, char valueToFind) {
        return indexOfChar(array, valueToFind) > -1;
    }
}
