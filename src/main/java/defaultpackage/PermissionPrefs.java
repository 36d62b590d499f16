package defaultpackage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored permission states, such as "cm_permission_auto_start". Another process may write
 * them, so refresh reopens the file to read its current values.
 */
public class PermissionPrefs {
    /**
     * Later calls get this same instance, whatever context they pass.
     */
    private static PermissionPrefs instance;
    public SharedPreferences preferences;

    public PermissionPrefs(Context context) {
        // Loads the file at construction, so getBoolean works right away.
        refresh(context);
    }

    public static synchronized PermissionPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new PermissionPrefs(context);
        }
        return instance;
    }

    /**
     * Multi-process mode makes SharedPreferences reload the file when it changed on disk.
     */
    public void refresh(Context context) {
        preferences = context.getSharedPreferences("permission", Context.MODE_MULTI_PROCESS);
    }

    public boolean getBoolean(String key, boolean df) {
        // Reads the values loaded at the last refresh; call refresh first to see another process's
        // writes.
        return preferences.getBoolean(key, df);
    }
}
