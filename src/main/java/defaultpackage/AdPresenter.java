package defaultpackage;

/**
 * Marks RedPackPresenter as an ad presenter; adds no members.
 */
public interface AdPresenter {
}
