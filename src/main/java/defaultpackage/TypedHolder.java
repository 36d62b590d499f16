/*
 * Adds no members to BaseHolder; T appears in no member.
 */
package defaultpackage;

public final class TypedHolder<T, B> extends BaseHolder<B> {
}
