package defaultpackage;

/**
 * An inclusive range of int values, such as the 0-59 of a minute field.
 */
public class NumberRange {
    public final int min;
    /**
     * Both ends are included, and nothing checks that min is at most max.
     */
    public final int max;

    public NumberRange(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
