package defaultpackage;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Number font of the coin and money labels: the bold DIN face from assets, the one DashboardView
 * draws its labels with. Loaded once.
 */
public class FontUtils {

    public static Typeface numberTypeface;

    public static void applyFont(TextView... views) {
        // Loaded on the first call and reused after that. The app context must already be set at
        // that point.
        if (numberTypeface == null) {
            numberTypeface = Typeface.createFromAsset(AppContextHolder.getContext().getAssets(), "fonts/DINCond-Bold.otf");
        }
        for (TextView view : views) {
            view.setTypeface(numberTypeface);
        }
    }

    /**
     * applyTypeface and setNumberFont are other names for applyFont.
     */
    public static void applyTypeface(TextView... views) {
        applyFont(views);
    }

    public static void setNumberFont(TextView... views) {
        applyFont(views);
    }
}
