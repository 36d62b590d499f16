package defaultpackage;

public interface DismissibleView extends BaseView {

    void dismiss();
}
