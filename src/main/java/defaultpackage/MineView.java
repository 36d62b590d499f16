package defaultpackage;

import com.dormelin.tiger_clean.bean.response.GetMoneyListBean;

/**
 * Mine tab: limited-time packet, coins and withdrawal list.
 */
public interface MineView extends BaseView {

    void setLimitPacketVisible(boolean show);

    void startLimitTimer(Long remainTime);

    void setVideoCoinReward(int videoCoinReward);

    void setCurrentCoin(int coin);

    void onVideoCoinResult(int value);

    void setClaimable(boolean claimable);

    void onWithdrawListLoaded(GetMoneyListBean getMoneyListBean);

    void hideProgress();
}
