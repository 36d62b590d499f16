package defaultpackage;

import com.dormelin.tiger_clean.bean.request.GetNewRewardRequest;
import com.dormelin.tiger_clean.bean.request.MinePacketDetailRequest;
import com.dormelin.tiger_clean.bean.response.GetMoneyListBean;
import com.dormelin.tiger_clean.bean.response.MinePacketDetailResponse;
import com.dormelin.tiger_clean.bean.response.MinePacketToCoinResponse;
import com.evvemex.base.framework.BaseResponse;

import io.reactivex.Observable;

/**
 * Calls of the "mine" page: the big red packet and the withdraw grades.
 */
public class PacketRepository {
    /**
     * Created lazily by getInstance; the synchronized method makes every caller get the same
     * instance.
     */
    public static PacketRepository instance;

    public static synchronized PacketRepository getInstance() {
        if (instance == null) {
            instance = new PacketRepository();
        }
        return instance;
    }

    public Observable<BaseResponse<MinePacketDetailResponse>> getPacketDetail(MinePacketDetailRequest request) {
        // Every call goes to ApiManager's api, and no result is cached here.
        return ApiManager.getApi().getPacketDetail(request);
    }

    public Observable<BaseResponse<MinePacketToCoinResponse>> claimPacket(MinePacketDetailRequest request) {
        return ApiManager.getApi().claimPacket(request);
    }

    public Observable<BaseResponse<GetMoneyListBean>> getWithdrawList(GetNewRewardRequest request) {
        // The api method is named fetchWithdrawLists, not getWithdrawList.
        return ApiManager.getApi().fetchWithdrawLists(request);
    }
}
