/*
 * Holds current and obtained coins, a long remaining time, displayVideo and show flags, and a
 * nested CoinLayoutParamBean. Each is a public field with a plain getter and setter, on a
 * BaseEntity subclass. It has the same accessor names as MinePacketDetailResponse, but here
 * getObtainCoin reads a field actually named obtainCoin.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

public class MinePacketToCoinResponse extends BaseEntity {
    public int currentCoin;
    public int obtainCoin;
    /**
     * Stored as a long with no unit or bound enforced here. It is 0 when never set.
     */
    public long remainingTime;
    /**
     * This flag and displayIncentiveVideo on the nested bean are independent booleans. Neither
     * setter changes the other.
     */
    public boolean displayVideo;
    public boolean show;
    /**
     * Null until set. Its type is the nested class declared below, not
     * MinePacketDetailResponse.CoinLayoutParamBean.
     */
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

    public int getObtainCoin() {
        return obtainCoin;
    }

    public void setObtainCoin(int obtainCoin) {
        this.obtainCoin = obtainCoin;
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
     * Static nested, so it can be built as new MinePacketToCoinResponse.CoinLayoutParamBean()
     * without an outer instance.
     */
    public static class CoinLayoutParamBean {
        public int activeCoin;
        public int activeCoinPage;
        /**
         * Stored exactly as given. This class does no arithmetic with multiple or with activeCoin.
         */
        public int multiple;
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
