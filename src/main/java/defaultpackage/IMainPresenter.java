package defaultpackage;

/**
 * Main screen presenter; adds no members.
 */
public interface IMainPresenter {
}
