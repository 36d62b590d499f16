package defaultpackage;

import android.os.Build;
import android.text.TextUtils;

import com.zentetec.common.service.bean.BaseUploadBean;
import com.zentetec.sdk.UmengUtils;

public class CommonParams {
    public static boolean useUmengDeviceId;
    public static String imei;
    public static String appVersion;
    public static String appName;
    public static String abFlag;
    public static String appKey;
    public final static String idListKey = KeyHelper.process("");
    public static long installDate;

    public static void setImei(String imeiStr) {
        imei = imeiStr;
        if (!TextUtils.isEmpty(imeiStr)) {
            KeyValueStore2.getInstance().putString(KeyHelper.process(""), imeiStr);
        }
    }

    public static synchronized void appendId(String str) {
        String id = KeyValueStore2.getInstance().getString(idListKey);
        if (TextUtils.isEmpty(id)) {
            KeyValueStore2.getInstance().putString(idListKey, str);
        } else {
            id = id + KeyHelper.process("") + str;
            KeyValueStore2.getInstance().putString(idListKey, id);
        }

    }

    public static void setAppName(String appName) {
        CommonParams.appName = appName;
    }

    public static void setAbFlag(String abFlag) {
        CommonParams.abFlag = abFlag;
        KeyValueStore2.getInstance().putString(KeyHelper.process(""), abFlag);
    }

    public static void setAppVersion(String version) {
        appVersion = version;
    }

    /**
     * The channel is kept by AppUsageManager, which fillUploadBean reads it from.
     */
    public static void setChannel(String channel) {
        AppUsageManager.getInstance().setChannel(channel);
    }

    public static void setAppKey(String key) {
        appKey = key;
    }

    public static void setEnabled(boolean enabled) {
        KeyValueStore2.getInstance().putBoolean(KeyHelper.process(""), enabled);
    }

    public static void fillUploadBean(BaseUploadBean baseUploadBean) {
        baseUploadBean.version = appVersion;
        baseUploadBean.appname = appName;
        baseUploadBean.imei = imei;
        long time = getInstallDate();
        baseUploadBean.installDate = time == -1 ? null : time;
        baseUploadBean.deviceVersion = Build.ID;
        baseUploadBean.phoneBrand = Build.BRAND;
        baseUploadBean.device_code = useUmengDeviceId ? UmengUtils.getDeviceId()
                : DeviceCodeProvider.getDeviceCode(AppContextHolder.getContext(),
                        UmengUtils.getDeviceId());
        baseUploadBean.channel = AppUsageManager.requireInstance().getAppId();
        baseUploadBean.sys_version = String.valueOf(Build.VERSION.SDK_INT);
        baseUploadBean.ab = getAbFlag();
        baseUploadBean.unionsite = AppUsageManager.requireInstance().getSceneId();
        baseUploadBean.campaign_id = AppUsageManager.requireInstance().getUserId();
        baseUploadBean.oaid = AppUsageManager.requireInstance().getSessionId();
        baseUploadBean.androidId = AppUsageManager.requireInstance().getDeviceId();
    }

    public static boolean isEnabled() {
        return KeyValueStore2.getInstance().getBoolean(KeyHelper.process(""), false);
    }

    public static synchronized String[] getIdList() {
        String id = KeyValueStore2.getInstance().getString(idListKey);
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        String[] str = id.split(KeyHelper.process(""));
        return str;
    }

    public static String getAbFlag() {
        if (TextUtils.isEmpty(abFlag)) {
            abFlag = KeyValueStore2.getInstance().getString(KeyHelper.process(""));
        }
        return abFlag;
    }

    public static long getInstallDate() {
        if (installDate == 0l) {
            installDate = KeyValueStore2.getInstance().getLong(KeyHelper.process(""));
        }
        return installDate;
    }

    public static String getAppName() {
        return appName;
    }

    public static void setUseUmengDeviceId(boolean useUmengDeviceId) {
        CommonParams.useUmengDeviceId = useUmengDeviceId;
    }

    public static synchronized void removeId(String str) {
        String[] ids = getIdList();
        if (ids == null) {
            return;
        }
        KeyValueStore2.getInstance().putString(idListKey, "");
        for (String item : ids) {
            if (!item.isEmpty() && !item.equals(str)) {
                appendId(item);
            }
        }
    }
}
