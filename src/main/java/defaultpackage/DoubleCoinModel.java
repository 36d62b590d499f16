package defaultpackage;

import com.dormelin.tiger_clean.bean.request.DoubleCoinRequest;
import com.dormelin.tiger_clean.bean.response.DoubleCoinResponse;
import com.evvemex.base.framework.BaseResponse;

import io.reactivex.Observable;

/**
 * Multiplies a reward the user just got (after a video).
 */
public class DoubleCoinModel {
    public Observable<BaseResponse<DoubleCoinResponse>> doubleCoin(DoubleCoinRequest request) {
        // The Retrofit call is sent only when the Observable is subscribed to.
        return ApiManager.getApi().doubleCoin(request);
    }
}
