package defaultpackage;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class OsVersion {

    /**
     * Keyed by Build.MANUFACTURER. "default" is the fallback entry.
     */
    public static Map ROM_PROPERTY_MAP = new HashMap();

    static {
        ROM_PROPERTY_MAP.put("HUAWEI", "ro.build.version.emui");
        ROM_PROPERTY_MAP.put("OPPO", "ro.build.version.opporom");
        ROM_PROPERTY_MAP.put("vivo", "ro.vivo.os.build.display.id");
        ROM_PROPERTY_MAP.put("Xiaomi", "ro.miui.ui.version.name");
        ROM_PROPERTY_MAP.put("Meizu", "ro.build.display.id");
        ROM_PROPERTY_MAP.put("default", "ro.build.display.id");
    }

    public static String getRomName() {
        try {
            String key = getRomPropertyKey();
            // The text before the first underscore is the name, so "a_b" gives "a".
            if (key.contains("Flyme")) {
                return "Flyme";
            } else if (Build.MANUFACTURER.equals("OPPO")) {
                return Build.MANUFACTURER;
            }
            return key.split("_")[0];
        } catch (Exception e) {
            return getRomPropertyKey();
        }
    }


    public static int getRomMajorVersion() {
        String version = getRomVersion();
        if (version != null && !version.isEmpty()) {
            try {
                // "12.0.1" gives 12, "9" gives 9. Non-numeric text gives 0.
                return version.contains(".") ? Integer.parseInt(version.substring(0, version.indexOf("."))) : Integer.parseInt(version);
            } catch (Exception e) {
                return 0;
            }
        }
        return 0;
    }


    public static String getRomVersion() {
        try {
            String key = getRomPropertyKey();
            if (key.contains("Flyme")) {
                String romVersion = key.replace("Flyme", "").trim();
                return romVersion;
            } else if (Build.MANUFACTURER.equals("OPPO")) {
                return getRomPropertyKey();
            }
            // The text after the first underscore. With no underscore the index fails and the
            // catch returns the whole key.
            return getRomPropertyKey().split("_")[1];
        } catch (Exception e) {
            return getRomPropertyKey();
        }
    }


    /**
     * Reads through the hidden SystemProperties class by reflection. Any failure returns
     * defaultValue.
     */
    public static String getSystemProperty(String key, String defaultValue) {
        String value = defaultValue;
        try {
            Class c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            value = (String) (get.invoke(null, key, defaultValue));
        } catch (Exception e) {
        }
        return value;
    }

    public static String getRomPropertyKey() {
        String property = (String) ROM_PROPERTY_MAP.get(Build.MANUFACTURER);
        // Manufacturers missing from the map fall back to the "default" entry.
        if (TextUtils.isEmpty(property)) {
            property = (String) ROM_PROPERTY_MAP.get("default");
        }
        return getSystemProperty(property, "unknown");
    }


}
