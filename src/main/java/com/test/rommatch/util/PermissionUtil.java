/*
 * Holds static state for a permission guide. At class load it builds the list of special
 * permissions to offer from ROM checks, joins their keys into permissionSummary, and fills
 * groupPermissions with runtime permissions per platform group. checkPermissions probes the
 * current state of the same permission types, and isAllGranted reduces that map to one flag.
 * startPermissionList records a ROM name and version, which the getters later return, before
 * opening the list page; openPermissionGuide passes the same list to the guide. PermissionActivity
 * requests the runtime permissions named in its intent and reports the outcome through the static
 * callback.
 */
package com.test.rommatch.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;
import com.test.rommatch.R;
import com.test.rommatch.activity.PermissionListActivity;
import com.test.rommatch.entity.AutoPermission;

import defaultpackage.DeviceChecker;
import defaultpackage.PermissionChecker2;
import defaultpackage.PermissionPrefs;
import defaultpackage.ExecutionGuard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionUtil {


    /**
     * Both stay null until startPermissionList or openPermissionPage stores the caller's values;
     * getFixPopupEntrance and getPermissionGuideEntrance return them unchanged.
     */
    public static String romName = null;
    public static String romVersion = null;
    /**
     * Computed once in the static block; init rebuilds autoPermissions but does not recompute this
     * string.
     */
    public static String permissionSummary = "";//描述权限信息
    /**
     * init replaces this list rather than changing it in place; startPermissionList and
     * openPermissionGuide pass whichever list is current.
     */
    public static ArrayList<AutoPermission> autoPermissions = new ArrayList<>();
    /**
     * Read by PermissionActivity through getCallback. Nothing in this class assigns it, and when
     * it is null the activity reports nothing and just finishes.
     */
    public static PermissionCallback callback;
    /**
     * Maps a platform permission group to its member permissions; filled once in the static block.
     */
    public static Map<String, List<String>> groupPermissions = new HashMap<>();

    public static String getRomName() {
        return romName;
    }

    public static String getRomVersion() {
        return romVersion;
    }

    public static String getPermissionSummary() {
        return permissionSummary;
    }

    /** The popup entrance given to startPermissionList, reported with the fix-popup events. */
    public static String getFixPopupEntrance() {
        return getRomName();
    }

    /** The guide entrance given to startPermissionList, reported with the guide events. */
    public static String getPermissionGuideEntrance() {
        return getRomVersion();
    }

    /** The names of the offered permissions, joined. */
    public static String getPermissionName() {
        return getPermissionSummary();
    }

    /**
     * Returns entries in display order. Type 1 is always added. Type 3 is added only when one of
     * the five ROM checks (MIUI, vivo, EMUI, OPPO, Meizu) passes. Types 32 and 100 are added together,
     * only on MIUI or vivo. checkPermissions uses the same conditions, so keep the two in step.
     */
    public static ArrayList<AutoPermission> buildPermissionList() {
        // The local list shadows the static field and is new on every call, so callers decide
        // whether to store it.
        ArrayList<AutoPermission> autoPermissions =new ArrayList<>();
        //1.悬浮窗权限
        AutoPermission autoFloatPermissions = new AutoPermission(1);
        autoFloatPermissions.setPackageName("(悬浮窗) 红包领取提示");
        autoFloatPermissions.setFixCount(R.mipmap.ic_permission_list_float);
        autoPermissions.add(autoFloatPermissions);
        //3.自启动权限
        if ( DeviceChecker.isMiui() || DeviceChecker.isVivo() || DeviceChecker.isEmui() || DeviceChecker.isOppo() || DeviceChecker.isMeizu()) {
            AutoPermission autoLaunchPermissions= new AutoPermission(3);
            autoLaunchPermissions.setPackageName("(自启动) 精确获取步数");
            autoLaunchPermissions.setFixCount(R.mipmap.ic_permission_list_launch);
            autoPermissions.add(autoLaunchPermissions);
        }
        //32.锁屏显示权限
        if ( DeviceChecker.isMiui() || DeviceChecker.isVivo()) {
            AutoPermission lockScreenShowPermissions= new AutoPermission(32);
            lockScreenShowPermissions.setPackageName("(锁屏显示) 丰厚福利不错过");
            lockScreenShowPermissions.setFixCount(R.mipmap.ic_lockscreen);
            autoPermissions.add(lockScreenShowPermissions);
            //100.后台弹出权限
            AutoPermission backgroundPopup = new AutoPermission(100);
            backgroundPopup.setPackageName("(后台弹出) 后台自动抢红包");
            backgroundPopup.setFixCount(R.mipmap.ic_permission_list_background_jump);
            autoPermissions.add(backgroundPopup);
        }
        return autoPermissions;
    }

    static {
        // Runs on first use of the class, so the ROM checks happen then.
        autoPermissions = buildPermissionList();
        StringBuilder builder=new StringBuilder();
        // Keys are appended in list order with no separator. On MIUI this gives
        // floatWindowPermissionselfStartPermissionlockScreenShowPermissionbackgroundPopupPermission;
        // on a ROM with no extra checks it gives floatWindowPermission. A type with no case adds
        // nothing.
        for (AutoPermission entity :
                autoPermissions) {
            switch (entity.getType()){
                case 1:
                    builder.append("floatWindowPermission");
                    break;
                case 32:
                    builder.append("lockScreenShowPermission");
                    break;
                case 3:
                    builder.append("selfStartPermission");
                    break;
                case 100:
                    builder.append("backgroundPopupPermission");
                    break;
            }
        }
        permissionSummary = builder.toString();

        List<String> list_storage = new ArrayList<>();
        list_storage.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        list_storage.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        groupPermissions.put(Manifest.permission_group.STORAGE, list_storage);

        List<String> list_phone = new ArrayList<>();
        list_phone.add(Manifest.permission.READ_CALL_LOG);
        list_phone.add(Manifest.permission.WRITE_CALL_LOG);
        list_phone.add(Manifest.permission.READ_PHONE_STATE);
        list_phone.add(Manifest.permission.CALL_PHONE);
        list_phone.add(Manifest.permission.PROCESS_OUTGOING_CALLS);
        // READ_PHONE_NUMBERS and ANSWER_PHONE_CALLS exist only from API 26. Below that level the
        // phone group has five entries.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            list_phone.add(Manifest.permission.READ_PHONE_NUMBERS);
            list_phone.add(Manifest.permission.ANSWER_PHONE_CALLS);
        }
        groupPermissions.put(Manifest.permission_group.PHONE, list_phone);

        List<String> list_contacts = new ArrayList<>();
        list_contacts.add(Manifest.permission.GET_ACCOUNTS);
        list_contacts.add(Manifest.permission.READ_CONTACTS);
        list_contacts.add(Manifest.permission.WRITE_CONTACTS);
        groupPermissions.put(Manifest.permission_group.CONTACTS, list_contacts);
    }

    public static boolean isAllGranted() {
        // Uses the application context. The map has keys only for the types that apply on this
        // ROM, so on a plain ROM only type 1 decides the result.
        Map<Integer, Boolean> permissions = checkPermissions(Utils.getApp());
        for (Map.Entry<Integer, Boolean> entry : permissions.entrySet()) {
            if (!entry.getValue())//未开启
                return false;
        }
        return true;
    }

    public static class PermissionActivity extends AppCompatActivity {
        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            getWindow().addFlags(262160);
            super.onCreate(savedInstanceState);
            Intent intent = getIntent();
            if (intent == null) {
                finish();
                return;
            }
            String[] permissions = intent.getStringArrayExtra("permissions");
            // Request code 0. The answer arrives in onRequestPermissionsResult below, which
            // reports it and closes the activity.
            ActivityCompat.requestPermissions(this, permissions, 0);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Starts true and flips on the first result that is not granted, so an empty
            // grantResults array counts as all granted and onGranted runs.
            boolean isAllGranted = true;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            if (getCallback() != null) {
                if (isAllGranted) {
                    getCallback().onGranted();
                } else {
                    getCallback().onDenied();
                }
            }
            // Finishes whether or not a callback is set, so each launch handles exactly one
            // request.
            finish();
        }
    }

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public static PermissionCallback getCallback() {
        return callback;
    }

    /**
     * The values are stored before the launch so the getters return them while the list page is
     * open. The false flag is passed on unchanged.
     */
    public static void startPermissionList(Activity activity, String rom, String version) {
        romName = rom;
        romVersion = version;
        PermissionListActivity.startPermissionListDefault(activity, autoPermissions, false);
    }

    /**
     * Keys are the same type numbers as in buildPermissionList, and each value is the result of
     * that type's check. Type 1 is always present; on EMUI the map has keys 1 and 3 only.
     */
    public static Map<Integer, Boolean> checkPermissions(Context context) {
        Map<Integer, Boolean> resultList = new HashMap<>();
        // 检测是否开启悬浮窗
        boolean isFloatWindowOpAllowed = PermissionChecker2.isServiceEnabled(context);
        resultList.put(1, isFloatWindowOpAllowed);
        if (DeviceChecker.isMiui() || DeviceChecker.isVivo() || DeviceChecker.isEmui() || DeviceChecker.isOppo() || DeviceChecker.isMeizu()) {
            //自启动权限
            boolean isAutoStartOpAllowed = PermissionChecker2.isAutoStartEnabled();
            resultList.put(3, isAutoStartOpAllowed);
        }
        // 锁屏显示、后台弹出界面
        if (DeviceChecker.isMiui() || DeviceChecker.isVivo()) {
            // The stored permission states are reloaded before the two checks below run.
            PermissionPrefs.getInstance(context).refresh(context);

            boolean isLockScreenShowOpAllowed = PermissionChecker2.isBackgroundPopupAllowed(context);
            resultList.put(32, isLockScreenShowOpAllowed);

            boolean onOpAllowed = PermissionChecker2.canStartBackground(context);
            resultList.put(100, onOpAllowed);

        }
        return resultList;
    }

    /**
     * Builds the permission list that the list page and the guide show.
     */
    public static void init(Activity activity) {
        // Assigns a fresh list, so a list already handed to the list page or the guide is not
        // altered.
        autoPermissions = buildPermissionList();
    }

    public static void openPermissionPage(Activity activity, String rom, String version) {
        // Same effect as startPermissionList, including overwriting romName and romVersion.
        startPermissionList(activity, rom, version);
    }

    public static void openPermissionGuide(Context context) {
        // Passes the list as built at class load or by the latest init call.
        ExecutionGuard.getInstance().openGuide(context, autoPermissions);
    }


}
