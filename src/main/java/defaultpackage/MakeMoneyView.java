package defaultpackage;

import com.dormelin.tiger_clean.bean.response.PermissionToCoinResponse;
import com.dormelin.tiger_clean.bean.response.TaskResponse;
import com.dormelin.tiger_clean.bean.response.UserSignResponse;

import java.util.List;

/**
 * Task and sign-in screens fed by IMakeMoneyPresenter.
 */
public interface MakeMoneyView extends BaseView {

    void showTaskList(List<TaskResponse> taskList);

    void showObtainCoin(int coin);

    void showSignResult(UserSignResponse response);

    void setLoading(boolean loading);

    void showPermissionResult(PermissionToCoinResponse response);

    void showUrlTaskResult(int coin, int taskId);

    void showWatchVideoReward(int coin);

    void showToast(String message);

    void showSignDetail(UserSignResponse response);

    void setSigned(boolean signed);

    void hideLoading();

    void showDoubleReward(int coin);

    void showStepReward(int coin);
}
