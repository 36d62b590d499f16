/*
 * Answers yes/no questions about the device from android.os.Build fields, from system properties
 * read through OsVersion, and from the first line of /proc/version. Vendor checks compare either
 * the brand or the manufacturer, which is lowercased once at class load. The ROM-version checks
 * parse a property string and return false on any mismatch or parse failure. A static override
 * flag can be switched on and read back, and nothing here clears it.
 */
package defaultpackage;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;

public class DeviceChecker {
    public static final String MANUFACTURER;

    static {
        Build.MODEL.toLowerCase();
        // Lowercased once when the class loads; isMeizu and isSamsung search this cached value,
        // whereas isVivo and isOppo read Build.BRAND on each call.
        MANUFACTURER = Build.MANUFACTURER.toLowerCase();
    }

    public static boolean overrideFlag;

    /**
     * Any exception, including a non-numeric version part, is printed and treated as no match.
     */
    public static boolean isVivoRom() {
        try {
            String s = OsVersion.getSystemProperty("ro.vivo.rom.version", "unkonw");
            String mf = Build.BRAND;
            if (s != null && mf != null) {
                if (!mf.toLowerCase().equalsIgnoreCase("vivo")) {
                    return false;
                } else {
                    // Expects a prefix starting with rom, then an underscore, then major.minor, as
                    // in rom_2.5; any other shape returns false.
                    String[] sp = s.split("\\_");
                    if (sp.length >= 2 && sp[0].toLowerCase().startsWith("rom")) {
                        String[] sp2 = sp[1].split("\\.");
                        if (sp2.length < 2) {
                            return false;
                        } else {
                            int num1 = Integer.parseInt(sp2[0]);
                            int num2 = Integer.parseInt(sp2[1]);
                            // Major below 2 fails, major 2 needs minor of at least 5, and any
                            // higher major passes: rom_2.5 → true, rom_2.4 → false, rom_3.0 →
                            // true.
                            return num1 < 2 ? false : num1 != 2 || num2 >= 5;
                        }
                    } else {
                        return false;
                    }
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isVivo() {
        return Build.BRAND.toLowerCase().contains("vivo");
    }

    public static boolean isOppo() {
        return Build.BRAND.toLowerCase().contains("oppo");
    }

    /**
     * Takes the text before the first dot, which must start with v or V and have more characters
     * after it, and compares the rest as a number with 3: V3.0 → 3 → true, V2.1 → false, a bare V
     * → false, V3a → parse error → false.
     */
    public static boolean isOppoRomV3() {
        String rom = OsVersion.getSystemProperty("ro.build.version.opporom", "unkonw");
        String brand = Build.BRAND;
        if (rom != null && brand != null) {
            if (!brand.toLowerCase().equalsIgnoreCase("oppo")) {
                return false;
            } else {
                String[] sp = rom.split("\\.");
                if (sp.length >= 1 && sp[0].toLowerCase().startsWith("v")) {
                    if (sp[0].length() < 2) {
                        return false;
                    } else {
                        boolean result;
                        try {
                            int version = Integer.parseInt(sp[0].substring(1, sp[0].length()));
                            result = version >= 3;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return false;
                        }

                        return result;
                    }
                } else {
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    public static boolean isEmui() {
        return TextUtils.equals(OsVersion.getRomName(), "EmotionUI");
    }

    /**
     * MIUI sets its version name property; other ROMs leave it empty.
     */
    public static boolean isMiui() {
        return !TextUtils.isEmpty(OsVersion.getSystemProperty("ro.miui.ui.version.name", ""));
    }

    public static boolean isMeizu() {
        return MANUFACTURER.contains("meizu");
    }

    /**
     * Only ever sets the flag to true; nothing in this class resets it.
     */
    public static void enableOverride() {
        overrideFlag = true;
    }

    public static boolean getOverrideFlag() {
        return overrideFlag;
    }

    //是否为OPPO x9007机型，读不到机型信息时按x9007处理
    public static boolean isX9007() {
        String[] VERSIONS = readKernelInfo();
        if (VERSIONS == null || VERSIONS.length < 3) {
            return true;
        }

        // Slot 2 comes from Build.MODEL, so this matches on the model name, and it is false for
        // any non-OPPO brand.
        return isOppo() && VERSIONS[2].toLowerCase().contains("x9007");
    }

    public static boolean isSamsung() {
        return MANUFACTURER.contains("samsung");
    }

    /**
     * Always returns a four-element array ordered as kernel version, Android release, model and
     * display id. Any slot not reached before an exception keeps the string "null".
     */
    public static String[] readKernelInfo() {
        String[] VERSIONS = {"null", "null", "null", "null"};
        try {
            BufferedReader e = new BufferedReader(new FileReader("/proc/version"), 8192);
            String[] strs = e.readLine().split("\\s+");
            if (strs.length > 2) {
                // The third whitespace-separated token of the first line, which is the version
                // number in the usual "Linux version X" layout.
                VERSIONS[0] = strs[2];
            }

            e.close();
            VERSIONS[1] = Build.VERSION.RELEASE;
            VERSIONS[2] = Build.MODEL;
            VERSIONS[3] = Build.DISPLAY;
        } catch (Exception ignored) {
        }

        return VERSIONS;
    }
}
