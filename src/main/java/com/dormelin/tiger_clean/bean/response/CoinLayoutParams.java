/*
 * Holds four values for a coin layout: an active coin page, an active coin amount, a multiple, and
 * whether an incentive video is shown; all are public and are read or set through plain accessors.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

/**
 * 动态布局的目前是在钱币的布局中使用到的
 */
public class CoinLayoutParams extends BaseEntity {

    public int activeCoinPage;

    public int activeCoin;

    public boolean displayIncentiveVideo;

    public int multiple;

    /**
     * The explicit no-arg constructor sets nothing, so a new instance has 0 in the three ints and
     * false in the flag.
     */
    public CoinLayoutParams() {

    }

    public int getActiveCoinPage() {
        return activeCoinPage;
    }

    public int getActiveCoin() {
        return activeCoin;
    }

    public boolean isDisplayIncentiveVideo() {
        return displayIncentiveVideo;
    }

    public int getMultiple() {
        return multiple;
    }

    public void setActiveCoinPage(int activeCoinPage) {
        this.activeCoinPage = activeCoinPage;
    }

    public void setActiveCoin(int activeCoin) {
        this.activeCoin = activeCoin;
    }

    public void setDisplayIncentiveVideo(boolean displayIncentiveVideo) {
        this.displayIncentiveVideo = displayIncentiveVideo;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

}
