/*
 * Holds a coin result (a CoinLayoutParams object plus current and obtained coins), a displayVideo
 * flag, and an IdiomTaskDetail under idiomCfg. All are public fields with plain accessors on a
 * BaseEntity subclass.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

public class IdiomToCoinResponse extends BaseEntity {

    public CoinLayoutParams coinLayoutParam;
    public int currentCoin;
    public IdiomTaskDetail idiomCfg;
    public int obtainCoin;

    public boolean displayVideo;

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

    public IdiomTaskDetail getIdiomCfg() {
        return idiomCfg;
    }

    /**
     * Stores the given IdiomTaskDetail as is. Its reward list is in count order only if it was
     * filled through IdiomTaskDetail.setRewardList.
     */
    public void setIdiomCfg(IdiomTaskDetail idiomCfg) {
        this.idiomCfg = idiomCfg;
    }

    public int getObtainCoin() {
        return obtainCoin;
    }

    public void setObtainCoin(int obtainCoin) {
        this.obtainCoin = obtainCoin;
    }

    public boolean isDisplayVideo() {
        return displayVideo;
    }

    public void setDisplayVideo(boolean displayVideo) {
        this.displayVideo = displayVideo;
    }

}
