/*
 * Holds a CoinLayoutParams object with current coin, current step and obtained coin counts, each a
 * public field with a plain getter and setter. The class extends BaseEntity.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

public class LastGetRewardStep extends BaseEntity {
    public CoinLayoutParams coinLayoutParam;
    public int currentCoinNum;
    /**
     * GetBubbleResponse has fields with the same names, but the two are unrelated types. Values
     * must be copied between them field by field.
     */
    public int currentStepNum;
    public int obtainCoin;

    public CoinLayoutParams getCoinLayoutParam() {
        return coinLayoutParam;
    }

    public void setCoinLayoutParam(CoinLayoutParams coinLayoutParam) {
        this.coinLayoutParam = coinLayoutParam;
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

    public int getObtainCoin() {
        return obtainCoin;
    }

    public void setObtainCoin(int obtainCoin) {
        this.obtainCoin = obtainCoin;
    }
}
