package defaultpackage;

import com.dormelin.tiger_clean.bean.response.BubbleInfoBean;

import java.util.List;

public interface WalkView extends BaseView {

    void setState(boolean isPause, boolean isstopCount, int walkCountText, int walkWayText, int addWalkCount, int addWalkWay);

    void setState(boolean isPause, boolean isstopCount, int walkCountText, int walkWayText, int addWalkCount, int addWalkWay, int maxCount, int todayStep);

    void showMessage(int res);

    void showLoading();

    void hideLoading();

    void setEnabled(boolean enabled);

    void startTimer();

    void showCountdown(Long duration);

    void setPosition(int position);

    void setBubbleList(List<BubbleInfoBean> beanList, boolean isRefresh, int initBubbleCount);

    void updateBubble(int position, BubbleInfoBean data);

    void showBubble(int forcedCount, int bubbleNumber, boolean isBubble, int posiotion, int minCount, int maxCount);

    void updateCount(int data, int coinCount, int times);

    void setBubbles(List<BubbleInfoBean> beanList);

    void refresh();

    void showEmptyView();

    void removeBubble(int position);

    void clearBubbles();

    void appendBubbles(List<BubbleInfoBean> beanList, boolean isHideLoading);

    int getBubbleStatus(int bubbleId);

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
