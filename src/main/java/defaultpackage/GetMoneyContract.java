package defaultpackage;

import android.support.v4.app.FragmentManager;
import com.dormelin.tiger_clean.bean.request.GetMoneyRequest;
import com.dormelin.tiger_clean.bean.request.GetNewRewardRequest;

/**
 * Withdrawal screen presenter.
 */
public interface GetMoneyContract {

    int getCoinCount();

    void withdraw(FragmentManager fragmentManager, int amountt);

    void requestWithdraw(GetMoneyRequest request);

    void loadWithdrawLists(GetNewRewardRequest request);
}
