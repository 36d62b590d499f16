package defaultpackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.test.rommatch.entity.AutoPermission;

import java.util.List;

/**
 * Opens the system settings page of a permission and guards the fix tasks: once stopped (the
 * repair page is gone), a running task ends without reporting.
 */
public class ExecutionGuard {
    public static ExecutionGuard instance;
    /**
     * Volatile, so a stop set on one thread is seen by a task running on another.
     */
    public static volatile boolean stopped;

    /**
     * Synchronized so two first callers cannot make two instances.
     */
    public static synchronized ExecutionGuard getInstance() {
        if (instance == null) {
            instance = new ExecutionGuard();
        }
        return instance;
    }

    public static void setStopped(boolean isStopped) {
        stopped = isStopped;
    }

    public static boolean isStopped() {
        return stopped;
    }

    /**
     * Opens the settings page of the first permission in the list that is still closed.
     */
    public void openGuide(Context context, List<AutoPermission> permissions) {
        for (AutoPermission permission : permissions) {
            // Stops at the first closed permission, so each call opens at most one page. If all
            // are granted, nothing opens.
            if (!isGranted(context, permission.getType())) {
                openSettings(context, permission.getType());
                return;
            }
        }
    }

    /**
     * A new task clears the stop flag left by the last repair page.
     */
    public PermissionFixTask createTask(Activity activity, List<AutoPermission> permissions) {
        // Cleared before the task is made, so the task does not see the stop left by an earlier
        // page.
        stopped = false;
        return new PermissionFixTask(activity, permissions);
    }

    public static boolean isGranted(Context context, int type) {
        // Asked with mode 2. Only a returned state of 3 counts as granted.
        return PermissionChecker2.checkPermissionState(context, type, 2) == 3;
    }

    /**
     * Float window (1), notification listener (2) and write settings (31) have their own system
     * pages; the other types open the app's details page, where the ROMs list their own switches.
     */
    public static void openSettings(Context context, int type) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        Intent intent;
        // These two pages are used only from Android 6.0 on. Below that, types 1 and 31 open the
        // details page.
        if (type == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
        } else if (type == 31 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, uri);
        } else if (type == 2) {
            // Has no version check, so this page is opened on every SDK level.
            intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        }
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an activity needs a new task, or the
            // start throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
