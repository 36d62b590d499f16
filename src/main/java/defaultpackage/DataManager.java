package defaultpackage;

/**
 * The command receiver handed to a {@link DelegatingCommand}, which does not use it.
 */
public class DataManager {
}
