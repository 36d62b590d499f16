// Stand-in for ringshow's permission checker base (com.imusic.ringshow.accessibilitysuper).
// Only what the project calls; vendor subclasses use the same generic checks.
package com.imusic.ringshow.accessibilitysuper.permissioncheck;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Reports the state of a permission type: 0 granted, 1 denied, -1 unknown type.
 */
public class CheckBase {
    /** Showing windows over other apps and the lock screen from the background. */
    public static final int TYPE_BACKGROUND_POPUP = 32;
    /** Starting activities from the background. */
    public static final int TYPE_BACKGROUND_START = 100;

    protected final Context context;

    public CheckBase(Context context) {
        this.context = context;
    }

    /**
     * Both background types follow the overlay permission, which Android also requires for
     * background activity starts; before Android 6 it is granted at install.
     */
    public int getPermissionState(int type) {
        switch (type) {
            case TYPE_BACKGROUND_POPUP:
            case TYPE_BACKGROUND_START:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return 0;
                return Settings.canDrawOverlays(context) ? 0 : 1;
            default:
                return -1;
        }
    }
}
