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

}
