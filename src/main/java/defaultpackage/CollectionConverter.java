package defaultpackage;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.TypeUtil;

import java.lang.reflect.Type;
import java.util.Collection;

/**
 * 集合类对象转换器<br>
 * 包括：Collection和所有Collection的子类，如List、Set等
 */
public class CollectionConverter implements Converter2<Collection<?>> {

	//集合类型
	public final Type type;
	//集合元素类型
	public final Type elementType;

	/**
	 * 构造
	 * 
	 * @param collectionType 集合的Type类型
	 */
	public CollectionConverter(Type collectionType) {
		this(collectionType, TypeUtil.getTypeArgument(collectionType));
	}

	/**
	 * 构造
	 * 
	 * @param collectionType 集合类型
	 * @param elementType 集合元素类型
	 */
	public CollectionConverter(Type collectionType, Type elementType) {
		this.type = collectionType;
		this.elementType = elementType;
	}

	@Override
	public Collection<?> convert(Object value, Collection<?> defaultValue) throws IllegalArgumentException {
		return ObjectUtil.defaultIfNull(fillCollection(value), defaultValue);
	}

	/**
	 * 转换为指定类型的集合
	 * 
	 * @param value 被转换值
	 * @return 填充后的集合
	 */
	public Collection<?>fillCollection(Object value) {
		final Collection collection = CollUtil.create(TypeUtil.getClass(this.type));
		CollUtil.addAll(collection, value, this.elementType);
		return collection;
	}
}
