/*
 * Reads from MMKV: the oaid from a multi-process store, per-key timestamps from the default store,
 * where a missing or empty key reads as 0.
 */
package defaultpackage;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

public class RequestEventStore {

    public static String getOaid() {
        return MMKV.mmkvWithID("RequestEventUpload", MMKV.MULTI_PROCESS_MODE)
                .decodeString("oaid");
    }

    public static long getLastTime(String key) {
        if (TextUtils.isEmpty(key)) return 0L;
        return MMKV.defaultMMKV().decodeLong(key, 0L);
    }

    /**
     * Writes only once gap has passed: last 1000, time 1500, gap 1000 skips the write; an empty
     * key is ignored.
     */
    public static void saveTimeThrottled(String key, long time, long gap) {
        if (TextUtils.isEmpty(key)) return;
        long last = getLastTime(key);
        if (time - last < gap) return;
        MMKV.defaultMMKV().encode(key, time);
    }

}
