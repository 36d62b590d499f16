/*
 * Fetches money records by passing the request straight to the shared ApiManager and returning its
 * Observable without adding subscription or thread scheduling.
 */
package defaultpackage;

import com.evvemex.base.framework.BaseResponse;
import com.dormelin.tiger_clean.bean.request.GetNewRewardRequest;
import com.dormelin.tiger_clean.bean.response.GetMoneyRecordBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 金额记录数据请求
 */
public class MoneyRecordRepository implements MoneyRecordModel {

    public Observable<BaseResponse<List<GetMoneyRecordBean>>> fetchMoneyRecords(GetNewRewardRequest getNewRewardRequest) {
        return ApiManager.getInstance().getMoneyRecord(getNewRewardRequest);
    }
}
