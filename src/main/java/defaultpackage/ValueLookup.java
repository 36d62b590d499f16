package defaultpackage;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.getter.BasicTypeGetter;

public final class ValueLookup {
    public static String lookupString(BasicTypeGetter<Object> store, Object key, String defaultValue) {
        Object obj = store.getObj(key);
        if (obj == null) {
            return defaultValue;
        } else {
            return Convert.toStr(obj, defaultValue);
        }
    }
}
