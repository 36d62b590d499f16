// Stand-in for ImmersionBar (com.gyf.immersionbar library).
// It is not the real library: a small version with only the calls this project makes.
package com.gyf.immersionbar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Builder for the status bar and navigation bar of one window. The page draws under a
 * transparent status bar; a status bar view set with statusBarView(...) is made as tall as
 * the status bar to fill that space. Nothing changes until init() is called.
 */
public final class ImmersionBar {

    private final Activity activity;
    /** The fragment the bar was made for, or null for an activity. */
    private final Fragment fragment;
    /** The window to change; null when the fragment is not attached. */
    private final Window window;

    private int statusBarColor = Color.TRANSPARENT;
    private boolean darkFont;
    private float darkFontAlpha;
    private BarHide barHide;
    private boolean keyboardEnable;
    private View statusBarView;
    private int statusBarViewId;

    private ImmersionBar(Activity activity, Fragment fragment, Window window) {
        this.activity = activity;
        this.fragment = fragment;
        this.window = window;
    }

    /**
     * Starts a bar set-up for the activity's window.
     */
    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity, null, activity.getWindow());
    }

    /**
     * Starts a bar set-up for the window of the fragment's activity.
     */
    public static ImmersionBar with(Fragment fragment) {
        Activity activity = fragment.getActivity();
        return new ImmersionBar(activity, fragment, activity == null ? null : activity.getWindow());
    }

    /**
     * Starts a bar set-up for the dialog's window, or the activity's window if there is no
     * dialog yet.
     */
    public static ImmersionBar with(DialogFragment fragment) {
        Activity activity = fragment.getActivity();
        Dialog dialog = fragment.getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window == null && activity != null) window = activity.getWindow();
        return new ImmersionBar(activity, fragment, window);
    }

    /**
     * Makes the status bar fully transparent.
     */
    public ImmersionBar transparentStatusBar() {
        statusBarColor = Color.TRANSPARENT;
        return this;
    }

    /**
     * Chooses dark status bar icons and text (API 23+).
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        return statusBarDarkFont(isDarkFont, 0f);
    }

    /**
     * Chooses dark status bar icons and text. Below API 23, where dark icons are not
     * possible, the status bar is darkened instead by alpha (0 to 1).
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float alpha) {
        darkFont = isDarkFont;
        darkFontAlpha = Math.max(0f, Math.min(1f, alpha));
        return this;
    }

    /**
     * Hides the given system bar on init(). Without it, init() leaves hidden bars as they are.
     */
    public ImmersionBar hideBar(BarHide hide) {
        barHide = hide;
        return this;
    }

    /**
     * When true, the window resizes for the soft keyboard.
     */
    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    /**
     * Sets the view that fills the status bar space; it is made as tall as the status bar.
     */
    public ImmersionBar statusBarView(View view) {
        statusBarView = view;
        statusBarViewId = 0;
        return this;
    }

    /**
     * Like statusBarView(View), with the view looked up by id in the fragment's view (for a
     * fragment) or in the activity.
     */
    public ImmersionBar statusBarView(int viewId) {
        statusBarViewId = viewId;
        statusBarView = null;
        return this;
    }

    /**
     * Applies the chosen settings to the window.
     */
    public void init() {
        if (window == null) return;
        int sdk = Build.VERSION.SDK_INT;
        View decor = window.getDecorView();
        int ui = decor.getSystemUiVisibility();
        // Below API 21 this stub leaves the status bar as it is. ImmersionBar itself also handles
        // API 19 and 20, using a translucent status bar.
        if (sdk >= 21) {
            int color = statusBarColor;
            if (darkFont && sdk < 23) color = darken(color, darkFontAlpha);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
            // The content is laid out under the status bar.
            ui |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (sdk >= 23) {
            if (darkFont) ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            else ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (barHide == BarHide.FLAG_HIDE_STATUS_BAR) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ui |= View.SYSTEM_UI_FLAG_FULLSCREEN;
            if (sdk >= 19) ui |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        } else if (barHide == BarHide.FLAG_HIDE_NAVIGATION_BAR) {
            ui |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            if (sdk >= 19) ui |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        decor.setSystemUiVisibility(ui);
        // This stub only switches the window to adjust-resize. ImmersionBar's keyboardEnable also
        // pads the content so it stays above the keyboard.
        if (keyboardEnable) {
            int mode = window.getAttributes().softInputMode;
            window.setSoftInputMode((mode & ~WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST)
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        applyStatusBarView();
    }

    /**
     * Sizes the status bar view. A fragment whose view is not made yet (init() called from
     * onCreateView) is tried once more after the current main-thread message.
     */
    private void applyStatusBarView() {
        if (statusBarView != null) {
            fitStatusBarView(statusBarView);
            return;
        }
        if (statusBarViewId == 0) return;
        if (fragment == null) {
            if (activity != null) fitStatusBarView(activity.findViewById(statusBarViewId));
            return;
        }
        final Fragment f = fragment;
        final int id = statusBarViewId;
        View root = f.getView();
        if (root != null) {
            fitStatusBarView(root.findViewById(id));
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                View later = f.getView();
                if (later != null) fitStatusBarView(later.findViewById(id));
            }
        });
    }

    /**
     * Makes the view as tall as the status bar (API 21+, where the page draws under it).
     */
    private static void fitStatusBarView(View view) {
        // This stub does nothing below API 21, unlike ImmersionBar, which sizes status bar views
        // from API 19.
        if (view == null || Build.VERSION.SDK_INT < 21) return;
        int height = statusBarHeight(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            lp.height = height;
        }
        view.setLayoutParams(lp);
    }

    /**
     * Blends the colour toward black by alpha (0 keeps it, 1 gives opaque black).
     */
    private static int darken(int color, float alpha) {
        float keep = 1f - alpha;
        int a = Math.round(Color.alpha(color) * keep + 255 * alpha);
        return Color.argb(a, Math.round(Color.red(color) * keep),
                Math.round(Color.green(color) * keep), Math.round(Color.blue(color) * keep));
    }

    /**
     * Makes the fragment's status bar view as tall as the status bar.
     */
    public static void setStatusBarView(Fragment fragment, View view) {
        fitStatusBarView(view);
    }

    /**
     * Returns the status bar height in pixels, or 0 if unknown.
     */
    public static int getStatusBarHeight(Activity activity) {
        return statusBarHeight(activity);
    }

    /**
     * Returns the status bar height in pixels, or 0 if the fragment is not attached.
     */
    public static int getStatusBarHeight(Fragment fragment) {
        return statusBarHeight(fragment.getContext());
    }

    /**
     * Returns the navigation bar height in pixels, or 0 if the device has no navigation bar.
     */
    public static int getNavigationBarHeight(Activity activity) {
        Resources res = activity.getResources();
        int showId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasBar = showId != 0
                ? res.getBoolean(showId)
                : !ViewConfiguration.get(activity).hasPermanentMenuKey();
        if (!hasBar) return 0;
        boolean portrait = res.getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        return dimen(res, portrait ? "navigation_bar_height" : "navigation_bar_height_landscape");
    }

    private static int statusBarHeight(Context context) {
        return context == null ? 0 : dimen(context.getResources(), "status_bar_height");
    }

    /**
     * Reads a system ("android") dimension in pixels, or 0 if it does not exist.
     */
    private static int dimen(Resources res, String name) {
        int id = res.getIdentifier(name, "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }
}
