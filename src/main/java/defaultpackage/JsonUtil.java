package defaultpackage;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONConfig;
import cn.hutool.json.JSONException;
import cn.hutool.json.JSONGetter;
import cn.hutool.json.JSONNull;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONString;
import cn.hutool.json.JSONTokener;
import cn.hutool.json.JSONUtil;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.SortedMap;

public final class JsonUtil
{
    /**
     * 将给定值安全地序列化为 JSON 格式字符串。
     * <p>
     * 该方法会根据对象的实际类型，选择最合适的序列化方式，包括：
     * <ul>
     *     <li>自定义 JSON 序列化接口</li>
     *     <li>标准 JSON 类型（数字、布尔、JSONObject、JSONArray 等）</li>
     *     <li>集合类（Map、Collection、数组）</li>
     *     <li>普通对象（使用 toString 并进行转义）</li>
     * </ul>
     * </p>
     *
     * @param value 要序列化的值，可以是任意对象
     * @return 序列化后的 JSON 字符串
     * @throws JSONException 当序列化过程中发生异常时抛出
     */
    public static String toJsonString(Object value) throws JSONException
    {
        // 根据值类型进行分支处理
        if (value == null || (value instanceof JSONNull))
        {
            // 空值或 JSONNull，返回 "null"
            return JSONNull.NULL.toString();
        }
        else if (value instanceof JSONString)
        {
            // 实现自定义 JSON 序列化接口，调用其 serialize 方法
            try
            {
                return ((JSONString) value).toJSONString();
            } catch (Exception e)
            {
                // 捕获异常并包装为 JSONException 抛出
                throw new JSONException(e);
            }
        }
        else if (value instanceof Number)
        {
            // 数字类型，使用 NumberUtil 进行格式化
            return NumberUtil.toStr((Number) value);
        }
        else if (value instanceof Boolean || value instanceof JSONObject || value instanceof JSONArray)
        {
            // 布尔类型、JSONObject 或 JSONArray，直接调用 toString
            return value.toString();
        }
        else if (value instanceof Map)
        {
            // Map 类型，转换为 JSONObject 后调用 toString
            return new JSONObject((Map<?, ?>) value).toString();
        }
        else if (value instanceof Collection)
        {
            // Collection 类型，转换为 JSONArray 后调用 toString
            return new JSONArray(value).toString();
        }
        else if (ArrayUtil.isArray(value))
        {
            // 数组类型，转换为 JSONArray 后调用 toString
            return new JSONArray(value).toString();
        }
        else
        {
            // 其他类型，调用 toString 并进行字符串转义
            return JSONUtil.quote(value.toString());
        }
    }

    /**
     * 验证是否是有限的数字。
     *
     * @param val Value to test.
     * @throws JSONException If value is a non-finite number.
     */
    public static void assertFiniteNumber(Object val) throws JSONException
    {
        if (!ObjectUtil.isValidIfNumber(val))
        {
            throw new JSONException("JSON does not allow non-finite numbers.");
        }
    }

    /**
     * 判断对象是否为带有“有序性”特征的 Map 类型。
     * <p>
     * 能被判定为“有序”的类型包括：
     * <ul>
     *     <li>{@link LinkedHashMap}：保留插入顺序的 Map</li>
     *     <li>{@link SortedMap}：按键排序的 Map</li>
     *     <li>实现了 {@link JSONGetter} 接口，并根据其 {@link JSONConfig#isOrder()} 返回结果（配置为空时视为无序）</li>
     * </ul>
     * </p>
     *
     * @param o 待判断的对象
     * @return 如果该对象被认为是“有序的 Map”类型，返回 true；否则返回 false
     */
    public static boolean isOrderedMap(Object o)
    {
        // 判断是否为 LinkedHashMap 或 SortedMap
        if ((o instanceof LinkedHashMap) || o instanceof SortedMap)
        {
            return true;
        }
        // 实现了 JSONGetter 接口时，以其配置为准
        if (o instanceof JSONGetter)
        {
            JSONConfig config = ((JSONGetter<?>) o).getConfig();
            if (config != null)
            {
                return config.isOrder();
            }
        }
        return false;
    }

    /**
     * 字符串专为Json格式转Object对象 String转为true、false、null对应的类型 数字会转换为Integer、Long、BigDecimal类型
     *
     * @param string 值
     * @return String或其它类型
     */
    public static Object stringToValue(String string)
    {
        if (StrUtil.isBlank(string) || "null".equalsIgnoreCase(string))
        {
            return JSONNull.NULL;
        }
        if ("true".equalsIgnoreCase(string))
        {
            return Boolean.TRUE;
        }
        if ("false".equalsIgnoreCase(string))
        {
            return Boolean.FALSE;
        }

        char initial = string.charAt(0);
        if ((initial >= '0' && initial <= '9') || initial == '-')
        {
            try
            {
                // 使用类型最贴切的类型
                if (StrUtil.containsAny(string, new CharSequence[]{".", "e"}))
                {
                    return new BigDecimal(string);
                }

                long myLong = Long.parseLong(string);
                if (string.equals(Long.toString(myLong)))
                {
                    // 在int范围内
                    final int myInt = (int) myLong;
                    if (myLong == myInt)
                    {
                        return myInt;
                    }

                    // 超出int范围，使用long类型
                    return myLong;
                }
            } catch (Exception ignore)
            {
            }
        }
        return string;
    }

    /**
     * 根据表达式路径，在JSONObject中深层路径放值<br>
     * 表达式路径为点分隔表达式，例如：a.b.c<br>
     * 则最终在obj中的层级为：{"a":{"b" : {"c":value}}}<br>
     *
     * @param obj 需要表达式路径的对象
     * @param expression 表达式路径，例如：aa.bb.cc
     * @param value 值
     * @return 传入的obj
     */
    public static JSONObject putByPath(JSONObject obj, Object expression, Object value)
    {
        // 支持的表达式路径为click.url，或者click
        final String[] paths = StrUtil.splitToArray(Convert.toStr(expression), '.');
        final int lastIndex = paths.length - 1;
        JSONObject current = obj;
        String key;
        for (int i = 0; i < lastIndex; i++)
        {
            key = paths[i];
            JSONObject tempObj = current.getJSONObject(key);
            if (null == tempObj)
            {
                tempObj = new JSONObject(current.getConfig());
                current.set(key, tempObj);
            }
            current = tempObj;
        }

        // 赋值
        current.set(paths[lastIndex], value);

        return obj;
    }

    /**
     * 判断给定的值是否为Bean：非字符序列、非{@link JSONTokener}、非{@link Map}
     *
     * @param value 值
     * @return 是否为Bean
     */
    public static boolean isBeanLike(Object value)
    {
        return !((value instanceof CharSequence)
                || (value instanceof JSONTokener)
                || (value instanceof Map));
    }
}
