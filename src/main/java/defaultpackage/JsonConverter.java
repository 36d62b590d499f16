/*
 * Turns whatever a hutool JSONGetter returns for a key into a JSONObject. Null-like values give
 * null, a value that is already JSON is returned by cast, and anything else is converted using the
 * getter's JSON config.
 */
package defaultpackage;

import cn.hutool.json.JSON;
import cn.hutool.json.JSONGetter;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

/**
 * JSON转换核心
 */
public final class JsonConverter {

    public static JSONObject toJsonObject(final JSONGetter<Object> source, final Object object) {
        final Object tempObj = source.getObj(object);
        if (JSONUtil.isNull(tempObj)) {
            return null;
        }
        if (tempObj instanceof JSON) {
            return (JSONObject) tempObj;
        }
        return new JSONObject(tempObj, source.getConfig());
    }

}
