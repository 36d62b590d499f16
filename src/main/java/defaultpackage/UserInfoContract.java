package defaultpackage;

import com.dormelin.tiger_clean.bean.response.UserInfo;

/**
 * User info and step target.
 */
public interface UserInfoContract {

    boolean isLoggedIn();

    UserInfo getUserInfo();

    boolean hasSession();

    boolean isFirstTime();

    /**
     * Replaces the user's step target with the given number of steps.
     */
    void updateTargetStepNumber(int targetStepNumber);
}
