package defaultpackage;

/**
 * New-user reward dialog.
 */
public interface NewUserRewardView extends BaseView {

    void dismiss();
}
