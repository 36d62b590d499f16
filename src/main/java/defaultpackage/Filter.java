/*
 * Redeclares hutool's Filter accept method as a lambda-ready functional predicate.
 */
package defaultpackage;

@FunctionalInterface
public interface Filter<T> extends cn.hutool.core.lang.Filter<T> {

    boolean accept(T object);
}
