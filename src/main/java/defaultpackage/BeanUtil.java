package defaultpackage;

import cn.hutool.core.bean.BeanDesc;
import cn.hutool.core.bean.BeanDescCache;
import cn.hutool.core.bean.BeanPath;
import cn.hutool.core.bean.PropDesc;
import cn.hutool.core.bean.copier.BeanCopier;
import cn.hutool.core.bean.copier.CopyOptions;
import cn.hutool.core.bean.copier.ValueProvider;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.convert.Convert;
import cn.hutool.core.lang.Editor;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.ClassUtil;
import cn.hutool.core.util.ModifierUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.ReflectUtil;
import cn.hutool.core.util.StrUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Bean工具类
 */
public class BeanUtil {

    /**
     * 是否有Set方法<br>
     * 如果存在Set方法返回true
     *
     * @param clazz Bean类
     *
     * @return 是否为Bean对象
     */
    public static boolean hasSetter(Class<?> clazz) {
        if (ClassUtil.isNormalClass(clazz)) {
            // getMethods includes inherited public methods. Any one-argument method whose name
            // starts with "set" counts, a bare set(Object) included.
            for (Method method : clazz.getMethods()) {
                if (method.getParameterTypes().length == 1) {// 只有一个参数的方法才是Setter方法
                    if (method.getName().startsWith("set")) {
                        // 检测包含标准的setXXX方法即视为标准的JavaBean
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 是否有public类型的字段<br>
     * 有字段返回true
     *
     * @param clazz Bean类
     *
     * @return 是否有public类型的字段
     */
    public static boolean hasPublicField(Class<?> clazz) {
        if (ClassUtil.isNormalClass(clazz)) {
            // getFields returns only public fields, inherited ones included; the modifier checks
            // then filter them further.
            for (Field field : clazz.getFields()) {
                // 检测包含public的字段
                if (ModifierUtil.isPublic(field) && (false == ModifierUtil.isStatic(field))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否为可写Bean对象<br>
     * 判定方法是是否存在只有一个参数的setXXX方法
     *
     * @param clazz 待测试类
     *
     * @return 是否为可写Bean对象
     */
    public static boolean hasWritable(Class<?> clazz) {
        // Either a setter or a qualifying public field is enough to count as writable.
        return hasSetter(clazz) || hasPublicField(clazz);
    }

    /**
     * 是否有Get方法<br>
     * 如果存在Get方法返回true
     *
     * @param clazz Bean类
     *
     * @return 是否为Bean对象
     */
    public static boolean hasGetter(Class<?> clazz) {
        if (ClassUtil.isNormalClass(clazz)) {
            for (Method method : clazz.getMethods()) {
                if (method.getParameterTypes().length == 0 && Object.class != method.getDeclaringClass()) {
                    // getMethods includes Object.getClass(), which takes no arguments and starts
                    // with "get". Methods declared by Object are therefore skipped.
                    if (method.getName().startsWith("get") || method.getName().startsWith("is")) {
                        // 检测包含标准的getXXX/isXXX方法即视为标准的JavaBean
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 是否为可读Bean对象<br>
     * 判定方法是是否存在无参数的getXXX/isXXX方法或public字段
     *
     * @param clazz 待测试类
     *
     * @return 是否为可读Bean对象
     */
    public static boolean hasReadable(Class<?> clazz) {
        return hasGetter(clazz) || hasPublicField(clazz);
    }

    /**
     * Builds a new BeanDesc on every call, outside the cache that getBeanDesc uses.
     */
    public static BeanDesc newBeanDesc(Class clazz) throws Exception {
        BeanDesc beanDesc = new BeanDesc(clazz);
        return beanDesc;
    }

    /**
     * 获得Bean描述信息
     *
     * @param clazz Bean类
     *
     * @return BeanDesc
     */
    public static BeanDesc getBeanDesc(Class<?> clazz) {
        // Results are cached per class; the creator is only used to build an entry that is not
        // cached yet.
        return BeanDescCache.INSTANCE.getBeanDesc(clazz, () -> new BeanDesc(clazz));
    }

    public static void forEachProperty(Class<?> clazz, Consumer<? super PropDesc> consumer) {
        BeanDesc beanDesc = getBeanDesc(clazz);
        beanDesc.getProps().forEach(consumer);
    }

    /**
     * 查询Bean对象中的的指定属性值<br>
     * 查询不到或出错返回null
     *
     * @param bean 对象
     * @param name 属性表达式
     *
     * @return 属性值或null
     */
    public static Object getValue(Object bean, String name) {
        // A null bean or name yields null instead of throwing.
        if (null == bean || null == name) {
            return null;
        }
        if (bean instanceof Map) {
            return ((Map) bean).get(name);
        } else if (bean instanceof Collection) {
            try {
                // A numeric name is read as an index. Any other name is passed through getValue
                // for each element instead.
                int index = Integer.parseInt(name);
                return CollUtil.get((Collection<?>) bean, index);
            } catch (NumberFormatException e) {
                // 当集合中非bean对象，转为普通列表处理
                return CollUtil.map((Collection<?>) bean, (obj) -> getValue(obj, name), false);
            }
        } else if (ArrayUtil.isArray(bean)) {
            try {
                // Arrays follow the same rule: a numeric name is an index, anything else is
                // applied to each element.
                return ArrayUtil.get(bean, Integer.parseInt(name));
            } catch (NumberFormatException e) {
                // 当集合中非bean对象，转为普通列表处理
                return ArrayUtil.map(bean, Object.class, (obj) -> getValue(obj, name));
            }
        } else {
            // 普通Bean
            return ReflectUtil.getFieldValue(bean, name);
        }
    }

    /**
     * 通过表达式获取Bean的值<br>
     * 表达式类似于：XXX.XXX.XXX或者XXX[0].XXX
     *
     * @param <T>        目标值类型
     * @param bean       Bean对象或者Map
     * @param expression 表达式
     *
     * @return Bean属性值
     */
    public static <T> T getByPath(Object bean, String expression) {
        // A null bean or blank expression returns null without parsing the path.
        if (null != bean && false == StrUtil.isBlank(expression)) {
            return (T) BeanPath.create(expression).get(bean);
        }
        return null;
    }

    /**
     * 设置Bean的表达式指定属性值<br>
     * 表达式类似于：xxx
     *
     * @param bean       Bean或Map或List
     * @param expression 表达式
     * @param value      属性值
     */
    public static void setByPath(Object bean, String expression, Object value) {
        BeanPath.create(expression).set(bean, value);
    }

    /**
     * JavaBean转换为Bean<br>
     * 转换中的异常静默处理
     *
     * @param source 源Bean对象
     * @param clazz  目标Bean类
     * @param <T>    Bean类型
     *
     * @return Bean类型
     */
    public static <T> T toBean(Object source, Class<T> clazz) {
        // Copy errors are ignored, so a property that fails keeps the default value of the new
        // instance.
        return toBean(source, clazz, CopyOptions.create().setIgnoreError(true));
    }

    /**
     * 设置Bean属性<br>
     *
     * @param bean  Bean
     * @param name  属性名
     * @param value 属性值
     */
    public static void setValue(Object bean, String name, Object value) {
        if (bean instanceof Map) {
            ((Map) bean).put(name, value);
        } else if (bean instanceof List) {
            // For List and array targets the name must convert to an int index. For example, "2"
            // writes position 2.
            CollUtil.setOrAppend((List) bean, Convert.toInt(name).intValue(), value);
        } else if (ArrayUtil.isArray(bean)) {
            ArrayUtil.setOrAppend(bean, Convert.toInt(name).intValue(), value);
        } else {
            // 普通Bean
            ReflectUtil.setFieldValue(bean, name, value);
        }
    }

    /**
     * Map转换为Bean对象
     *
     * @param map           Map
     * @param bean          Bean对象
     * @param isToCamelCase 是否将Map中的下划线风格key转换为驼峰风格
     * @param ignoreError   是否忽略转换错误
     * @param <T>           转换的Bean类型
     *
     * @return Bean
     */
    public static <T> T fillBean(Map<?, ?> map, T bean, boolean isToCamelCase, boolean ignoreError) {
        fillBean(map, bean, isToCamelCase, CopyOptions.create().setIgnoreError(ignoreError));
        return bean;
    }

    /**
     * Map转换为Bean对象，忽略大小写
     *
     * @param map         Map
     * @param bean        Bean对象
     * @param ignoreError 是否忽略转换错误
     * @param <T>         转换的Bean类型
     *
     * @return Bean对象
     */
    public static <T> T fillBean(Map<?, ?> map, T bean, boolean ignoreError) {
        // Key case is ignored and keys are not converted to camel case.
        fillBean(map, bean, CopyOptions.create().setIgnoreCase(true).setIgnoreError(ignoreError));
        return bean;
    }

    /**
     * Map转换为Bean对象
     *
     * @param map         Map
     * @param bean        Bean
     * @param copyOptions 属性转换选项
     * @param <T>         Bean类型
     *
     * @return Bean
     */
    public static <T> T fillBean(Map<?, ?> map, T bean, CopyOptions copyOptions) {
        fillBean(map, bean, false, copyOptions);
        return bean;
    }

    /**
     * Map转换为Bean对象
     *
     * @param map           Map
     * @param bean          Bean
     * @param isToCamelCase 是否将Map中的下划线风格key转换为驼峰风格
     * @param copyOptions   属性转换选项，@param <T> Bean类型
     *
     * @return Bean
     */
    public static <T> T fillBean(Map<?, ?> map, T bean, boolean isToCamelCase, CopyOptions copyOptions) {
        // An empty map leaves the bean untouched and never reaches the copier.
        if (MapUtil.isEmpty(map)) {
            return bean;
        }

        Object target = (isToCamelCase) ? MapUtil.toCamelCaseMap(map) : map;
        copyBean(target, bean, copyOptions);
        return bean;
    }

    /**
     * JavaBean转换为Bean，使用默认拷贝选项
     *
     * @param <T>    Bean类型
     * @param source 源Bean对象
     * @param clazz  目标Bean类
     *
     * @return Bean
     */
    public static <T> T toBeanWithDefaults(Object source, Class<T> clazz) {
        // Null options are replaced by a fresh CopyOptions.create() inside copyBean.
        return toBean(source, clazz, null);
    }

    /**
     * JavaBean转换为Bean，忽略大小写
     *
     * @param <T>         Bean类型
     * @param source      源Bean对象
     * @param clazz       目标Bean类
     * @param ignoreError 是否忽略转换错误
     *
     * @return Bean
     */
    public static <T> T toBeanIgnoreCase(Object source, Class<T> clazz, boolean ignoreError) {
        return toBean(source, clazz, CopyOptions.create().setIgnoreCase(true).setIgnoreError(ignoreError));
    }

    /**
     * JavaBean转换为Bean<br>
     *
     * @param source      源Bean对象
     * @param clazz       目标Bean类
     * @param copyOptions 拷贝选项
     * @param <T>         Bean类型
     *
     * @return Bean类型
     */
    public static <T> T toBean(Object source, Class<T> clazz, CopyOptions copyOptions) {
        // A null source returns null before clazz is instantiated.
        if (null == source) {
            return null;
        }

        Object target = ReflectUtil.newInstanceIfPossible(clazz);
        copyBean(source, target, copyOptions);
        return (T) target;
    }

    /**
     * 从值提供者向Bean填充属性
     *
     * @param target      目标Bean对象
     * @param source      值提供者
     * @param copyOptions 拷贝选项
     *
     * @return 目标Bean对象
     */
    public static <T> T copyBean(T target, ValueProvider<String> source, CopyOptions copyOptions) {
        // A null provider returns target unchanged. copyOptions is passed on as given, without the
        // null default used by copyBean(Object, Object, CopyOptions).
        if (source == null) {
            return target;
        }

        return BeanCopier.create(source, target, copyOptions).copy();
    }

    /**
     * Bean转Map<br>
     * 不转换static属性
     *
     * @param bean Bean对象
     *
     * @return Map
     */
    public static Map<String, Object> beanToMap(Object bean) {
        // Keys stay as property names and null values are kept.
        return beanToMap(bean, false, false);
    }

    /**
     * Bean转Map
     *
     * @param bean             Bean对象
     * @param isToUnderlineKey 是否将驼峰风格替换为下划线风格
     * @param ignoreNullValue  是否忽略值为空的字段
     *
     * @return Map
     */
    public static Map<String, Object> beanToMap(Object bean, boolean isToUnderlineKey, boolean ignoreNullValue) {
        // LinkedHashMap keeps entries in the order the copier writes them.
        return (null == bean) ? null : beanToMap(bean, new LinkedHashMap<>(), isToUnderlineKey, ignoreNullValue);
    }

    /**
     * 对象或Map转Map
     *
     * @param bean             对象或Map
     * @param target           目标的Map
     * @param isToUnderlineKey 是否转换为下划线模式
     * @param ignoreNullValue  是否忽略值为空的字段
     *
     * @return Map
     */
    public static Map<String, Object> beanToMap(Object bean, Map<String, Object> target, boolean isToUnderlineKey, boolean ignoreNullValue) {
        if (null == bean) {
            return null;
        }

        // Every key is cast to String, so a non-String key throws ClassCastException in this
        // editor.
        return beanToMap(bean, target, ignoreNullValue, (key) -> (isToUnderlineKey) ? StrUtil.toUnderlineCase((String) key) : (String) key);
    }

    /**
     * 对象或Map转Map
     *
     * @param bean            对象或Map
     * @param targetMap       目标的Map
     * @param ignoreNullValue 是否忽略值为空的字段
     * @param keyEditor       属性名编辑器
     *
     * @return Map
     */
    public static Map<String, Object> beanToMap(Object bean, Map<String, Object> targetMap, boolean ignoreNullValue, Editor<String> keyEditor) {
        if (null == bean) {
            return null;
        }

        return BeanCopier.create(bean, targetMap,
                CopyOptions.create()
                        .setIgnoreNullValue(ignoreNullValue)
                        .setFieldNameEditor(keyEditor))
                .copy();
    }

    /**
     * 复制Bean对象属性
     *
     * @param source      源Bean对象
     * @param target      目标Bean对象
     * @param copyOptions 拷贝选项，见 {@link CopyOptions}
     */
    public static void copyBean(Object source, Object target, CopyOptions copyOptions) {
        // Null options become a fresh CopyOptions.create(), so callers may pass null.
        BeanCopier.create(source, target, ObjectUtil.defaultIfNull(copyOptions, CopyOptions.create())).copy();
    }

    public static boolean fieldEquals(Object bean, String fieldName, boolean ignoreCase) {
        // A null bean or blank name is never equal.
        if (bean == null || StrUtil.isBlank(fieldName)) {
            return false; // 空字段特殊处理
        }
        // Only fieldName is normalized here; the ignoreCase flag is passed to ClassUtil.getClassName
        // for the bean side.
        return ClassUtil.getClassName(bean, ignoreCase).equals(ignoreCase ? StrUtil.upperFirst(fieldName) : fieldName);
    }
}
