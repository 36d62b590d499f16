package defaultpackage;

/**
 * Screen that uses the user info presenter; adds no members.
 */
public interface UserInfoView extends BaseView {
}
