/*
 * Carries the result of completing the new-user red packet: the coin balance after the award and
 * the coins awarded, both held as double where the other coin responses here use int.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

/**
 * Desc 完成新手红包响应
 * <p>
 */
public class NewUserRedBagResponse extends BaseEntity {
    public double currentCoinNum;
    public double obtainCoin;

    public double getCurrentCoinNum() {
        return currentCoinNum;
    }

    public double getObtainCoin() {
        return obtainCoin;
    }

    public void setCurrentCoinNum(double currentCoinNum) {
        this.currentCoinNum = currentCoinNum;
    }

    public void setObtainCoin(double obtainCoin) {
        this.obtainCoin = obtainCoin;
    }
}
