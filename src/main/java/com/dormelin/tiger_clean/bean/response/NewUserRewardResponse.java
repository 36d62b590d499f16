/*
 * Holds the new-user reward result: floating-ball display parameters, the current coin count and
 * the coins obtained. Each has a getter and setter that store and return the value unchanged, and
 * the layout reference stays null until set.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

/**
 * Desc 获取新手奖励响应
 * <p>
 */
public class NewUserRewardResponse extends BaseEntity {
    //"coinLayoutParam"      // 悬浮球展示参数
    public CoinLayoutParams coinLayoutParam;
    //"currentCoinNum":0,    // 当前拥有金币数量
    public int currentCoinNum;
    //"obtainCoin":5         // 获得金币数量
    public int obtainCoin;

    public CoinLayoutParams getCoinLayoutParam() {
        return coinLayoutParam;
    }

    /**
     * This is an int here, while the red bag response declares a field of the same name as double.
     */
    public int getCurrentCoinNum() {
        return currentCoinNum;
    }

    public int getObtainCoin() {
        return obtainCoin;
    }

    public void setCoinLayoutParam(CoinLayoutParams coinLayoutParam) {
        this.coinLayoutParam = coinLayoutParam;
    }

    public void setCurrentCoinNum(int currentCoinNum) {
        this.currentCoinNum = currentCoinNum;
    }

    public void setObtainCoin(int obtainCoin) {
        this.obtainCoin = obtainCoin;
    }
}
