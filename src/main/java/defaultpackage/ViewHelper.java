package defaultpackage;

import com.dormelin.tiger_clean.bean.request.GetMoneyRequest;
import com.dormelin.tiger_clean.bean.request.GetNewRewardRequest;
import com.dormelin.tiger_clean.bean.response.GetMoneyListBean;
import com.evvemex.base.framework.BaseResponse;

import io.reactivex.Observable;

/**
 * Withdraw calls of the cash page: the withdraw grades and a withdrawal.
 */
public class ViewHelper {
    /**
     * The grade list takes a GetNewRewardRequest as its request body.
     */
    public Observable<BaseResponse<GetMoneyListBean>> fetchWithdrawLists(GetNewRewardRequest request) {
        return ApiManager.getApi().fetchWithdrawLists(request);
    }

    /**
     * The Integer in the reply is passed on unread; the caller gives it its meaning.
     */
    public Observable<BaseResponse<Integer>> withdraw(GetMoneyRequest request) {
        return ApiManager.getApi().withdraw(request);
    }
}
