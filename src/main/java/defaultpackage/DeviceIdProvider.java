package defaultpackage;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class DeviceIdProvider {
    public static HashMap<String, String> cache;

    public static final String keyVersion = KeyHelper.process("");
    public static final String keyTimestamp = KeyHelper.process("");
    public static final String keyUserId = KeyHelper.process("");
    public static final String keyImei = KeyHelper.process("");
    public static final String keyNetwork = KeyHelper.process("");
    public static final String keyMacAddress = KeyHelper.process("");
    public static final String keySerial = KeyHelper.process("");
    public static final String keyLanguage = KeyHelper.process("");
    public static final String keyTimezone = KeyHelper.process("");
    public static final String keyOsRelease = KeyHelper.process("");
    public static final String keyOsSdkInt = KeyHelper.process("");
    public static final String keyCarrier = KeyHelper.process("");
    public static final String keyBrand = KeyHelper.process("");
    public static final String keyNetworkType = KeyHelper.process("");
    public static final String keyModel = KeyHelper.process("");
    public static final String keyManufacturer = KeyHelper.process("");
    public static final String keyCpu = KeyHelper.process("");
    public static final String keyResolution = KeyHelper.process("");
    public static final String keyMemory = KeyHelper.process("");
    public static final String keyStorage = KeyHelper.process("");
    public static final String keyAbi = KeyHelper.process("");
    public static final String keyRooted = KeyHelper.process("");
    public static final String keyBattery = KeyHelper.process("");
    public static final String keyBootTime = KeyHelper.process("");

    public static Map<String, String> buildDeviceInfo(Context context) {
        if (cache != null) {
            return cache;
        }
        cache = new HashMap<>();

        cache.put(keyVersion, String.valueOf(4));
        cache.put(keyTimestamp, String.valueOf(System.currentTimeMillis()));
        cache.put(keyUserId, AppUsageManager.requireInstance().getConfig().getUserId());
        cache.put(keyImei, null);
        cache.put(keyNetwork, ClientInfoProvider.getNetwork(context));
        cache.put(keyMacAddress, ClientInfoProvider.getMacAddress(context));
        cache.put(keySerial, ClientInfoProvider.getMacAddress(context));
        cache.put(keyLanguage, ClientInfoProvider.getLanguage(context));
        cache.put(keyTimezone, ClientInfoProvider.getTimezone(context));
        cache.put(keyOsRelease, Build.VERSION.RELEASE);
        cache.put(keyOsSdkInt, String.valueOf(Build.VERSION.SDK_INT));
        cache.put(keyBrand, String.valueOf(ClientInfoProvider.getBrand(context)));
        cache.put(keyNetworkType, ClientInfoProvider.getNetworkType(context));
        cache.put(keyCarrier, ClientInfoProvider.getCarrier(context));
        cache.put(keyModel, KeyHelper.process(""));
        cache.put(keyManufacturer, KeyHelper.process(""));
        cache.put(keyCpu, ClientInfoProvider.getCpu(context));
        cache.put(keyResolution, ClientInfoProvider.getResolution(context));
        cache.put(keyMemory, String.valueOf(ClientInfoProvider.getMemory()));
        cache.put(keyStorage, String.valueOf(ClientInfoProvider.getStorage(context)));
        cache.put(keyAbi, ClientInfoProvider.getAbi(context));
        cache.put(keyRooted, ClientInfoProvider.isRooted(context));
        cache.put(keyBattery, String.valueOf(ClientInfoProvider.getBattery()));
        cache.put(keyBootTime, ClientInfoProvider.getBootTime());

        return cache;
    }
}
