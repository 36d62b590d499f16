/*
 * Carries two coin counts, currentCoin and obtainCoin, as public int fields with plain getters and
 * setters; both default to 0, and nothing here checks their range or sign.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

/**
 * 金币提示语的
 */
public class AppTaskResponse extends BaseEntity {
    public int currentCoin;
    public int obtainCoin;

    public int getCurrentCoin() {
        return currentCoin;
    }

    public int getObtainCoin() {
        return obtainCoin;
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
    }

    public void setObtainCoin(int obtainCoin) {
        this.obtainCoin = obtainCoin;
    }
}
