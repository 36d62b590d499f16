package defaultpackage;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad config of one ad function (a placement, named by its function id). The app's remote ad
 * config is not available, so each function the code names gets this local default: ads on, no
 * limits, and the stand-in SDK slot of its kind of ad.
 */
public class AdConfig<T extends AdConfig.AdConfigResult> {

    /** The product id the ad configs are kept under. */
    public static final int PRODUCT_ID = 1;

    /** Type of the native (bottom, card) ads; other types are video and full-screen ads. */
    public static final int TYPE_NATIVE = 120;

    public static final String VIDEO_SLOT = "900001";
    public static final String NATIVE_SLOT = "900002";
    public static final String SPLASH_SLOT = "900003";

    /** Function ids of the in-app dialog ads: popup, result page and reward video. */
    public static final long POPUP_AD_ID = 1L << 40;
    public static final long RESULT_AD_ID = 1L << 41;
    public static final long REWARD_VIDEO_AD_ID = 1L << 42;

    /** The ad functions the code names: function id to placement. */
    public static final Map<Long, String> PLACEMENTS = new HashMap<>();

    static {
        PLACEMENTS.put(1L, "splash");
        PLACEMENTS.put(2L, "playWheel");
        PLACEMENTS.put(4L, "scratchCards");
        PLACEMENTS.put(8L, "playQuiz");
        PLACEMENTS.put(16L, "checkinPagead");
        PLACEMENTS.put(128L, "shakeRedBag");
        PLACEMENTS.put(256L, "tapvideoad");
        PLACEMENTS.put(4096L, "stepExchange");
        PLACEMENTS.put(8192L, "Checkin");
        PLACEMENTS.put(32768L, "mepagebottomad");
        PLACEMENTS.put(65536L, "walkbottomad");
        PLACEMENTS.put(131072L, "getCashad");
        PLACEMENTS.put(2097152L, "getNewUserBonusad");
        PLACEMENTS.put(8388608L, "quizBoxVideoad");
        PLACEMENTS.put(16777216L, "limitCoinVideoad");
        PLACEMENTS.put(67108864L, "frontSwitchad");
        PLACEMENTS.put(134217728L, "piecesGift");
        PLACEMENTS.put(536870912L, "privilegeVideoad");
        PLACEMENTS.put(1073741824L, "getLuckyDraw");
        PLACEMENTS.put(2147483648L, "homeTabIn");
        PLACEMENTS.put(4294967296L, "adScene");
        PLACEMENTS.put(POPUP_AD_ID, "inappPopup");
        PLACEMENTS.put(RESULT_AD_ID, "inappResult");
        PLACEMENTS.put(REWARD_VIDEO_AD_ID, "inappRewardVideo");
    }

    /**
     * The config of the function for an ad of the type, or null for a function the code never
     * names.
     */
    @SuppressWarnings("unchecked")
    public T create(int type, long functionId) {
        String placement = PLACEMENTS.get(functionId);
        if (placement == null) return null;
        AdConfigEntry entry = new AdConfigEntry();
        entry.placement = placement;
        entry.configId = "splash".equals(placement) ? SPLASH_SLOT
                : type == TYPE_NATIVE ? NATIVE_SLOT : VIDEO_SLOT;
        entry.unitId = entry.configId;
        return (T) entry;
    }

    /**
     * What a remote ad config says for a placement: its slot, on/off, and the limits on showing.
     */
    public static class AdConfigResult extends JsonConfig.JsonConfigItem {
        public static final String KEY_CONFIG_ID = KeyHelper.process("");
        public static final String KEY_ENABLED = KeyHelper.process("");

        public String placement;
        public String configId;
        public String unitId;
        public boolean enabled = true;
        /** Per SDK: the most shows a day. */
        public Map<String, Integer> showLimits;
        /** Per SDK: "clicks,shows": at that many shows, the ad stays only if clicked that often. */
        public Map<String, String> frequencyRules;
        /** Per SDK: the least minutes between two shows. */
        public Map<String, Float> timeLimits;
        public Map<String, Integer> frequencyLimits;
        public Map<String, String> limitRules;
        public long minInterval;
        public long coolDown;
        public int maxShowCount = -1;
        public int dialogType = 1;
        public int closeKeyCode = 100;
        public int pageCount;
        /** Splash: how long the splash ad shows, in ms. */
        public long duration = 5000L;
        /** Splash: the only scenes that may show it; null or empty for all. */
        public String[] allowedScenes;
        public Map<String, String> extras;

        /**
         * The config in the raw JSON text; an empty one when it cannot be read.
         */
        public static AdConfigResult parseRaw(String raw) {
            AdConfigResult result = new AdConfigResult();
            if (TextUtils.isEmpty(raw)) return result;
            try {
                JSONObject json = new JSONObject(raw);
                result.configId = json.optString(KEY_CONFIG_ID, null);
                result.unitId = result.configId;
                result.enabled = json.optBoolean(KEY_ENABLED, true);
            } catch (JSONException e) {
                return result;
            }
            return result;
        }

        /** The slot (ad unit id) the ads of the placement load. */
        public String getConfigId() {
            return configId;
        }

        public String getUnitId() {
            return unitId;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public Map<String, Integer> getShowLimits() {
            return showLimits;
        }

        public Map<String, String> getFrequencyRules() {
            return frequencyRules;
        }

        public Map<String, Float> getTimeLimits() {
            return timeLimits;
        }

        public Map<String, Integer> getFrequencyLimits() {
            return frequencyLimits;
        }

        public Map<String, String> getLimitRules() {
            return limitRules;
        }

        public long getMinInterval() {
            return minInterval;
        }

        public long getCoolDown() {
            return coolDown;
        }

        public int getMaxShowCount() {
            return maxShowCount;
        }

        public int getDialogType() {
            return dialogType;
        }

        public int getCloseKeyCode() {
            return closeKeyCode;
        }

        public int getPageCount() {
            return pageCount;
        }

        public long getDuration() {
            return duration;
        }

        public String[] getAllowedScenes() {
            return allowedScenes;
        }

        public Map<String, String> getExtras() {
            return extras;
        }
    }

    /**
     * The config of a placement's loader: how often it may load and show.
     */
    public static class AdConfigEntry extends AdConfigResult {
        public int maxLoadCount = 99;
        /** Percent of the load chances that load. */
        public int loadRate = 100;
        public int adMode;
        /** Least time between two loads, in ms. */
        public long interval;
        /** Show chances skipped between two shows. */
        public int showLimit;
        public int maxCount;
        public int delaySeconds;
        public int limit;
        /** Coin dialogs: 11 line path animation, 12 background alpha animation. */
        public int animType = 11;
        /** Coin dialogs: 2 enlarged layout, else the common one. */
        public int styleType = 1;
        /** Coin dialogs: 3 lets the close button show. */
        public int displayMode = 1;
        /** Gift popups: percent of shows in each style (picture, split screen, video, red packet). */
        public int picPercent = 25;
        public int splitScreenPercent = 25;
        public int videoPercent = 25;
        public int redPacketPercent = 25;

        public int getMaxLoadCount() {
            return maxLoadCount;
        }

        public int getLoadRate() {
            return loadRate;
        }

        public int getAdMode() {
            return adMode;
        }

        public long getInterval() {
            return interval;
        }

        public int getShowLimit() {
            return showLimit;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public int getDelaySeconds() {
            return delaySeconds;
        }

        public int getLimit() {
            return limit;
        }

        public int getAnimType() {
            return animType;
        }

        public int getStyleType() {
            return styleType;
        }

        public int getDisplayMode() {
            return displayMode;
        }

        public int getPicPercent() {
            return picPercent;
        }

        public int getSplitScreenPercent() {
            return splitScreenPercent;
        }

        public int getVideoPercent() {
            return videoPercent;
        }

        public int getRedPacketPercent() {
            return redPacketPercent;
        }
    }
}
