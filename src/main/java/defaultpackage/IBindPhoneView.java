package defaultpackage;

/**
 * Phone binding screen.
 */
public interface IBindPhoneView extends BaseView {

    void showMessage(String message);

    void startCountdown();

    void finish();
}
