/*
 * Answers whether the app holds various special Android permissions and settings. A lazily built
 * singleton picks a manufacturer-specific CheckBase subclass, and several checks ask it for a
 * state code in which 0 counts as allowed. checkPermissionState maps integer permission codes to
 * individual checks against system settings, AppOps, vivo content providers or that checker, and
 * reports 3 for granted or 2 for denied. Brand-level helpers load a PermissionConfig, collect its
 * item types and run each one through that dispatcher. Vivo and MIUI devices take their own paths
 * for background popups and background starts.
 */
package defaultpackage;

import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.telecom.TelecomManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.imusic.ringshow.accessibilitysuper.permissioncheck.CheckBase;
import com.imusic.ringshow.accessibilitysuper.permissioncheck.CheckHuawei;
import com.imusic.ringshow.accessibilitysuper.permissioncheck.CheckMeiZu;
import com.imusic.ringshow.accessibilitysuper.permissioncheck.CheckOppo;
import com.imusic.ringshow.accessibilitysuper.permissioncheck.CheckVivo;
import com.imusic.ringshow.accessibilitysuper.permissioncheck.CheckXiaomi;
import com.imusic.ringshow.accessibilitysuper.util.ShortcutPermissionHelper;
import com.test.rommatch.entity.AutoPermission;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public class PermissionChecker2 {
    /**
     * Lowercase model names. isVivoModel needs an exact match with the lowercased Build.MODEL, not
     * a substring.
     */
    public static final HashSet vivoModels = new HashSet(Arrays.asList("e2303", "e2306", "e2353", "e2312", "e2333", "e2363"));
    public static PermissionChecker2 instance;
    /**
     * Memo for isSpecialDevice: 0 means not computed yet, 1 an ordinary device, and 2 a listed
     * vivo model or a Coolpad.
     */
    public static int cachedState;
    /**
     * Set by the constructor, where every branch assigns a checker. The static checks reach it
     * through getInstance.
     */
    public CheckBase checker;

    /**
     * The checker reports 0 for an allowed permission; any other state code counts as not allowed.
     */
    public boolean isPermissionAllowed(int permissionCode) {
        return checker.getPermissionState(permissionCode) == 0;
    }

    public static boolean isVivoModel() {
        return vivoModels.contains(Build.MODEL.toLowerCase());
    }

    /**
     * Substring match, so any model name containing coolpad counts.
     */
    public static boolean isCoolpad() {
        return Build.MODEL.toLowerCase().contains("coolpad");
    }

    /**
     * Classifies the device once and caches the result in cachedState. Example: Build.MODEL
     * "E2306" lowercases to "e2306", which is in vivoModels. cachedState becomes 2, and later
     * calls return true without reading Build again.
     */
    public static boolean isSpecialDevice() {
        if (cachedState != 0) {
            return cachedState == 2;
        }
        cachedState = isVivoModel() || isCoolpad() ? 2 : 1;
        return cachedState == 2;
    }

    /**
     * Lowercases the manufacturer with the default locale and takes the first match in the order
     * huawei, oppo, vivo or bbk, xiaomi, meizu. Anything else gets the generic CheckBase. The
     * context comes from AppContextHolder, not from a caller.
     */
    public PermissionChecker2() {
        Context context = AppContextHolder.getInstance().getContext();
        String str = Build.MANUFACTURER.toLowerCase(Locale.getDefault());
        if (str.contains("huawei")) {
            checker = new CheckHuawei(context);
        } else if (str.contains("oppo")) {
            checker = new CheckOppo(context);
        } else if (str.contains("vivo") || str.contains("bbk")) {
            checker = new CheckVivo(context);
        } else if (str.contains("xiaomi")) {
            checker = new CheckXiaomi(context);

        } else if (str.contains("meizu")) {
            checker = new CheckMeiZu(context);

        } else {
            checker = new CheckBase(context);
        }
    }

    /**
     * Synchronized so that concurrent first calls build a single instance; later calls return the
     * cached one.
     */
    public static synchronized PermissionChecker2 getInstance() {
        if (instance == null) {

            instance = new PermissionChecker2();
        }


        return instance;
    }


    public static boolean hasHelperPermission(Context cxt) {
        return AccessibilityChecker.isEnabled(cxt);
    }

    public static boolean areNotificationsEnabled2(Context context) {
        NotificationManagerCompat notifi = NotificationManagerCompat.from(context);
        return notifi.areNotificationsEnabled();
    }

    /**
     * If ShortcutPermissionHelper has no solver, the answer is no shortcut permission.
     */
    public static boolean hasShortcutPermission() {

        ShortcutPermissionHelper.ShortcutPermissionSolver solver = ShortcutPermissionHelper.getInstance().getSolver();
        boolean result;
        if (solver == null) {

            result = false;
        } else {
            result = solver.hasShortcutPermission();
        }
        return result;
    }

    /**
     * Looks for the package name inside the secure setting that lists enabled notification
     * listeners. A null or empty packageName means the app's own package. A missing setting or any
     * exception gives false.
     */
    public static boolean isNotificationListenerEnabled(Context context, String packageName) {
        try {
            String ownPackageName = context.getPackageName();
            String list = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
            String pkgName = TextUtils.isEmpty(packageName) ? ownPackageName : packageName;
            return list != null && list.contains(pkgName);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * 检查后台弹窗是否已经允许
     */
    public static boolean isBackgroundPopupAllowed(Context context) {
        // Vivo: the lock-screen action state from the vivo provider must equal MODE_ALLOWED, or
        // the answer is false. MIUI: the answer is the AppOps op 10020 result alone. Other
        // devices: the checker's state for code 32 must be 0. A vivo device that passes its check
        // falls through to true.
        if (getInstance().checker == null) {
            return false;
        }
        if (DeviceChecker.isVivo()) {

            int state = getVivoLockScreenState(context);
            if (state != AppOpsManager.MODE_ALLOWED) {

                return false;
            }
        } else if (DeviceChecker.isMiui()) {

            return isAutoStartOpAllowed(context);
        } else if (getInstance().checker.getPermissionState(32) != 0) {

            return false;
        }

        return true;
    }

    /**
     * 检查后台启动是否已经允许
     */
    public static boolean canStartBackground(Context context) {
        // Same shape as isBackgroundPopupAllowed. Vivo uses the background-activity state from the
        // vivo provider, MIUI uses AppOps op 10021, and other devices need the checker's state for
        // code 100 to be 0.
        if (getInstance().checker == null) {
            return false;
        }
        if (DeviceChecker.isVivo()) {

            int state = getVivoBgActivityState(context);
            if (state != AppOpsManager.MODE_ALLOWED) {

                return false;
            }
        } else if (DeviceChecker.isMiui()) {

            return isBackgroundAppOpAllowed(context);
        } else {
            if (getInstance().checker.getPermissionState(100) != 0) {

                return false;
            }
        }

        return true;
    }

    /**
     * A failed config load is printed and ignored, so a config without items gives an empty list.
     * Otherwise it returns each item's type in config order.
     */
    public static List<Integer> getPermissionTypes(Context context, int phoneBrands) {
        List<Integer> typeList = new ArrayList<>();
        PermissionConfig autoPermissions = new PermissionConfig();
        try {

            autoPermissions.load(phoneBrands);
        } catch (Exception e) {
            e.printStackTrace();

        }
        List<RepairItem> items = autoPermissions.items;
        if (items != null) {

            for (RepairItem item : items) {

                typeList.add(item.getType());
            }
        }
        return typeList;
    }

    /**
     * Loads the config the same way as getPermissionTypes but returns the RepairItem objects. A
     * null item list becomes a new empty list, so the result is never null.
     */
    public static List getPermissionList(Context context, int brand) {

        PermissionConfig autoPermissions = new PermissionConfig();
        try {
            autoPermissions.load(brand);
        } catch (Exception e) {
            e.printStackTrace();

        }

        List<RepairItem> items = autoPermissions.items;
        if (items == null) {


            items = new ArrayList<>();
        }
        return items;
    }

    /**
     * Updates each AutoPermission in place and returns the same list. With defValue 1, a type that
     * checkPermissionState cannot check comes back as 1, not 3, so it is marked 0 like a denied
     * one.
     */
    public static ArrayList<AutoPermission> applyPermissionStates(ArrayList<AutoPermission> permissions) {
        for (AutoPermission permission : permissions) {
            int state = checkPermissionState(Utils.getApp(), permission.getType(), 1);

            if (state == 3) {
                permission.setState(1);
            } else {

                permission.setState(0);
            }

        }
        return permissions;
    }

    /**
     * Returns 3 when the permission is granted, 2 when it is denied,
     * and defValue for types that cannot be checked.
     */
    public static int checkPermissionState(Context context, int permissionCode, int defValue) {
        // Each case maps one code to a check. Code 5 and unknown codes return defValue, and so
        // does code 13 below Android M. The caller's defValue decides how uncheckable types count:
        // hasAllPermissions passes 2, so code 5 reads as denied, while applyPermissionStates
        // passes 1, which is neither granted nor denied.
        switch (permissionCode) {

            case 2:
                return isNotificationListenerEnabled(context, "") ? 3 : 2;
            case 10:
                return areNotificationsEnabled2(context) ? 3 : 2;
            case 13:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    return defValue;
                }
                if (!canDrawOverlays(context)) {
                    return 2;
                }
                return 3;
            case 101:
                return isDefaultDialer(context) ? 3 : 2;
            case 31:
                return canWriteSettings(context) ? 3 : 2;
            case 4:
                return hasUsageAccess(context) ? 3 : 2;
            case 3:
                // Refreshes the prefs before isAutoStartEnabled, which may fall back to a flag
                // stored in them.
                PermissionPrefs.getInstance(context).refresh(context);
                return isAutoStartEnabled() ? 3 : 2;
            case 32:
                PermissionPrefs.getInstance(context).refresh(context);
                return isBackgroundPopupAllowed(context) ? 3 : 2;
            case 100:
                return canStartBackground(context) ? 3 : 2;
            case 11:


                return hasShortcutPermission()
                        ? 3 : 2;
            case 1:
                return isServiceEnabled(context) ? 3 : 2;
            case 12:
                return hasHelperPermission(context) ? 3 : 2;
            case 5:

                return defValue;
            default:

                return defValue;
        }
    }

    /**
     * Queries the start_bg_activity table of the vivo permission provider for this package and
     * returns the currentstate column of the first row. If the cursor is null, has no rows or
     * anything is thrown, the result stays 1. Callers compare it with MODE_ALLOWED, so 1 reads as
     * not allowed.
     */
    public static int getVivoBgActivityState(Context context) {
        String pkgName = context.getPackageName();
        int result = 1;
        Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/" + "start_bg_activity");
        String selection = "pkgname = ?";
        String[] selectionArgs = new String[]{pkgName};
        try {
            Cursor cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int i = cursor.getInt(cursor.getColumnIndex("currentstate"));
                    result = i;
                }
                cursor.close();
            }
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
        return result;
    }

    /**
     * Same lookup as getVivoBgActivityState, against the control_locked_screen_action table.
     */
    public static int getVivoLockScreenState(Context context) {
        String pkgName = context.getPackageName();
        int result = 1;
        Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/" + "control_locked_screen_action");
        String selection = "pkgname = ?";
        String[] selectionArgs = new String[]{pkgName};
        try {
            Cursor cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int i = cursor.getInt(cursor.getColumnIndex("currentstate"));
                    result = i;
                }
                cursor.close();
            }
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
        return result;
    }

    /**
     * Calls AppOpsManager.checkOpNoThrow through reflection with op 10021 for this app's uid and
     * package. Below KitKat the manager stays null, so getClass throws a NullPointerException.
     * That and any reflective failure are caught silently and give false.
     */
    public static boolean isBackgroundAppOpAllowed(Context context) {
        AppOpsManager manager = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        }
        try {
            Method method = manager.getClass().getMethod("checkOpNoThrow", new Class[]{int.class, int.class, String.class});
            Integer result = (Integer) method.invoke(manager, 10021, Process.myUid(), context.getPackageName());
            return result == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Same reflective AppOps check as isBackgroundAppOpAllowed but with op 10020, and a failure is
     * printed before false is returned.
     */
    public static boolean isAutoStartOpAllowed(Context context) {
        AppOpsManager manager = null;


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        }

        try {
            Method method = manager.getClass().getMethod("checkOpNoThrow", new Class[]{int.class, int.class, String.class});

            Integer result = (Integer) method.invoke(manager, 10020, Process.myUid(), context.getPackageName());

            return result == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }


    }

    public static boolean isServiceEnabled(Context context) {

        return canDrawOverlays(context);
    }

    public static boolean hasUsageAccess(Context context) {
        return checkUsageStatsPermission(context);
    }

    /**
     * Loads the config for the given value and builds a PermissionRequest only for what its
     * constructor does, then discards it. The answer comes from the PermissionState singleton. A
     * load failure is printed and the request is still built.
     */
    public static boolean checkPermissionGranted(Context context, int type) {
        PermissionConfig config = new PermissionConfig();
        try {
            config.load(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        new PermissionRequest(context, config);
        return PermissionState.getInstance(context).isGranted();
    }

    /**
     * Returns false at the first type reported as denied. Because defValue is 2, types that
     * checkPermissionState cannot check also count as denied. An empty type list gives true.
     */
    public static boolean hasAllPermissions(Context context, int phoneBrands) {
        List<Integer> types = getPermissionTypes(context, phoneBrands);
        for (int permissionId : types) {
            int state = checkPermissionState(context, permissionId, 2);

            if (state == 2) {
                return false;
            }

        }
        return true;
    }

    /**
     * Below Android M this returns true without checking. From M on, it compares the system's
     * default dialer package with the fixed package string, and it returns false when the telecom
     * service is unavailable.
     */
    public static boolean isDefaultDialer(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TelecomManager systemService = ((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE));
            if (systemService == null) {
                return false;
            }
            String defaultDialer = systemService.getDefaultDialerPackage();

            return "com.imusic.ringshow".equals(defaultDialer);
        }


        return true;
    }

    /**
     * A null context gives false. Below Android M there is no runtime check, so the answer is
     * true.
     */
    public static boolean canWriteSettings(Context context) {
        if (context == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        boolean canWriteSettings = Settings.System.canWrite(context);

        return canWriteSettings;
    }

    /**
     * Below Android M there is no runtime overlay permission to check, so this returns true.
     */
    public static boolean canDrawOverlays(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        return Settings.canDrawOverlays(context);
    }

    /**
     * Below Lollipop this returns true, and a null context gives false. Listed vivo models and
     * Coolpad devices are judged by whether usage stats come back for the window from now minus
     * SystemClock.uptimeMillis() up to now; an uptime of 3,600,000 ms gives the last hour. A null
     * result or the shared Collections.EMPTY_LIST means no access.
     */
    public static boolean checkUsageStatsPermission(Context act) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return true;
        }
        if (act == null) {

            return false;
        }
        if (isSpecialDevice()) {
            long endTime = System.currentTimeMillis();
            long beginTime = endTime - SystemClock.uptimeMillis();
            UsageStatsManager manager =
                    (UsageStatsManager) act.getSystemService(Context.USAGE_STATS_SERVICE);
            List<UsageStats> queryUsageStats = manager
                    .queryUsageStats(UsageStatsManager.INTERVAL_BEST,
                            beginTime, endTime);
            if (queryUsageStats == null || queryUsageStats == Collections.EMPTY_LIST) {


                return false;
            }
        } else {
            AppOpsManager appOps =
                    (AppOpsManager) act.getSystemService(Context.APP_OPS_SERVICE);
            // Other devices need the GET_USAGE_STATS AppOps mode to be MODE_ALLOWED for this uid
            // and package.
            int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                    Process.myUid(), act.getPackageName());
            if (mode != AppOpsManager.MODE_ALLOWED) {


                return false;
            }
        }

        return true;
    }

    /**
     * Counts as allowed when the checker reports 0 for code 4. Otherwise it falls back to the
     * stored cm_permission_auto_start flag, which defaults to false.
     */
    public static boolean isAutoStartEnabled() {
        boolean on = getInstance().isPermissionAllowed(4);

        if (!on) {
            PermissionPrefs pref = PermissionPrefs.getInstance(AppContextHolder.getInstance().getContext());
            on = pref.getBoolean("cm_permission_auto_start", false);
        }

        return on;
    }
}
