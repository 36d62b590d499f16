/*
 * Carries the result of a video-watch reward request: the coin count after the reward and the
 * amount gained, layout parameters and a list of task entries. Each is held as a public field with
 * a getter and setter.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

import java.util.List;

public class WatchVideoResponse extends BaseEntity {


    public int currentCoin;
    public int obtainCoin;
    public CoinLayoutParams coinLayoutParam;
    /**
     * Task entries reuse TaskResponse; the field stays null unless set, as no empty list is
     * created.
     */
    public List<TaskResponse> detailParamList;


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

    public CoinLayoutParams getCoinLayoutParam() {
        return coinLayoutParam;
    }

    public void setCoinLayoutParam(CoinLayoutParams coinLayoutParam) {
        this.coinLayoutParam = coinLayoutParam;
    }

    public List<TaskResponse> getDetailParamList() {
        return detailParamList;
    }

    public void setDetailParamList(List<TaskResponse> detailParamList) {
        this.detailParamList = detailParamList;
    }


}
