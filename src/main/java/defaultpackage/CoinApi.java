package defaultpackage;

import com.dormelin.tiger_clean.bean.request.GetNewRewardRequest;
import com.dormelin.tiger_clean.bean.response.CoinRecordResponse;
import com.evvemex.base.framework.BaseResponse;

import io.reactivex.Observable;

/**
 * Coin totals and records of the user.
 */
public class CoinApi {
    /**
     * Same call as CoinRecordRepository.getCoinRecord; both go to queryCoinRecord.
     */
    public Observable<BaseResponse<CoinRecordResponse>> queryCoinRecord(GetNewRewardRequest request) {
        return ApiManager.getApi().queryCoinRecord(request);
    }
}
