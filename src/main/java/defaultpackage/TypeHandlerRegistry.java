package defaultpackage;

import cn.hutool.json.JSON;

import java.lang.reflect.Type;
import java.util.Map;

public class TypeHandlerRegistry {

    public static JsonSerializer2<? extends JSON, ?> getSerializer(Type type) {
        return null == serializers ? null : serializers.get(type) ;
    }

    public static TypeAdapter2<?> getTypeAdapter(Type type) {
        return null == typeAdapters ? null : typeAdapters.get(type) ;
    }

    public static Map<Type, JsonSerializer2<? extends JSON, ?>>serializers;
    public static Map<Type, TypeAdapter2<?>>typeAdapters;
}
