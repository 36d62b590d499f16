package defaultpackage;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ParsedConfigParser extends JsonConfig<ParsedConfigParser.ParsedConfig>
{
    @Override
    public ParsedConfig parseConfig(@NonNull JSONObject json)
    {
        return ParsedConfig.fromJson(json);
    }

    public static class ParsedConfig extends JsonConfig.JsonConfigItem
    {
        // ---------- 基础字段 Key ----------
        public static final String statusKey = KeyHelper.process("");
        public static final String intListLabel = KeyHelper.process("");
        public static final String versionKey = KeyHelper.process("");
        public static final String timeoutKey = KeyHelper.process("");
        public static final String modeKey = KeyHelper.process("");
        public static final String titleKey = KeyHelper.process("");
        public static final String splitKey = KeyHelper.process("");
        public static final String offsetKey = KeyHelper.process("");
        public static final String repeatKey = KeyHelper.process("");
        public static final String nameFilterKey = KeyHelper.process("");
        public static final String nameFilterLabelKey = KeyHelper.process("");
        public static final String retryKey = KeyHelper.process("");
        public static final String scaleKey = KeyHelper.process("");
        public static final String flagsKey = KeyHelper.process("");
        public static final String extraIntKey1 = KeyHelper.process("");
        public static final String extraIntKey2 = KeyHelper.process("");

        static
        {
            KeyHelper.process("");
        }

        public static final String maxValueKey = KeyHelper.process("");
        public static final String weightsKey = KeyHelper.process("");
        public static final String minKey = KeyHelper.process("");
        public static final String levelKey = KeyHelper.process("");
        public static final String spanKey = KeyHelper.process("");
        public static final String pairsKey = KeyHelper.process("");
        public static final String lowThresholdKey = KeyHelper.process("");
        public static final String highThresholdKey = KeyHelper.process("");
        public static final String percentKey = KeyHelper.process("");
        public static final String flagKey = KeyHelper.process("");
        public static final String countKey = KeyHelper.process("");
        public static final String attemptsKey = KeyHelper.process("");
        public static final String delayKey = KeyHelper.process("");
        public static final String tokensKey = KeyHelper.process("");
        public static final String mapsKey = KeyHelper.process("");
        public static final String capacityKey = KeyHelper.process("");
        public static final String configKey = KeyHelper.process("");

        // 预留字段
        public static final String limitKey = KeyHelper.process("");
        public static final String doubleKey = KeyHelper.process("");
        public static final String delaySecondsKey = KeyHelper.process("");
        public static final String extraIntKey3 = KeyHelper.process("");
        public static final String extraStringKey1 = KeyHelper.process("");
        public static final String extraStringKey2 = KeyHelper.process("");
        public static final String extraStringKey3 = KeyHelper.process("");
        public static final String extraStringKey4 = KeyHelper.process("");
        public static final String extraIntKey4 = KeyHelper.process("");
        public static final String extraIntKey6 = KeyHelper.process("");
        public static final String extraIntKey5 = KeyHelper.process("");
        public static final String idsKey = KeyHelper.process("");
        public static final String extraFlagKey1 = KeyHelper.process("");
        public static final String extraFlagKey2 = KeyHelper.process("");
        public static final String extraFlagKey3 = KeyHelper.process("");
        public static final String extraFlagKey4 = KeyHelper.process("");
        public static final String extraFlagKey5 = KeyHelper.process("");
        public static final String extraFlagKey6 = KeyHelper.process("");
        public static final String extraFlagKey7 = KeyHelper.process("");
        public static final String extraIdsKey = KeyHelper.process("");
        public static final String extraIntKey7 = KeyHelper.process("");
        public static final String extraStringKey5 = KeyHelper.process("");
        public static final String extraStringKey6 = KeyHelper.process("");

        public int status;
        public int[] idList;
        public int minLevel;
        public int timeoutSeconds;
        public int mode;
        public String title;
        public int offset;
        public int repeatCount;
        public String nameFilter;
        public int retryCount;
        public float scale;
        public int bitFlags;
        public Map<String, Integer> keywordWeights;
        public String[] tokens;
        public Map<String, String> primaryMap;
        public Map<String, String> secondaryMap;
        public int delaySeconds;

        @Override
        public String toString()
        {
            return statusKey + KeyHelper.process("") + status
                    + KeyHelper.process("") + intListLabel + KeyHelper.process("")
                    + idList
                    + KeyHelper.process("") + versionKey + KeyHelper.process("") + minLevel
                    + KeyHelper.process("") + timeoutKey + KeyHelper.process("") + timeoutSeconds
                    + KeyHelper.process("") + modeKey + KeyHelper.process("") + mode
                    + KeyHelper.process("") + titleKey + KeyHelper.process("") + title
                    + KeyHelper.process("") + offsetKey + KeyHelper.process("") + offset
                    + KeyHelper.process("") + repeatKey + KeyHelper.process("") + repeatCount
                    + KeyHelper.process("") + nameFilterKey + KeyHelper.process("") + nameFilter
                    + KeyHelper.process("") + retryKey + KeyHelper.process("") + retryCount
                    + KeyHelper.process("") + scaleKey + KeyHelper.process("") + scale
                    + KeyHelper.process("") + flagsKey + KeyHelper.process("") + bitFlags
                    ;
        }

        @Override
        public void parseJson(@NonNull JSONObject json)
        {
            super.parseJson(json);
            json.optInt(KeyHelper.process(""), 0);
            json.optInt(KeyHelper.process(""), 0);
            this.status = json.optInt(ParsedConfig.statusKey, 0);
            this.minLevel = json.optInt(ParsedConfig.versionKey, 1);
            this.timeoutSeconds = json.optInt(ParsedConfig.timeoutKey, 600);
            this.mode = json.optInt(ParsedConfig.modeKey, 0);

            String titleRaw = json.optString(ParsedConfig.titleKey, null);
            this.title = titleRaw != null ? titleRaw.trim() : null;

            String splitRaw = json.optString(ParsedConfig.splitKey, "");
            if (!TextUtils.isEmpty(splitRaw))
            {
                splitRaw.split(KeyHelper.process(""));
            }

            this.offset = json.optInt(ParsedConfig.offsetKey, -1);
            this.repeatCount = json.optInt(ParsedConfig.repeatKey, 1);
            String filterRaw = json.optString(ParsedConfig.nameFilterKey, KeyHelper.process(""));
            this.nameFilter = filterRaw.trim();

            json.optString(ParsedConfig.nameFilterLabelKey, KeyHelper.process(""));

            this.retryCount = json.optInt(ParsedConfig.retryKey, 0);

            // 0.0f
            this.scale = (float) json.optDouble(ParsedConfig.scaleKey, 0.0);

            String flagsRaw = json.optString(ParsedConfig.flagsKey, "");
            flagsRaw = flagsRaw.trim();
            this.bitFlags = JsonConfig.parseBitFlags(flagsRaw);

            // 0
            json.optInt(ParsedConfig.extraIntKey1);

            // 0
            json.optInt(ParsedConfig.extraIntKey2);

            // 100
            json.optInt(ParsedConfig.maxValueKey, 100);

            // 0
            json.optInt(ParsedConfig.minKey);

            // 3
            json.optInt(ParsedConfig.levelKey, 3);

            String weightsRaw = json.optString(ParsedConfig.weightsKey);
            weightsRaw = weightsRaw.trim();
            this.keywordWeights = parseStringMap(weightsRaw);

            // 2
            json.optInt(ParsedConfig.spanKey, 2);

            String pairsRaw = json.optString(ParsedConfig.pairsKey);
            parseIntPairs(pairsRaw);

            // 33
            json.optInt(ParsedConfig.lowThresholdKey, 33);

            // 66
            json.optInt(ParsedConfig.highThresholdKey, 66);

            // 100
            try
            {
                json.optInt(ParsedConfig.percentKey, 100);
            } catch (Throwable ignored)
            {
            }

            // 0
            json.optInt(ParsedConfig.flagKey, 0);

            // 0
            json.optInt(ParsedConfig.countKey, 0);

            // 3
            json.optInt(ParsedConfig.attemptsKey, 3);

            // 120
            json.optInt(ParsedConfig.delayKey, 120);

            // 100
            json.optInt(ParsedConfig.capacityKey, 100);

            String rawTokens = json.optString(ParsedConfig.tokensKey, "");
            this.tokens = JsonConfig.splitValues(rawTokens);

            // 解析 maps: 两个映射
            String rawMaps = json.optString(ParsedConfig.mapsKey, "");
            List<Map<String, String>> multiMap = JsonConfig.parseMapList(rawMaps);
            if (multiMap != null && multiMap.size() >= 2)
            {
                this.primaryMap = multiMap.get(0);
                this.secondaryMap = multiMap.get(1);
            }

            String rawCfg = json.optString(ParsedConfig.configKey);
            rawCfg = rawCfg.trim();
            AdConfig.AdConfigResult.parseRaw(rawCfg);

            // 100
            json.optInt(ParsedConfig.limitKey, 100);

            json.optDouble(ParsedConfig.doubleKey);

            // 0
            this.delaySeconds = json.optInt(ParsedConfig.delaySecondsKey);

            // 0
            json.optInt(ParsedConfig.extraIntKey3);

            json.optString(ParsedConfig.extraStringKey1);

            json.optString(ParsedConfig.extraStringKey2);

            json.optString(ParsedConfig.extraStringKey3);

            json.optString(ParsedConfig.extraStringKey4);

            // 0
            json.optInt(ParsedConfig.extraIntKey4);
            json.optInt(ParsedConfig.extraIntKey5);
            json.optInt(ParsedConfig.extraIntKey6);

            String rawIds = json.optString(ParsedConfig.idsKey);
            this.idList = parseIntArray(rawIds);

            json.optInt(ParsedConfig.extraFlagKey1, 0);
            json.optInt(ParsedConfig.extraFlagKey2, 1);
            json.optInt(ParsedConfig.extraFlagKey3, 0);

            // 0
            json.optInt(ParsedConfig.extraFlagKey4, 0);

            // 0
            json.optInt(ParsedConfig.extraFlagKey5, 0);

            // 0
            json.optInt(ParsedConfig.extraFlagKey6, 0);

            // 0
            json.optInt(ParsedConfig.extraFlagKey7, 0);

            parseIntArray(json.optString(ParsedConfig.extraIdsKey));
            json.optInt(ParsedConfig.extraIntKey7, 0);
            json.optString(ParsedConfig.extraStringKey5);

            json.optString(ParsedConfig.extraStringKey6);
        }

        public boolean isEnabled()
        {
            return status == 1;
        }

        public long getDelayMillis()
        {
            return delaySeconds * 1000L;
        }

        public String getTitle()
        {
            return title;
        }

        public String[] getTokens()
        {
            return tokens;
        }

        public Map<String, String> getPrimaryMap()
        {
            return primaryMap;
        }

        public Map<String, String> getSecondaryMap()
        {
            return secondaryMap;
        }

        public static ParsedConfig fromJson(@NonNull JSONObject json)
        {
            ParsedConfig model = new ParsedConfig();
            model.parseJson(json);
            return model;
        }

        public Map<String, Integer> getKeywordWeights()
        {
            return keywordWeights;
        }

        /**
         * 解析键值对形式字符串
         */
        public final Map<String, Integer> parseStringMap(String raw)
        {
            if (TextUtils.isEmpty(raw))
            {
                return null;
            }
            String[] pairs = JsonConfig.splitEntries(raw, KeyHelper.process(""));
            Map<String, Integer> map = new HashMap<>();
            for (String pair : pairs)
            {
                String[] kv = JsonConfig.splitValues(pair);
                if (kv.length == 2)
                {
                    String key = kv[0];
                    Integer value;
                    try
                    {
                        value = Integer.valueOf(kv[1]);
                    } catch (NumberFormatException ignore)
                    {
                        continue;
                    }
                    map.put(key, value);
                }
            }
            return map;
        }

        /**
         * 解析数值对
         */
        public final Map<Integer, Integer> parseIntPairs(String raw)
        {
            if (TextUtils.isEmpty(raw))
            {
                return null;
            }
            String[] pairs = JsonConfig.splitEntries(raw, KeyHelper.process(""));
            Map<Integer, Integer> map = new HashMap<>();
            for (String pair : pairs)
            {
                String[] kv = JsonConfig.splitValues(pair);
                if (kv.length == 2)
                {
                    Integer key;
                    Integer value;
                    try
                    {
                        key = Integer.valueOf(kv[0]);
                        value = Integer.valueOf(kv[1]);
                    } catch (NumberFormatException ignore)
                    {
                        continue;
                    }
                    map.put(key, value);
                }
            }
            return map;
        }

        /**
         * 解析多个整数
         */
        public final int[] parseIntArray(String raw)
        {
            String trimmed = raw.trim();
            if (TextUtils.isEmpty(trimmed))
            {
                return null;
            }
            String[] parts = JsonConfig.splitValues(trimmed);
            List<Integer> list = new ArrayList<>();
            for (String p : parts)
            {
                try
                {
                    list.add(Integer.valueOf(p));
                } catch (NumberFormatException ignore)
                {
                }
            }
            int[] arr = new int[list.size()];
            for (int i = 0; i < list.size(); i++)
            {
                arr[i] = list.get(i);
            }
            return arr;
        }
    }

}
