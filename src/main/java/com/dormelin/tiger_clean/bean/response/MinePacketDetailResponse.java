/*
 * Holds a coin result with a long remaining time, displayVideo and show flags, and a nested
 * CoinLayoutParamBean of layout values, on a BaseEntity subclass. The reward field is read and
 * written through getObtainCoin and setObtainCoin. Code using those accessors and code using the
 * public reward field therefore touch the same value.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

public class MinePacketDetailResponse extends BaseEntity {
    public int currentCoin;
    /**
     * This field's only accessors are getObtainCoin and setObtainCoin below.
     */
    public int reward;
    /**
     * Kept as a long, so values beyond the int range fit. This class fixes no unit for it.
     */
    public long remainingTime;
    public boolean displayVideo;
    public boolean show;
    public CoinLayoutParamBean coinLayoutParam;

    public CoinLayoutParamBean getCoinLayoutParam() {
        return coinLayoutParam;
    }

    public void setCoinLayoutParam(CoinLayoutParamBean coinLayoutParam) {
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

    /**
     * Returns the reward field. For example, after setObtainCoin(30), both getObtainCoin() and
     * reward give 30.
     */
    public int getObtainCoin() {
        return reward;
    }

    public void setObtainCoin(int reward) {
        this.reward = reward;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    /**
     * Static nested class, distinct from the CoinLayoutParams type used by other responses. It is
     * also distinct from the same-named class in MinePacketToCoinResponse, even though the fields
     * match, so one cannot be assigned to the other.
     */
    public static class CoinLayoutParamBean {
        public int activeCoin;
        public int activeCoinPage;
        public int multiple;
        /**
         * Defaults to false when never assigned, just as the int fields above default to 0.
         */
        public boolean displayIncentiveVideo;

        public int getActiveCoin() {
            return activeCoin;
        }

        public void setActiveCoin(int activeCoin) {
            this.activeCoin = activeCoin;
        }


        public int getActiveCoinPage() {
            return activeCoinPage;
        }

        public void setActiveCoinPage(int activeCoinPage) {
            this.activeCoinPage = activeCoinPage;
        }


        public int getMultiple() {
            return multiple;
        }

        public void setMultiple(int multiple) {
            this.multiple = multiple;
        }


        public boolean isDisplayIncentiveVideo() {
            return displayIncentiveVideo;
        }

        public void setDisplayIncentiveVideo(boolean displayIncentiveVideo) {
            this.displayIncentiveVideo = displayIncentiveVideo;
        }
    }
}
