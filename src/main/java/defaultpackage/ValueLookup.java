package defaultpackage;

public final class ValueLookup {
    public static String lookupString(ObjectStore store, Object key, String defaultValue) {
        Object obj = store.getObj(key);
        if (obj == null) {
            return defaultValue;
        } else {
            return StringConverter.convert(obj, defaultValue);
        }
    }
}
