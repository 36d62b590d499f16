package defaultpackage;

import cn.hutool.core.convert.Converter;

/**
 * Converter2 converts an object to another object
 */
public interface Converter2<T> extends Converter<T> {
    /**
     * Converts the source to an object of a given type
     *
     * @param source      Source object
     * @param targetClass A value of the type to convert the object to
     * @return converted object
     * @throws IllegalArgumentException if the source object cannot be converted
     */
    T convert(Object source, T targetClass) throws IllegalArgumentException;
}
