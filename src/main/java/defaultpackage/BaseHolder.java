package defaultpackage;

/**
 * Base of {@link TypedHolder}; it has no members of its own.
 */
public class BaseHolder<B> {
}
