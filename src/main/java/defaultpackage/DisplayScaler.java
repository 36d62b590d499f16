package defaultpackage;

import android.content.Context;

public class DisplayScaler {
    /**
     * Scales the specified value by a fixed factor of 1.5
     *
     * @param ctx   Not used
     * @param value Value to scale
     * @return Scaled value
     */
    public static int scaleForDensity(Context ctx, int value) {
        return (int) (1.5f * value);
    }
}
