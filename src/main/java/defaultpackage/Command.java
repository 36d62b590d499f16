package defaultpackage;

/**
 * An action run by {@link #execute()}, such as a {@link DelegatingCommand}.
 */
public interface Command {
    /**
     * Takes and returns nothing; any state belongs to the implementing object.
     */
    void execute();
}
