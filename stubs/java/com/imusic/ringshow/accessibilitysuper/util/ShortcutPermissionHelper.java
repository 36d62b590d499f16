// Stand-in for ringshow's ShortcutPermissionHelper (com.imusic.ringshow.accessibilitysuper).
// Only what the project calls.
package com.imusic.ringshow.accessibilitysuper.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Method;

/**
 * Finds the solver for the home-screen shortcut permission of this device's ROM.
 */
public class ShortcutPermissionHelper {
    /** MIUI's app-op for installing shortcuts. */
    private static final int MIUI_OP_INSTALL_SHORTCUT = 10017;

    private static final ShortcutPermissionHelper INSTANCE = new ShortcutPermissionHelper();

    /**
     * Checks one ROM's shortcut permission.
     */
    public interface ShortcutPermissionSolver {
        boolean hasShortcutPermission();
    }

    public static ShortcutPermissionHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The MIUI solver on Xiaomi devices; null where no ROM-specific permission is known.
     */
    public ShortcutPermissionSolver getSolver() {
        if (!"xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) return null;
        return new ShortcutPermissionSolver() {
            @Override
            public boolean hasShortcutPermission() {
                return checkOp(Utils.getApp(), MIUI_OP_INSTALL_SHORTCUT);
            }
        };
    }

    private static boolean checkOp(Context context, int op) {
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Method method = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            Object mode = method.invoke(manager, op, Process.myUid(), context.getPackageName());
            return Integer.valueOf(AppOpsManager.MODE_ALLOWED).equals(mode);
        } catch (Exception e) {
            return false;
        }
    }
}
