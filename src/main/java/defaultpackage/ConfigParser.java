/*
 * Builds a ConfigItem from a JSON object. The superclass parsing runs first, then the label, limit
 * and duration in minutes are read under keys passed through KeyHelper.process.
 */
package defaultpackage;

import android.support.annotation.NonNull;

import org.json.JSONObject;

public class ConfigParser extends JsonConfig<ConfigParser.ConfigItem> {
    @Override
    public ConfigItem parseConfig(@NonNull JSONObject json) {
        return ConfigItem.parse(json);
    }

    public static class ConfigItem extends JsonConfig.JsonConfigItem {
        public String label;     // 标签
        public int limit;     // 上限
        public int durationMinutes;   // 时长（分钟）

        public static ConfigItem parse(@NonNull JSONObject json) {
            ConfigItem item = new ConfigItem();
            item.parseJson(json);
            return item;
        }

        public String getLabel() {
            return label;
        }

        public int getLimit() {
            return limit;
        }

        public long getDurationMillis() {
            // Multiplies in long arithmetic so large minute counts don't overflow int; 90 minutes
            // gives 5,400,000 ms.
            return durationMinutes * 60000L;
        }

        @Override
        public void parseJson(@NonNull JSONObject json) {
            super.parseJson(json);
            label = json.optString(KeyHelper.process("LhYA"));
            // Missing keys fall back to 0, so an absent limit or duration reads as zero.
            limit = json.optInt(KeyHelper.process("LhYWCyci"), 0);
            durationMinutes = json.optInt(KeyHelper.process("LhYRAS8mEg=="), 0);
        }
    }
}
