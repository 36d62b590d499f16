package defaultpackage;

/**
 * About-us presenter; adds no members.
 */
public interface AboutUsContract {
}
