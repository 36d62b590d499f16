package defaultpackage;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Tells whether one of this app's accessibility services is switched on in the system settings.
 */
public class AccessibilityChecker {

    /**
     * Accessibility must be on and the enabled service list, entries like
     * "package/.ServiceClass" separated by ':', must hold one of this package's services. A
     * failed read counts as off.
     */
    public static boolean isEnabled(Context context) {
        try {
            // A missing setting reads as 0, so the service list is read only once accessibility is
            // switched on.
            int enabled = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 0);
            if (enabled != 1) {
                return false;
            }
            String services = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (TextUtils.isEmpty(services)) {
                return false;
            }
            TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
            splitter.setString(services);
            while (splitter.hasNext()) {
                // The trailing "/" keeps a package that merely starts with this name, e.g.
                // "a.b.c2/.S" for package "a.b.c", from matching.
                if (splitter.next().startsWith(context.getPackageName() + "/")) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Any read failure falls through to false below.
            e.printStackTrace();
        }
        return false;
    }
}
