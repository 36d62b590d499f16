package defaultpackage;

import com.dormelin.tiger_clean.bean.request.GetNewRewardRequest;
import com.dormelin.tiger_clean.bean.response.NewUserRewardResponse;
import com.evvemex.base.framework.BaseResponse;

import io.reactivex.Observable;

/**
 * The new-user coin reward.
 */
public class UserApi {
    /**
     * Returns the shared API's Observable as it is; the caller subscribes to it.
     */
    public Observable<BaseResponse<NewUserRewardResponse>> getNewUserReward(GetNewRewardRequest request) {
        return ApiManager.getApi().getNewUserReward(request);
    }
}
