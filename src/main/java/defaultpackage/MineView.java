package defaultpackage;

import com.dormelin.tiger_clean.bean.response.GetMoneyListBean;

/**
 * Mine tab: limited-time packet, coins and withdrawal list.
 */
public interface MineView extends BaseView {

    void setLimitPacketVisible(boolean show);

    /**
     * The time is a boxed Long, so null can be passed, and unboxing it throws.
     */
    void startLimitTimer(Long remainTime);

    void setVideoCoinReward(int videoCoinReward);

    /** The screen reads the coin count from the presenter, so the server's value is not needed. */
    default void setCurrentCoin(int coin) {
    }

    void onVideoCoinResult(int value);

    /** The screen's countdown decides when the packet can be claimed. */
    default void setClaimable(boolean claimable) {
    }

    void onWithdrawListLoaded(GetMoneyListBean getMoneyListBean);

    /** Shows the coin count, animating the gain when fly is true. */
    void updateGoldDisplay(boolean fly);

    void setTabIndex(int tabIndex);

    /**
     * Layout resource id of the header.
     */
    int getHeaderLayoutId();

    /** A loading popup was shown. */
    void onPopupShown();

    /** The loading popup was closed. */
    void onPopupClosed();

    /** Loading ended: the popup is closed. */
    default void hideProgress() {
        // An override that skips onPopupClosed leaves the popup state unclosed.
        onPopupClosed();
    }
}
