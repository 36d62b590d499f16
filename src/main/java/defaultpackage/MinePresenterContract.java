package defaultpackage;

import com.dormelin.tiger_clean.bean.request.GetNewRewardRequest;
import com.dormelin.tiger_clean.bean.request.MinePacketDetailRequest;

/**
 * Mine tab presenter.
 */
public interface MinePresenterContract {

    int getCoinCount();

    void loadPacketDetail(MinePacketDetailRequest request);

    /**
     * Takes the same request type as loadPacketDetail.
     */
    void claimPacket(MinePacketDetailRequest request);

    void loadRewardList(GetNewRewardRequest request);
}
