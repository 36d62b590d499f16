/*
 * NumberRange with bounds fixed at 0 and 59, the span of minute or second values.
 */
package defaultpackage;

public class TimeRange extends NumberRange{


    public TimeRange() {
        super(0,59);
    }
}
