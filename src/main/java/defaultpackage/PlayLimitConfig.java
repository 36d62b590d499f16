package defaultpackage;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PlayLimitConfig extends JsonConfig<PlayLimitConfig.PlayLimitItem> {
    @Override
    public PlayLimitItem parseConfig(@NonNull JSONObject jsonObject) {
        return PlayLimitItem.parse(jsonObject);
    }

    public static class PlayLimitItem extends JsonConfig.JsonConfigItem {
        public int playMin;
        public int playMax;
        public int maxTime;
        public static HashMap<String, Long> gameFlags = new HashMap<>();

        public static PlayLimitItem create(JSONObject json) {
            PlayLimitItem resultItem = new PlayLimitItem();
            resultItem.parseJson(json);
            return resultItem;
        }

        static {
            gameFlags.put("play_wheel", 2L);
            gameFlags.put("play_card", 4L);
            gameFlags.put("play_quiz", 8L);
        }

        public int getPlayMin() {
            return playMin;
        }

        public void setPlayMin(int i) {
            this.playMin = i;
        }

        public static PlayLimitItem parse(JSONObject json) {
            return create(json);
        }

        @Override
        public void parseJson(@NonNull JSONObject json) {
            super.parseJson(json);
            this.playMin = json.optInt("play_min", -1);
            this.playMax = json.optInt("play_max", -1);
            this.maxTime = json.optInt("max_time", -1);
            setPlayMin(this.playMin);
            setPlayMax(this.playMax);
            setMaxTime(this.maxTime);
        }

        public int getPlayMax() {
            return playMax;
        }

        public void setPlayMax(int i) {
            this.playMax = i;
        }

        public int getMaxTime() {
            return maxTime;
        }

        public void setMaxTime(int i) {
            this.maxTime = i;
        }

        @Override
        public Map<String, Long> getGameFlags() {
            return gameFlags;
        }
    }
}
