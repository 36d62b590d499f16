package defaultpackage;

/**
 * Personal page presenter; adds no members.
 */
public interface IPersonPagePresenter {
}
