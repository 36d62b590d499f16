package defaultpackage;

import com.evvemex.base.framework.BaseResponse;
import com.dormelin.tiger_clean.bean.request.GetNewRewardRequest;
import com.dormelin.tiger_clean.bean.response.GetMoneyRecordBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * The user's withdrawal records.
 */
public interface MoneyRecordModel {

    /**
     * The records come wrapped in BaseResponse, one list per call.
     */
    Observable<BaseResponse<List<GetMoneyRecordBean>>> fetchMoneyRecords(GetNewRewardRequest getNewRewardRequest);
}
