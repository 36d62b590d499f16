package defaultpackage;

import android.app.AppOpsManager;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.test.rommatch.entity.AutoPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the repair page's list in step with the system settings: opens the settings page of a
 * permission, remembers it until the user is back, then shows the refreshed rows.
 */
public class PermissionChecker {
    public PermissionAdapter adapter;
    public Fragment fragment;
    public Runnable onAllOpened;
    /**
     * setPermissions keeps the caller's list, not a copy.
     */
    public List<AutoPermission> permissions = new ArrayList<>();
    public AutoPermission pendingPermission;

    public PermissionChecker(PermissionAdapter adapter, Fragment fragment, Runnable onAllOpened) {
        this.adapter = adapter;
        this.fragment = fragment;
        this.onAllOpened = onAllOpened;
    }

    public void setPermissions(List<AutoPermission> permissions) {
        this.permissions = permissions;
    }

    /**
     * Shows the rows' current states; when the user is back from a settings page and every
     * permission is open, runs onAllOpened.
     */
    public void bind(List<AutoPermission> permissions) {
        // The rows are refreshed first, so the list is redrawn even when nothing is pending.
        adapter.notifyDataSetChanged();
        // With no settings page opened, the user has not come back from one, so onAllOpened is not
        // run.
        if (pendingPermission == null) {
            return;
        }
        // One closed permission stops here. onAllOpened runs only when all are enabled, and an
        // empty list counts as all open.
        for (AutoPermission permission : permissions) {
            if (!permission.isEnabled()) {
                return;
            }
        }
        // pendingPermission is not cleared here, so a later bind can run onAllOpened again.
        onAllOpened.run();
    }

    /**
     * Returns the permission whose settings page was opened last, once; null when none is pending.
     */
    public AutoPermission getPendingPermission() {
        AutoPermission permission = pendingPermission;
        // Cleared on read, so a second call returns null.
        pendingPermission = null;
        return permission;
    }

    public void openPermission(AutoPermission permission) {
        // Set before the settings page opens, so the permission is pending when the page resumes.
        pendingPermission = permission;
        // getActivity is null once the fragment is detached.
        ExecutionGuard.openSettings(fragment.getActivity(), permission.getType());
    }

    /**
     * Opens the settings page of the first permission still closed; false when all are open.
     */
    public boolean checkAll(List<AutoPermission> permissions) {
        for (AutoPermission permission : permissions) {
            // Checks the system state, not isEnabled, so a stale row cannot hide a closed
            // permission.
            if (!ExecutionGuard.isGranted(fragment.getActivity(), permission.getType())) {
                openPermission(permission);
                return true;
            }
        }
        return false;
    }

    /**
     * vivo's "read app list" switch, in the provider's codes (0 allowed, 1 denied). With the switch
     * off the system lists only this app, so more than one installed package means allowed.
     */
    public static int getVivoApplistPermissionStatus(Context context) {
        int count = context.getPackageManager().getInstalledPackages(0).size();
        // E.g. one visible package means only this app can be seen, so the result is MODE_IGNORED
        // (1, denied).
        return count > 1 ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED;
    }
}
