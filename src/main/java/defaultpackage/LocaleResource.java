package defaultpackage;

/**
 * What a {@link LocalizedLoader} loads for a locale; {@link #empty()} stands for nothing found.
 */
public class LocaleResource {
    /**
     * One shared instance, so "nothing found" can be tested by identity with EMPTY.
     */
    public static final LocaleResource EMPTY = new LocaleResource();

    public static LocaleResource empty() {
        return EMPTY;
    }
}
