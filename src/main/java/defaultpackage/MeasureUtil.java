package defaultpackage;

import android.view.View;

/**
 * Measure helpers for custom views.
 */
public class MeasureUtil {

    /**
     * Size for one axis: the spec size when exact, the default capped by the spec size when at
     * most, else the default.
     */
    public static int resolveMeasure(int measureSpec, int defaultSize) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        if (mode == View.MeasureSpec.EXACTLY) {
            return size;
        } else if (mode == View.MeasureSpec.AT_MOST) {
            // E.g. a default of 200 under at-most 150 gives 150; under at-most 300 it gives 200.
            return Math.min(defaultSize, size);
        }
        // UNSPECIFIED: the parent sets no limit, so the default stands.
        return defaultSize;
    }
}
