/*
 * Holds one reward result: a CoinLayoutParams object, current, obtained and reward coin figures,
 * task progress counts, a multiple, two video flags and a displayVideoType int. Each value is a
 * public field with a plain getter and setter, and the class extends BaseEntity. Nothing here
 * relates the fields to each other, for example by checking taskCurrentCount against taskMaxCount.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

public class IdiomGetResponse extends BaseEntity {
    public CoinLayoutParams coinLayoutParam;
    public int currentCoin;
    /**
     * displayVideo and watchVideo are separate booleans, both false when never set, and
     * displayVideoType is an int that defaults to 0. Setting one of the three never changes the
     * others.
     */
    public boolean displayVideo;
    public int obtainCoin;
    public int rewardCoin;
    public int taskCurrentCount;
    public int taskMaxCount;
    /**
     * Stored exactly as given. This class does no arithmetic combining multiple with rewardCoin or
     * obtainCoin.
     */
    public int multiple;
    public boolean watchVideo;
    public int displayVideoType;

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

    public boolean isDisplayVideo() {
        return displayVideo;
    }

    public void setDisplayVideo(boolean displayVideo) {
        this.displayVideo = displayVideo;
    }

    public int getObtainCoin() {
        return obtainCoin;
    }

    public void setObtainCoin(int obtainCoin) {
        this.obtainCoin = obtainCoin;
    }

    public int getRewardCoin() {
        return rewardCoin;
    }

    public void setRewardCoin(int rewardCoin) {
        this.rewardCoin = rewardCoin;
    }

    public int getTaskCurrentCount() {
        return taskCurrentCount;
    }

    public void setTaskCurrentCount(int taskCurrentCount) {
        this.taskCurrentCount = taskCurrentCount;
    }

    public int getTaskMaxCount() {
        return taskMaxCount;
    }

    public void setTaskMaxCount(int taskMaxCount) {
        this.taskMaxCount = taskMaxCount;
    }

    public int getMultiple() {
        return multiple;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public boolean isWatchVideo() {
        return watchVideo;
    }

    public void setWatchVideo(boolean watchVideo) {
        this.watchVideo = watchVideo;
    }

    public int getDisplayVideoType() {
        return displayVideoType;
    }

    public void setDisplayVideoType(int displayVideoType) {
        this.displayVideoType = displayVideoType;
    }


}
