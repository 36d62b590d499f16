/*
 * Holds the outcome of one scratch-card play: the balance after it, the coins actually credited,
 * whether a video should be shown, and the floating-ball layout parameters. Every field is public
 * and also reachable through accessors that store and return it unchanged, so reading the field
 * directly or through its getter gives the same value.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

/**
 * Desc 刮卡获取金币响应
 * <p>
 */
public class ScrapingCardGameResponse extends BaseEntity {
    public int currentCoin;//当前拥有金币数量
    public int obtainCoin;//获得金币数,实际获得,与展示的金币不一样
    public boolean displayVideo;//是否展示视频
    public CoinLayoutParams coinLayoutParam;//悬浮球展示参数

    public int getCurrentCoin() {
        return currentCoin;
    }

    public int getObtainCoin() {
        return obtainCoin;
    }

    public boolean isDisplayVideo() {
        return displayVideo;
    }

    public CoinLayoutParams getCoinLayoutParam() {
        return coinLayoutParam;
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
    }

    public void setObtainCoin(int obtainCoin) {
        this.obtainCoin = obtainCoin;
    }

    public void setDisplayVideo(boolean displayVideo) {
        this.displayVideo = displayVideo;
    }

    public void setCoinLayoutParam(CoinLayoutParams coinLayoutParam) {
        this.coinLayoutParam = coinLayoutParam;
    }
}
