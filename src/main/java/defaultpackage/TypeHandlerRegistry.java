package defaultpackage;

import cn.hutool.json.JSON;
import cn.hutool.json.serialize.JSONDeserializer;
import cn.hutool.json.serialize.JSONSerializer;

import java.lang.reflect.Type;
import java.util.Map;

public class TypeHandlerRegistry {

    public static JSONSerializer<? extends JSON, ?> getSerializer(Type type) {
        return null == serializers ? null : serializers.get(type) ;
    }

    public static JSONDeserializer<?> getTypeAdapter(Type type) {
        return null == typeAdapters ? null : typeAdapters.get(type) ;
    }

    public static Map<Type, JSONSerializer<? extends JSON, ?>>serializers;
    public static Map<Type, JSONDeserializer<?>>typeAdapters;
}
