/*
 * Repository for step-count and bubble-reward requests: each network method passes its request
 * unchanged to the ApiManager singleton and returns its Observable, so threading and error
 * handling rest with the caller's subscription. The step token is kept in AppPrefs through its
 * previous-date accessors, so saveStepToken followed by getStepToken returns the saved string.
 */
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
 * 计步仓库实现类。
 * <p>
 * 该类实现了 {@link StepRepository} 接口，用于处理计步相关的网络请求，
 * 负责向服务器提交计步信息、查询气泡状态、领取气泡奖励以及获取最新计步数。
 * </p>
 */

public class StepRepositoryImpl implements StepRepository {

    @Override
    public Observable<BaseResponse<String>> submitStepBubble(StepBubbleRequest stepInfoRequest) {
        return ApiManager.getInstance().submitStepBubble(stepInfoRequest);
    }

    @Override
    public Observable<BaseResponse<GetBubbleResponse>> fetchBubble(StepBubbleRequest stepInfoRequest) {
        return ApiManager.getInstance().fetchBubble(stepInfoRequest);
    }

    @Override
    public Observable<BaseResponse<GetBubbleResponse>> getBubbleCoin(GetBubbleCoinRequest getBubbleCoinRequest) {
        // Shares GetBubbleResponse as its result type with fetchBubble.
        return ApiManager.getInstance().getBubbleCoin(getBubbleCoinRequest);
    }
    @Override
    public Observable<BaseResponse<StepInfoResponse>> fetchStepInfo(GetNewRewardRequest getNewRewardRequest) {
        return ApiManager.getInstance().fetchStepInfo(getNewRewardRequest);
    }

    @Override
    public Observable<BaseResponse<GetStepNum>> fetchStepNum(GetNewRewardRequest getNewRewardRequest) {
        return ApiManager.getInstance().fetchStepNum(getNewRewardRequest);
    }
    @Override
    public String getStepToken() {
        return AppPrefs.getPreviousDate();
    }

    @Override
    public void saveStepToken(String token) {
        AppPrefs.setPreviousDate(token);
    }

}
