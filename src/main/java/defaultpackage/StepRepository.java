package defaultpackage;

import com.evvemex.base.framework.BaseResponse;
import com.dormelin.tiger_clean.bean.request.GetBubbleCoinRequest;
import com.dormelin.tiger_clean.bean.request.GetNewRewardRequest;
import com.dormelin.tiger_clean.bean.request.StepBubbleRequest;
import com.dormelin.tiger_clean.bean.response.GetBubbleResponse;
import com.dormelin.tiger_clean.bean.response.GetStepNum;
import com.dormelin.tiger_clean.bean.response.StepInfoResponse;

import io.reactivex.Observable;

/**
 * Step calls of the walk page (uploading steps, the coin bubbles, step info) and the stored step
 * date.
 */
public interface StepRepository {

    /**
     * Each method returns the observable for its call; the caller subscribes.
     */
    Observable<BaseResponse<String>> submitStepBubble(StepBubbleRequest stepInfoRequest);

    /**
     * fetchBubble and getBubbleCoin both answer with a GetBubbleResponse.
     */
    Observable<BaseResponse<GetBubbleResponse>> fetchBubble(StepBubbleRequest stepInfoRequest);

    Observable<BaseResponse<GetBubbleResponse>> getBubbleCoin(GetBubbleCoinRequest getBubbleCoinRequest);

    Observable<BaseResponse<StepInfoResponse>> fetchStepInfo(GetNewRewardRequest getNewRewardRequest);

    Observable<BaseResponse<GetStepNum>> fetchStepNum(GetNewRewardRequest getNewRewardRequest);

    /**
     * The stored step token, which saveStepToken replaces.
     */
    String getStepToken();

    void saveStepToken(String token);
}
