package defaultpackage;

import com.dormelin.tiger_clean.bean.response.UserInfo;

/**
 * Screen told the user info after a login.
 */
public interface LoginView extends BaseView {

    void onUserInfoLoaded(UserInfo userInfo);
}
