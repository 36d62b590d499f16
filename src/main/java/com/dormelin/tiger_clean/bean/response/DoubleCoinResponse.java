/*
 * Holds two integer coin counts, currentCoin and obtainCoin, each readable as a public field or
 * through a plain getter and setter, on a class that extends BaseEntity.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

public class DoubleCoinResponse extends BaseEntity {
    public int currentCoin;
    public int obtainCoin;

    public int getCurrentCoin() {
        return currentCoin;
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
    }

    public int getObtainCoin() {
        return obtainCoin;
    }

    public void setObtainCoin(int obtainCoin) {
        this.obtainCoin = obtainCoin;
    }
}
