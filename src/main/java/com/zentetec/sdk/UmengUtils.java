/*
 * Groups static helpers for permission checks, GrowingIO data-collection switches, device
 * identifiers and process detection. isMainProcess calls getCurProcessName and caches the answer
 * in sMainProcessChecked and sIsMainProcess, so the lookup runs only once. getCurProcessName asks
 * ActivityManager first and falls back to running ps when the pid is not listed. The enable and
 * disable pair toggles Android ID and IMEI collection together with data collection as a whole.
 */
package com.zentetec.sdk;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.growingio.android.sdk.collection.AbstractGrowingIO;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

public class UmengUtils {
    /**
     * Set on the first isMainProcess call even when the lookup fails, so a failed lookup is not
     * retried.
     */
    public static boolean sMainProcessChecked = false;
    /**
     * Stays false unless a process name was found and it equals the package name.
     */
    public static boolean sIsMainProcess = false;

    public static boolean checkPermission(Context context, String permission) {
        int version = Build.VERSION.SDK_INT;
        boolean checkResult = false;
        // From Android 6.0 (API 23), the permission is checked by calling
        // Context.checkSelfPermission through reflection; any reflection or invocation error
        // yields false.
        if (version >= Build.VERSION_CODES.M) {
            try {
                Class<?> clazzContext = Class.forName("android.content.Context");
                Method method = clazzContext.getMethod("checkSelfPermission", String.class);
                int rest = (Integer)method.invoke(context, permission);
                if (rest == PackageManager.PERMISSION_GRANTED) {
                    checkResult = true;
                } else {
                    checkResult = false;
                }
            } catch (Exception e) {
                checkResult = false;
            }
        } else {
            // Before API 23, this asks the PackageManager whether the app's own package holds the
            // permission.
            PackageManager pm = context.getPackageManager();
            if (pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                checkResult = true;
            }
        }
        return checkResult;
    }

    public static void disableDataCollect() {
        AbstractGrowingIO.getInstance().setAndroidIdEnable(false).setImeiEnable(false).disableDataCollect();
    }

    public static void enableDataCollect() {
        AbstractGrowingIO.getInstance().setAndroidIdEnable(true).setImeiEnable(true).enableDataCollect();
    }

    // 获取应用运行的进程名
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfo = activityManager.getRunningAppProcesses();
        // getRunningAppProcesses can return null. In that case the list search is skipped and the
        // ps fallback runs.
        if (runningAppProcessInfo != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcessInfo) {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        }
        Process process = null;
        BufferedReader reader = null;
        try {
            // Fallback when the pid is not in the list: run ps for this pid and read its output.
            process = Runtime.getRuntime().exec("ps " + pid);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // the first line of the output is the header
            if (reader.readLine() != null) {
                String line = reader.readLine();
                if (line != null) {
                    // Example: for a data line such as "u0_a12 4321 123 ... com.example.app:push",
                    // the last whitespace-separated part, com.example.app:push, is returned. The
                    // positive limit keeps trailing empty strings, so a line ending in whitespace
                    // yields an empty name.
                    String[] parts = line.split("\\s+", Integer.MAX_VALUE);
                    String processName = parts[parts.length - 1];
                    return processName;
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            // Closing the reader and destroying the process happen on every path, including the
            // early return above.
            try {
                if (reader != null) {
                    reader.close();
                    reader = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (process != null) {
                process.destroy();
                process = null;
            }
        }
        // Reached when no list entry matched and ps either produced no second line or threw.
        return null;
    }

    public static String getDeviceId() {
        return AbstractGrowingIO.getInstance().getVisitUserId();
    }

    public static String getDeviceInfo(Context context) {
        try {
            org.json.JSONObject json = new org.json.JSONObject();
            // The id is the fixed string 0, so a successful call always returns {"device_id":"0"}.
            String device_id = "0";
            json.put("device_id", device_id);
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public synchronized static boolean isMainProcess(Context context) {
        if (!sMainProcessChecked) {
            // The flag is set before the lookup, so a null name or a thrown exception leaves
            // sIsMainProcess false from then on.
            sMainProcessChecked = true;
            try {
                String processName = getCurProcessName(context);
                if (processName != null) {
                    // Only an exact match with the package name counts; a secondary process named
                    // like com.example.app:push is treated as not the main one.
                    sIsMainProcess = processName.equals(context.getPackageName());
                }
            } catch (Exception e) {
            }
        }
        return sIsMainProcess;
    }
}
