/*
 * Holds a CoinLayoutParams object, the current and obtained coin counts, and a list of
 * TaskResponse entries in detailParamList. All are public fields with plain accessors on a
 * BaseEntity subclass.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

import java.util.List;

public class InstallAppTaskResponse extends BaseEntity {

    public CoinLayoutParams coinLayoutParam;
    public int currentCoin;
    public int obtainCoin;
    /**
     * Kept in the order given, since nothing here sorts or copies it. It is null until set.
     */
    public List<TaskResponse> detailParamList;

    public CoinLayoutParams getCoinLayoutParam() {
        return coinLayoutParam;
    }

    public void setCoinLayoutParam(CoinLayoutParams coinLayoutParam) {
        this.coinLayoutParam = coinLayoutParam;
    }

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

    public List<TaskResponse> getDetailParamList() {
        return detailParamList;
    }

    public void setDetailParamList(List<TaskResponse> detailParamList) {
        this.detailParamList = detailParamList;
    }
}
