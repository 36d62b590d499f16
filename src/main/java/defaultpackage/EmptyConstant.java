package defaultpackage;

/**
 * Provides two distinct shared instances of a TemplateModelBase subclass that adds no state or
 * behavior of its own.
 */
public final class EmptyConstant extends TemplateModelBase {

    public static final EmptyConstant DEFAULT_INSTANCE = new EmptyConstant();

    public static final EmptyConstant SECOND_INSTANCE = new EmptyConstant();

}
