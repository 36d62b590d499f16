package defaultpackage;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.DeviceUtils;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Reads the app and device values that the remote config request sends (see DeviceIdProvider).
 */
public class ClientInfoProvider {
    public static final String KEY_PACKAGE = "pkg";
    public static final String KEY_VERSION_NAME = "vn";
    public static final String KEY_VERSION_CODE = "vc";

    /**
     * The app side of the request: package name and version.
     */
    public static Map<String, String> getClientInfo(Context context) {
        // A new map on every call, so callers may add their own keys to it.
        Map<String, String> info = new HashMap<>();
        info.put(KEY_PACKAGE, ClickFilter.getPackageName(context));
        info.put(KEY_VERSION_NAME, ClickFilter.getVersionName(context));
        // The version code goes in as a decimal string, since every value in the map is text.
        info.put(KEY_VERSION_CODE, String.valueOf(ClickFilter.getVersionCode(context)));
        return info;
    }

    /** The kind of the active network (e.g. WIFI, MOBILE), or null when offline. */
    public static String getNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getTypeName gives names such as "WIFI" or "MOBILE"; with no active network this returns
        // null.
        return info == null ? null : info.getTypeName();
    }

    /** The mobile network type (TelephonyManager.NETWORK_TYPE_*). */
    public static String getNetworkType(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The constant as text, e.g. "13" for LTE.
        return String.valueOf(manager.getNetworkType());
    }

    public static String getCarrier(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getNetworkOperatorName();
    }

    /**
     * The hardware address of the wlan0 interface as aa:bb:..., or null when it has none.
     */
    public static String getMacAddress(Context context) {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            // An interface without a hardware address is handled like a missing interface.
            byte[] address = wlan == null ? null : wlan.getHardwareAddress();
            if (address == null) {
                return null;
            }
            StringBuilder builder = new StringBuilder();
            for (byte b : address) {
                // A colon goes before every byte but the first; %02x prints a negative byte
                // unsigned, so -1 gives "ff" and 10 gives "0a".
                builder.append(builder.length() == 0 ? "" : ":").append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (SocketException e) {
            // If the interfaces cannot be read, this counts as having no address.
            return null;
        }
    }

    public static String getLanguage(Context context) {
        return Locale.getDefault().getLanguage();
    }

    public static String getTimezone(Context context) {
        return TimeZone.getDefault().getID();
    }

    public static String getBrand(Context context) {
        return Build.BRAND;
    }

    public static String getCpu(Context context) {
        return Build.HARDWARE;
    }

    @SuppressWarnings("deprecation")
    public static String getAbi(Context context) {
        return Build.CPU_ABI;
    }

    /** The screen size in pixels, as width x height. */
    public static String getResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    /** The device's total memory in bytes. */
    public static long getMemory() {
        // Uses the application context, not a passed one, so no context argument is needed.
        ActivityManager manager = (ActivityManager) AppContextHolder.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info.totalMem;
    }

    /** The total size of the data partition in bytes. */
    public static long getStorage(Context context) {
        return new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes();
    }

    public static String isRooted(Context context) {
        // The result is "true" or "false" as text.
        return String.valueOf(DeviceUtils.isDeviceRooted());
    }

    /** The battery level in percent, or -1 when unknown. */
    public static int getBattery() {
        Intent battery = AppContextHolder.getContext()
                .registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return -1;
        }
        // Level 3 of scale 5 gives 60; a missing scale counts as 100.
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        return battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100 / scale;
    }

    /** When the device booted, in epoch milliseconds. */
    public static String getBootTime() {
        // Wall time minus time since boot, deep sleep included: now 1,000,000 ms with 300,000 ms
        // up gives 700,000. Setting the clock moves the result.
        return String.valueOf(System.currentTimeMillis() - SystemClock.elapsedRealtime());
    }
}
