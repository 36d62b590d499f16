package defaultpackage;

import android.graphics.Point;

/***
 * 计算尺寸工具类
 */
public class DensityUtils {

    /**
     * Defaults to 1, so until it is set, dp converts one to one to px.
     */
    public static float density = 1;
    public static int densityDpi;

    static {
        new Point();
    }

    public static int dpToPx(float dpValue) {
        // Adds 0.5 to round positive values to the nearest pixel; for example, 10 dp at density
        // 1.5 gives 15.
        return (int) (dpValue * density + 0.5f);
    }


}
