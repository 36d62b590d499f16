package defaultpackage;

/**
 * View of IUserInfoPresenter.
 */
public interface AdContainerHost2 extends BaseView {

    void showMessage(String message);
}
