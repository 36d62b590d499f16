package defaultpackage;

/**
 * Fragment view that can close itself.
 */
public interface MvpFragmentView extends BaseView {

    void finish();
}
