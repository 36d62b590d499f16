package defaultpackage;

/**
 * Updates the user name.
 */
public interface UpdatePersonNameContract {

    /**
     * Implementations receive the new name to store.
     */
    void updateName(String name);
}
