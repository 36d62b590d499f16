package defaultpackage;

import com.dormelin.tiger_clean.bean.request.UserSignRequest;

/**
 * Tasks, sign-in and permission rewards.
 */
public interface MakeMoneyContract {

    void installAppTask();

    void receivePermissionReward();

    /**
     * fromClick tells a user tap apart from an automatic query.
     */
    void querySignDetail(UserSignRequest userSignRequest, boolean fromClick);

    /**
     * fromTimer marks a periodic refresh apart from a direct call.
     */
    void queryTasks(boolean fromTimer);

    void doubleRewardSign(boolean isShow, int extraCoin);
}
