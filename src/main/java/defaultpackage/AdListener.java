package defaultpackage;

/**
 * Marks VideoAdPresenter as an ad listener; adds no members.
 */
public interface AdListener {
}
