/*
 * Describes one bubble: its type and ID, coin amount, description, whether an ad video is
 * attached, display state, and the times of the last refresh and last collection. For draw bubbles
 * it also holds a remaining refresh time, a refresh count and a position. All fields are public,
 * and setters store values as given with no range checks.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

public class BubbleInfoBean extends BaseEntity {

    /**
     * These type codes are plain ints, and this class never compares bubbleTypeId with them, so
     * setBubbleTypeId accepts any value; a new code must not reuse one of these five.
     */
    public static final int BUBBLE_RANDOM_FIRST = 10;
    public static final int BUBBLE_RANDOM_SECOND = 11;
    public static final int BUBBLE_RANDOM_THIRD = 12;
    public static final int BUBBLE_STEP_CHARGE = 13;
    public static final int BUBBLE_GIVE_STEP = 99;

    /**
     * Both timestamps are long values in milliseconds, as the Ms suffix states; nothing here reads
     * the clock or relates them to remainingTime or preiod.
     */
    public long lastRefreshTimeMs; //上次刷新时间戳
    public long lastReceiveTimeMs; //上次领取时间戳
    public int bubbleTypeId; // 气泡类型ID
    public int bubbleId; // 气泡ID
    public boolean displayAd; // 气泡显示广告视频
    public String bubbleDesc; // 气泡描述
    public int bubbleCoin; // 气泡金币数
    public long preiod; // 气泡出现时间
    public boolean draw;//气泡显示状态
    /**
     * remainingTime is a long and refreshNum an int; neither is decremented here, so any countdown
     * must be done by the caller through the setters.
     */
    public long remainingTime;//抽奖气泡剩余刷新时间
    public int refreshNum;//抽奖气泡剩余刷新次数
    public int position;//抽奖气泡位置


    public int getBubbleCoin() {
        return bubbleCoin;
    }

    public String getBubbleDesc() {
        return bubbleDesc;
    }

    public int getBubbleId() {
        return bubbleId;
    }

    public int getBubbleTypeId() {
        return bubbleTypeId;
    }

    public long getLastReceiveTimeMs() {
        return lastReceiveTimeMs;
    }

    public long getLastRefreshTimeMs() {
        return lastRefreshTimeMs;
    }

    public int getPosition() {
        return position;
    }

    public long getPreiod() {
        return preiod;
    }

    public int getRefreshNum() {
        return refreshNum;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public boolean isDisplayAd() {
        return displayAd;
    }

    public boolean isDraw() {
        return draw;
    }

    public void setBubbleCoin(int bubbleCoin) {
        this.bubbleCoin = bubbleCoin;
    }

    public void setBubbleDesc(String bubbleDesc) {
        this.bubbleDesc = bubbleDesc;
    }

    public void setBubbleId(int bubbleId) {
        this.bubbleId = bubbleId;
    }

    public void setBubbleTypeId(int bubbleTypeId) {
        this.bubbleTypeId = bubbleTypeId;
    }

    public void setDisplayAd(boolean displayAd) {
        this.displayAd = displayAd;
    }

    public void setDraw(boolean draw) {
        this.draw = draw;
    }

    public void setLastReceiveTimeMs(long lastReceiveTimeMs) {
        this.lastReceiveTimeMs = lastReceiveTimeMs;
    }

    public void setLastRefreshTimeMs(long lastRefreshTimeMs) {
        this.lastRefreshTimeMs = lastRefreshTimeMs;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPreiod(long preiod) {
        this.preiod = preiod;
    }

    public void setRefreshNum(int refreshNum) {
        this.refreshNum = refreshNum;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }
}
