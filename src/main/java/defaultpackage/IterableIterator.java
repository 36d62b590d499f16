/*
 * Extends hutool's IterableIter and re-declares iterator() with an Iterator<T> return type; it
 * adds no other members.
 */
package defaultpackage;

import cn.hutool.core.collection.IterableIter;

import java.util.Iterator;

/**
 * Iterable与Iterator的联合特殊类型。
 * 与java.util.Iterator不同，特征Iterator的接口允许使用for-in表达式。
 */
public interface IterableIterator<T> extends IterableIter<T> {
    @Override
    Iterator<T> iterator();
}
