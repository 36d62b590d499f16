package defaultpackage;

import com.dormelin.tiger_clean.bean.response.BubbleInfoBean;

import java.util.List;

public interface WalkView extends BaseView {

    default void setState(boolean isPause, boolean isstopCount, int walkCountText, int walkWayText, int addWalkCount, int addWalkWay) {
    }

    default void setState(boolean isPause, boolean isstopCount, int walkCountText, int walkWayText, int addWalkCount, int addWalkWay, int maxCount, int todayStep) {
    }

    default void showMessage(int res) {
    }

    default void showLoading() {
    }

    void hideLoading();

    default void setEnabled(boolean enabled) {
    }

    default void startTimer() {
    }

    default void showCountdown(Long duration) {
    }

    default void setPosition(int position) {
    }

    default void setBubbleList(List<BubbleInfoBean> beanList, boolean isRefresh, int initBubbleCount) {
    }

    default void updateBubble(int position, BubbleInfoBean data) {
    }

    default void showBubble(int forcedCount, int bubbleNumber, boolean isBubble, int posiotion, int minCount, int maxCount) {
    }

    default void updateCount(int data, int coinCount, int times) {
    }

    default void setBubbles(List<BubbleInfoBean> beanList) {
    }

    default void refresh() {
    }

    default void showEmptyView() {
    }

    default void removeBubble(int position) {
    }

    default void clearBubbles() {
    }

    default void appendBubbles(List<BubbleInfoBean> beanList, boolean isHideLoading) {
    }

    default int getBubbleStatus(int bubbleId) {
        return 0;
    }

    int onStepSyncResult(int steps);

    void updateDashboardArc(int stepCount);

    void onBubbleListRefreshed(List<BubbleInfoBean> bubbles, boolean state);

    void refreshSignCount(boolean refresh);

    void showBubbleDialog(int value, BubbleInfoBean bubbleInfoBean);

    void onLoadFinish();

    void showNewMoneyMotion();

    void onBubbleListChanged(List<BubbleInfoBean> taskCoin);

    void onCurrentCoinChanged(int currentCoin);

    void showStepExchangeDialog(int type, int coin, int multiple);

    void onStepExchangeGranted(boolean showVideo, boolean showCard, int earnedCash, int cycleNumber, int cycleTotal, int exchangedCoin);

    void onStepBubbleGranted(boolean showVideo, boolean showCard, int earnedCash, int cycleNumber, int cycleTotal, int exchangedCoin, int multiplier, int maxMultiplier);

    void showTimeBoxDialog(int count, int coin, boolean showVideo, int multiple, int activeCoin, int activeCoinPage);

    void onTimerTick(Long tick);

    void openTurntable();

    void onBubbleListLoaded(List<BubbleInfoBean> bubbles, boolean state, int number);

    void triggerQuizPlay();

    void openScrapCardList();

    void showStepBubbleVideoDialog(int coin);

    void onBubbleRequestFailed();

    void onStepRefreshed();

}
