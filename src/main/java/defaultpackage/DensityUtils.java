package defaultpackage;

import android.content.res.Resources;
import android.graphics.Point;

/***
 * 计算尺寸工具类
 */
public class DensityUtils {

    /**
     * The display density, read from the system resources when the class loads.
     */
    public static float density = Resources.getSystem().getDisplayMetrics().density;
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
