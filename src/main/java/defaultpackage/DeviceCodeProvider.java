package defaultpackage;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The device code the server knows this device by (device login, logout, upload beans). It is
 * made once, from the Android id, else the given fallback id, else a random UUID, and then kept in
 * the global {@link FlagStore} so it stays the same across launches.
 */
public class DeviceCodeProvider {
    public static final String KEY_DEVICE_CODE = "device_code";

    /**
     * Synchronized so two first calls cannot each make and store a different code.
     */
    public static synchronized String getDeviceCode(Context context, String fallbackId) {
        FlagStore store = FlagStore.getGlobal();
        String code = store.getString(KEY_DEVICE_CODE, null);
        if (TextUtils.isEmpty(code)) {
            code = ClickFilter.getAndroidId(context);
            if (TextUtils.isEmpty(code)) {
                // The fallback is tried only when there is no Android id.
                code = fallbackId;
            }
            if (TextUtils.isEmpty(code)) {
                code = UUID.randomUUID().toString();
            }
            // Stored at once, so a random UUID is made only once and is then read back on every
            // later call.
            store.putString(KEY_DEVICE_CODE, code);
        }
        return code;
    }
}
