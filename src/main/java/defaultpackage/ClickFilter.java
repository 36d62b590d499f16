/*
 * Static Android helpers needing no setup: launching an APK install, reading package, locale,
 * country, time zone and device details, debouncing taps, formatting the current time, drawing
 * random ints and hashing text to MD5 hex. The only shared mutable state is lastClickTime, used by
 * the tap check, and dateFormat, whose pattern each formatDate call replaces under a lock.
 */
package defaultpackage;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.telephony.TelephonyManager;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

public class ClickFilter {
    public static final int table[] = { 0xb9, 0xba, 0xbb, 0xbc, 0xbd, 0xb4,
            0x8b, 0x8a, 0x89, 0x88, 0x87, 0x86, 0x9f, 0x9e, 0x9d, 0x98, 0x97,
            0x96, 0xbc, 0xbb, 0x82, 0x83, 0x84, 0x9b, 0x9c, 0xba, 0xb9, 0x85,
            0x99, 0xbd, 0xb4 };
    /**
     * Epoch millis of the last accepted tap, shared by every isFastClick caller; starting at 0
     * lets the first check pass.
     */
    public static long lastClickTime;
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS",
            Locale.US); // 专用于formatDate函数

    /**
     * True means the install screen was launched, not that installation finished; any throwable,
     * such as no activity to handle the intent, is logged and yields false.
     */
    public static boolean installApk(final Context con, final String apkPath) {
        try {
            final Intent intent = new Intent("android.intent.action.VIEW");
            final File file = new File(apkPath);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The authority must match a FileProvider declared for this package, and the
                    // file must lie under one of its configured paths, or getUriForFile throws.
                    final String authority = con.getPackageName()
                            + ".to_sdk_provider";
                    uri = FileProvider.getUriForFile(con, authority, file);
                } else {
                    uri = Uri.fromFile(file);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The read grant lets the installer open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Before Android N a plain file URI is passed with no grant.
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
            con.startActivity(intent);
            return true;
        } catch (Throwable e) {
            Logger2.error("ToSdk",
                    "installApkByPath (Throwable)", e);
        }
        return false;
    }

    /** 取版本号 */
    public static int getVersionCode(Context ctx) {
        try {
            return ctx.getPackageManager().getPackageInfo(
                    ctx.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A failed lookup of the app's own package yields 0 instead of throwing.
            return 0;
        }
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getLanguage() {
        Locale vLoc = Locale.getDefault();
        String vLang = vLoc.getLanguage();
        // Only Chinese gets the country appended, so zh_TW gives "zh-TW" while en_US gives just
        // "en".
        if ("zh".equalsIgnoreCase(vLang)) {
            vLang = vLang + "-" + vLoc.getCountry();
        }
        return vLang;
    }

    public static String getPackageName(Context ctx) {
        return ctx.getPackageName();
    }


    /**
     * 获取版本名称
     */
    public static String getVersionName(Context ctx) {
        try {
            return ctx.getPackageManager().getPackageInfo(
                    ctx.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "unknow version name";
    }

    /**
     * 两次按钮触发间隔少于500ms会返回true（这里面的lastClickTime是静态变量，要注意）
     *
     * @return 假如在500毫秒内点击两次就会返回true否则就返回false
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Only a gap over 500 ms counts as a new tap, and rejected taps leave lastClickTime alone:
        // after an accepted tap at 1000, taps at 1300 and 1500 return true and one at 1501 returns
        // false.
        if (time - lastClickTime > 500) {
            lastClickTime = time;
            return false;
        }
        return true;
    }

    public static String getDeviceModel() {
        return Build.BRAND + " " + Build.MODEL + " (Android "
                + Build.VERSION.RELEASE + ")";
    }

    public static String getCountryCode(Context ctx) {
        String code = null;
        // 尝试读取SIM卡的国家代码
        try {
            TelephonyManager tm = (TelephonyManager) ctx
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // An empty code, as with no SIM, falls through to the locale below; telephony
                // exceptions are swallowed.
                code = tm.getSimCountryIso().toLowerCase();
            }
        } catch (Throwable ex) {
        }
        // 读取系统的配置
        if (code == null || code.equals("")) {
            code = Locale.getDefault().getCountry().toLowerCase();
        }
        return code;
    }

    public static String formatDate(String fmt) {
        Date d = new Date();
        // applyPattern changes the shared formatter, so setting the pattern and formatting must
        // share one lock or concurrent callers could format with each other's pattern.
        synchronized (dateFormat) {
            dateFormat.applyPattern(fmt);
            return dateFormat.format(d);
        }
    }

    /**
     * 判断是否安装了指定包名的软件
     */
    public static boolean isPackageInstalled(Context ctx, String pkgName) {
        PackageInfo info = null;
        try {
            info = ctx.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (Throwable ex) {
            Logger2.error("ToSdk",
                    "IsPkgInstalled (Throwable)", ex);
        }
        return info == null ? false : true;
    }

    /**
     * 生成一个随机数
     */
    public static int randomInt(int min, int max) {
        Random rnd = new Random();
        // Both bounds are inclusive: min 1 and max 6 give nextInt(6), 0 to 5, shifted to 1 to 6;
        // max below min gives a non-positive bound and nextInt throws.
        return min + rnd.nextInt(max - min + 1);
    }

    /** 读取时区信息 */
    public static String getTimeZone() {
        TimeZone vTZ = TimeZone.getDefault();
        String vTmp = vTZ.getDisplayName(false, TimeZone.SHORT);
        return vTmp;
    }

    public static String getAndroidId(Context ctx) {
        return ctx != null ? Settings.Secure.getString(
                ctx.getContentResolver(), Settings.Secure.ANDROID_ID) : null;
    }

    public static String md5(String message) {
        MessageDigest md = null;
        byte[] digest = null;
        try {
            md = MessageDigest.getInstance("MD5");
            md.update(message.getBytes());
            digest = md.digest();
        } catch (NoSuchAlgorithmException e) {
            Logger2.error("ToSdk",
                    "getMD5 (NoSuchAlgorithmException)", e);
        }
        // Signum 1 reads the 16-byte digest as positive, and toString(16) drops leading zeros, so
        // the loop pads back to 32 hex digits; a digest starting 0x0a would otherwise print 31
        // digits.
        StringBuilder sb = new StringBuilder(
                new BigInteger(1, digest).toString(16));
        while (sb.length() < 32) {
            sb.insert(0, "0");
        }
        return sb.toString();
    }

}
