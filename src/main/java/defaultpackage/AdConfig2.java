package defaultpackage;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AdConfig2 {

    ////// 字段
    public static final String KEY_THRESHOLD_HIGH = KeyHelper.process("");
    public static final String KEY_THRESHOLD_LOW = KeyHelper.process("");
    public static final String KEY_COUNT_A = KeyHelper.process("");
    public static final String KEY_COUNT_B = KeyHelper.process("");
    public static final String KEY_RATE = KeyHelper.process("");

    public static final String KEY_ENABLED = KeyHelper.process("");
    public static final String KEY_LIMIT = KeyHelper.process("");
    public static final String KEY_MAX_RETRY = KeyHelper.process("");
    public static final String KEY_WEIGHTS = KeyHelper.process("");
    public static final String KEY_DELAY = KeyHelper.process("");
    public static final String KEY_INTERVAL = KeyHelper.process("");
    public static final String KEY_PRIORITY = KeyHelper.process("");
    public static final String KEY_TIMEOUT = KeyHelper.process("");

    public int windowSize;
    public int countA;
    public int countB;
    public double rate;
    public int pageSize;
    public String url;
    public double thresholdHigh;
    public double thresholdLow;

    public boolean enabled; // 是否启用
    public int limit;
    public Map<String, Double> weights;
    public int delay;
    public int interval;
    public int priority;
    public int timeout;
    public int maxRetry;



    ////// Getter

    public int getWindowSize() {
        return windowSize;
    }

    public int getCountA() {
        return countA;
    }

    public int getCountB() {
        return countB;
    }

    public double getThresholdHigh() {
        return thresholdHigh;
    }

    public double getThresholdLow() {
        return thresholdLow;
    }

    public double getRate() {
        return rate;
    }

    public String getUrl() {
        return url;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getMaxRetry() {
        return maxRetry;
    }

    public int getLimit() {
        return limit;
    }

    public Map<String, Double> getWeights() {
        return weights;
    }

    public int getDelay() {
        return delay;
    }

    public int getInterval() {
        return interval;
    }

    public int getPriority() {
        return priority;
    }

    public int getTimeout() {
        return timeout;
    }

    public static String[] splitKeyValue(@NonNull String src) {
        return split2(src, KeyHelper.process(""));
    }

    public void parse(@NonNull JSONObject json) {
        windowSize = json.optInt(KeyHelper.process(""), 0);
        pageSize = json.optInt(KeyHelper.process(""), 0);
        url = json.optString(KeyHelper.process(""), KeyHelper.process(""));
        thresholdHigh = json.optDouble(KEY_THRESHOLD_HIGH, 5.0);
        thresholdLow = json.optDouble(KEY_THRESHOLD_LOW, 0.6);

        countA = json.optInt(KEY_COUNT_A, 0);
        countB = json.optInt(KEY_COUNT_B, 0);
        rate = json.optDouble(KEY_RATE, 0);

        enabled = json.optInt(KEY_ENABLED, 0) == 1;
        limit = json.optInt(KEY_LIMIT, 0);
        maxRetry = json.optInt(KEY_MAX_RETRY, 0);
        weights = parseWeights(json.optString(KEY_WEIGHTS));

        delay = json.optInt(KEY_DELAY, 0);
        interval = json.optInt(KEY_INTERVAL, 0);
        priority = json.optInt(KEY_PRIORITY, 0);
        timeout = json.optInt(KEY_TIMEOUT, 0);
    }

    public final Map<String, Double> parseWeights(String weights) {
        if (TextUtils.isEmpty(weights)) return null;

        String[] wists = split2(weights, KeyHelper.process(""));
        Map<String, Double> map = new HashMap<>();
        if (wists != null) {
            for (String wist : wists) {
                String[] kv = splitKeyValue(wist);
                if (kv == null || kv.length != 2) continue;
                try {
                    double v = Double.parseDouble(kv[1]);
                    map.put(kv[0], v);
                } catch (NumberFormatException e) {
                    // 忽略无法解析的值
                }
            }
        }
        return map;
    }

    public static String[] split2(@NonNull String src, @NonNull String splitter) {
        String[] items = null;
        if (!TextUtils.isEmpty(src)) {
            src = src.trim();
            items = src.split(splitter);
        }
        return items;
    }
}
