/*
 * Callbacks a screen implements so its presenter can push points, coin totals, task rows,
 * money-time data, toasts, errors, and loading or cancel states to it.
 */
package defaultpackage;

import com.dormelin.tiger_clean.bean.GetMoneyTimeBean;
import com.dormelin.tiger_clean.bean.response.GetListBean;

import java.util.List;

public interface MoneyTaskView extends BaseView {

    void showPoints(int points);

    void showCoinCount(int coinCount);

    /**
     * Receives a numeric state code rather than a message.
     */
    void showError(int stateCode);

    void hideLoading();

    void showTaskList(List<GetListBean> list);

    void onRefreshComplete();

    void showMoneyTime(GetMoneyTimeBean getMoneyTimeBean);

    void showToast(String message);

    void showCancelIngMsg(String msg);

    void dismissCancelIng();
}
