/*
 * Holds one response of bubble data: a list of BubbleInfoBean, a CoinLayoutParams object, and five
 * integer counts for the current bubble id, coin number, step number, given steps and obtained
 * coins. Each value is a public field with a matching getter and setter that only assign or return
 * it. The class extends BaseEntity.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

import java.util.List;

public class GetBubbleResponse extends BaseEntity {
    /**
     * Stored by reference and returned as the same list, so changes made through the getter are
     * seen by every holder of this response. It stays null until set.
     */
    public List<BubbleInfoBean> bubbleInfos;
    public CoinLayoutParams coinLayoutParam;
    /**
     * Unassigned int fields default to 0, so a 0 here cannot be told apart from a value that was
     * never sent.
     */
    public int currentBubbleId;
    public int currentCoinNum;
    public int currentStepNum;
    public int giveStepNum;
    public int obtainCoin;

    public List<BubbleInfoBean> getBubbleInfos() {
        return bubbleInfos;
    }

    public void setBubbleInfos(List<BubbleInfoBean> bubbleInfos) {
        this.bubbleInfos = bubbleInfos;
    }

    public CoinLayoutParams getCoinLayoutParam() {
        return coinLayoutParam;
    }

    public void setCoinLayoutParam(CoinLayoutParams coinLayoutParam) {
        this.coinLayoutParam = coinLayoutParam;
    }

    public int getCurrentBubbleId() {
        return currentBubbleId;
    }

    public void setCurrentBubbleId(int currentBubbleId) {
        this.currentBubbleId = currentBubbleId;
    }

    public int getCurrentCoinNum() {
        return currentCoinNum;
    }

    public void setCurrentCoinNum(int currentCoinNum) {
        this.currentCoinNum = currentCoinNum;
    }

    public int getCurrentStepNum() {
        return currentStepNum;
    }

    public void setCurrentStepNum(int currentStepNum) {
        this.currentStepNum = currentStepNum;
    }

    public int getGiveStepNum() {
        return giveStepNum;
    }

    public void setGiveStepNum(int giveStepNum) {
        this.giveStepNum = giveStepNum;
    }

    public int getObtainCoin() {
        return obtainCoin;
    }

    public void setObtainCoin(int obtainCoin) {
        this.obtainCoin = obtainCoin;
    }
}
