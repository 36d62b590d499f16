/*
 * Holds the outcome of one wheel spin: a reward type code, the balance, two coin amounts (one
 * shown on the wheel and one on screen), task progress and limit, two ad or video flags, and the
 * floating-ball layout parameters. Each field is public and also reachable through accessors that
 * store and return it unchanged.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

/**
 * Desc 大转盘转动获取金币响应
 * <p>
 */
public class TurntableGameResponse extends BaseEntity {

    /**
     * rewardType : 0
     * currentCoin : 5000
     * obtainCoin : 4000
     * taskCurrentCount : 1
     * watchAd : true
     * coinLayoutParam : {"activeCoin":50,"activeCoinPage":1,"displayIncentiveVideo":true,"multiple":1}
     */

    public int rewardType;
    public int currentCoin;//当前拥有金币数量
    public int obtainCoin;//获取金币数,即显示在界面上的金币数量
    /**
     * This field is kept apart from obtainCoin because the amount on the wheel and the amount
     * credited on screen can differ, for example 4000 obtained in the sample.
     */
    public int rewardCoin;//展示在大转盘(本轮获得的结果)
    public int taskCurrentCount;//当前签到总次数
    /**
     * This field is absent from the sample above, so it reads as 0 unless set.
     */
    public int taskMaxCount;//任务最大完成次数
    /**
     * displayVideo and watchAd are separate flags with their own accessors. The sample carries
     * only watchAd, and its coinLayoutParam holds a third flag, displayIncentiveVideo.
     */
    public boolean displayVideo;//watchAd : true, 上一轮是否看广告
    public boolean watchAd;//是否弹广告

    public int getRewardType() {
        return rewardType;
    }

    public int getCurrentCoin() {
        return currentCoin;
    }

    public int getObtainCoin() {
        return obtainCoin;
    }

    public int getRewardCoin() {
        return rewardCoin;
    }

    public int getTaskCurrentCount() {
        return taskCurrentCount;
    }

    public int getTaskMaxCount() {
        return taskMaxCount;
    }

    public boolean isDisplayVideo() {
        return displayVideo;
    }

    public boolean isWatchAd() {
        return watchAd;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
    }

    public void setObtainCoin(int obtainCoin) {
        this.obtainCoin = obtainCoin;
    }

    public void setRewardCoin(int rewardCoin) {
        this.rewardCoin = rewardCoin;
    }

    public void setTaskCurrentCount(int taskCurrentCount) {
        this.taskCurrentCount = taskCurrentCount;
    }

    public void setTaskMaxCount(int taskMaxCount) {
        this.taskMaxCount = taskMaxCount;
    }

    public void setDisplayVideo(boolean displayVideo) {
        this.displayVideo = displayVideo;
    }

    public void setWatchAd(boolean watchAd) {
        this.watchAd = watchAd;
    }

    public CoinLayoutParams getCoinLayoutParam() {
        return coinLayoutParam;
    }

    public void setCoinLayoutParam(CoinLayoutParams coinLayoutParam) {
        this.coinLayoutParam = coinLayoutParam;
    }

    /**
     * The field is declared after its accessors, and since Java resolves fields anywhere in the
     * class, the order has no effect. In the sample its object holds activeCoin 50, activeCoinPage
     * 1, displayIncentiveVideo true and multiple 1.
     */
    public CoinLayoutParams coinLayoutParam;
}
