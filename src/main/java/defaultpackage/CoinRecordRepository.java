package defaultpackage;

import com.dormelin.tiger_clean.bean.request.GetNewRewardRequest;
import com.dormelin.tiger_clean.bean.response.CoinRecordResponse;
import com.evvemex.base.framework.BaseResponse;

import io.reactivex.Observable;

/**
 * Coin totals and records for the coin detail page.
 */
public class CoinRecordRepository {
    /**
     * Nothing is cached here; every call builds a new queryCoinRecord request.
     */
    public Observable<BaseResponse<CoinRecordResponse>> getCoinRecord(GetNewRewardRequest request) {
        return ApiManager.getApi().queryCoinRecord(request);
    }
}
