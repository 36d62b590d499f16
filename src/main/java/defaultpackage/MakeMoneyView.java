package defaultpackage;

import com.dormelin.tiger_clean.bean.response.PermissionToCoinResponse;
import com.dormelin.tiger_clean.bean.response.TaskResponse;
import com.dormelin.tiger_clean.bean.response.UserSignResponse;

import java.text.ParseException;
import java.util.List;

/**
 * Task and sign-in screens fed by IMakeMoneyPresenter.
 */
public interface MakeMoneyView extends BaseView {

    void showTaskList(List<TaskResponse> taskList);

    void showObtainCoin(int coin);

    void showSignResult(UserSignResponse response);

    /** Balance or sign state changed: the coin view is refreshed, animated or not. */
    void updateCoinView(boolean animation);

    void showPermissionResult(PermissionToCoinResponse response);

    void showUrlTaskResult(int coin, int taskId);

    void showWatchVideoReward(int coin);

    void showToast(String message);

    /**
     * Declared to throw the checked ParseException, so every caller must catch or declare it.
     */
    void showSignDetail(UserSignResponse response) throws ParseException;

    void setSigned(boolean signed);

    /**
     * The empty defaults let views without a loader or a double reward leave these out.
     */
    default void hideLoading() {
    }

    default void showDoubleReward(int coin) {
    }

    void showStepReward(int coin);
}
