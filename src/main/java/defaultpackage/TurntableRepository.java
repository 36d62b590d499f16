package defaultpackage;

import com.dormelin.tiger_clean.bean.request.TurntableGameRequest;
import com.dormelin.tiger_clean.bean.request.TurntableToCoinRequest;
import com.dormelin.tiger_clean.bean.response.DoubleCoinResponse;
import com.dormelin.tiger_clean.bean.response.TurntableToCoinResponse;
import com.evvemex.base.framework.BaseResponse;

import io.reactivex.Observable;

/**
 * Turntable calls: the red-envelope coins of a round and the coins of a prize.
 */
public class TurntableRepository {
    /**
     * Each call asks ApiManager for the API again; nothing is kept here.
     */
    public Observable<BaseResponse<DoubleCoinResponse>> turntableRedEnvelopeCoin(TurntableGameRequest request) {
        return ApiManager.getApi().turntableRedEnvelopeCoin(request);
    }

    /**
     * The observable is returned without subscribing, so the caller picks the threads and
     * subscribes.
     */
    public Observable<BaseResponse<TurntableToCoinResponse>> turntableToCoin(TurntableToCoinRequest request) {
        return ApiManager.getApi().turntableToCoin(request);
    }
}
