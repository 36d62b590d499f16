package defaultpackage;

import com.dormelin.tiger_clean.bean.response.GoldPayAccountResponse;

import java.util.List;

/**
 * Withdrawal account screen: shows the bound payout accounts.
 */
public interface IAccountWithdrawalView extends BaseView {

    void showAccountList(List<GoldPayAccountResponse> list);

    /** The backend has made the withdrawal. */
    void onWithdrawalSubmitted();
}
