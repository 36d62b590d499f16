package defaultpackage;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * Tells whether runtime permissions are granted.
 */
public class PermissionHelper {

    public static boolean hasPermission(String permission, Context context) {
        // From Android M this reflects the runtime grant; on older versions, the install-time
        // grant.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Whether both reading and writing external storage are granted.
     */
    public static boolean hasStoragePermission(Context context) {
        // Both must be granted; either one alone gives false.
        return hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE, context)
                && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, context);
    }
}
