/*
 * Holds a packet-rain result: the coin balance and the coins obtained, matching the sample values
 * 20 and 10 above.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

public class PacketRainResponse extends BaseEntity {

    /**
     * currentCoinNum : 20
     * obtainCoin : 10
     */

    public int currentCoinNum;
    public int obtainCoin;


    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance is built
     * with both counts supplied.
     */
    public PacketRainResponse(int currentCoinNum, int obtainCoin) {
        this.currentCoinNum = currentCoinNum;
        this.obtainCoin = obtainCoin;
    }

    public int getCurrentCoinNum() {
        return currentCoinNum;
    }

    public void setCurrentCoinNum(int currentCoinNum) {
        this.currentCoinNum = currentCoinNum;
    }

    public int getObtainCoin() {
        return obtainCoin;
    }

    public void setObtainCoin(int obtainCoin) {
        this.obtainCoin = obtainCoin;
    }
}
