package defaultpackage;

import android.content.Context;

/**
 * Checks every item of a PermissionConfig on the device and stores in PermissionState whether all
 * of them are granted; an empty config counts as granted.
 */
public class PermissionRequest {
    public final PermissionConfig config;

    public PermissionRequest(Context context, PermissionConfig config) {
        this.config = config;
        boolean granted = true;
        if (config.items != null) {
            for (RepairItem item : config.items) {
                // Only state 3 from the checker counts as granted; the first item in any other
                // state ends the loop as not granted.
                if (PermissionChecker2.checkPermissionState(context, item.getType(), 2) != 3) {
                    granted = false;
                    break;
                }
            }
        }
        PermissionState.getInstance(context).setGranted(granted);
    }
}
