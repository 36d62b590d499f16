package defaultpackage;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.ViewGroup;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Status bar helpers.
 */
public class StatusBarUtils {

    /**
     * True when the activity draws under the status bar: a translucent status bar or a layout
     * that is full screen behind it.
     */
    public static boolean isImmersive(Activity activity) {
        // Either flag means content may sit under the bar. The window flag is set before Lollipop,
        // and the layout flag by adjustStatusBar on Lollipop and later.
        int flags = activity.getWindow().getAttributes().flags;
        int ui = activity.getWindow().getDecorView().getSystemUiVisibility();
        return (flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0
                || (ui & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0;
    }

    /**
     * Lets the page draw under the status bar, darkened by the alpha (0 to 255, 0 = transparent),
     * and moves the view down by the status bar's height so the bar does not cover it.
     */
    public static void adjustStatusBar(Activity activity, int statusBarAlpha, View offsetView) {
        Window window = activity.getWindow();
        // Lollipop and later can colour the bar, so it gets black of the given alpha; 128 gives
        // half dark. Older versions can only make it translucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
            // This replaces every other system UI flag of the decor view.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // The cast needs margin layout params, and each call adds the height again.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) offsetView.getLayoutParams();
        params.topMargin += ImmersionBar.getStatusBarHeight(activity);
        offsetView.setLayoutParams(params);
    }
}
