package defaultpackage;

import android.support.annotation.NonNull;

import org.json.JSONObject;

public class ItemParser extends JsonConfig<ItemParser.Item> {
    @Override
    public Item parseConfig(@NonNull JSONObject object) {
        return Item.fromJson(object);
    }

    public static class Item extends JsonConfig.JsonConfigItem {
        public static final String MODE_KEY = KeyHelper.process("");
        public static final String VISIBLE_KEY = KeyHelper.process("");
        public static final String ENABLED_KEY = KeyHelper.process("");

        public int mode;
        public int enabled;
        public int visible;

        public static Item fromJson(JSONObject object) {
            Item item = new Item();
            item.parseJson(object);
            return item;
        }

        public boolean getVisible() {
            return visible == 1;
        }

        public int getMode() {
            return mode;
        }

        public boolean getEnabled() {
            return enabled == 1;
        }

        @Override
        public void parseJson(@NonNull JSONObject object) {
            super.parseJson(object);
            mode = object.optInt(MODE_KEY, 2);
            enabled = object.optInt(ENABLED_KEY, 1);
            visible = object.optInt(VISIBLE_KEY, 1);
        }
    }
}
