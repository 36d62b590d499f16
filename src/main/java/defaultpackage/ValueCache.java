package defaultpackage;

import java.lang.reflect.Type;

public interface ValueCache<T> {
    Object getValue(T key, Type t);
    boolean containsKey(T key);
}
