/*
 * Holds the result of enabling a permission in exchange for coins: the coins obtained, the
 * resulting balance, a video flag and a group of coin-layout values. The layout values use this
 * class's own nested type rather than the shared CoinLayoutParams that other responses here use,
 * so a change to either type leaves the other untouched.
 */
package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

/**
 * Desc 开启权限获取金币响应
 * <p>
 */
public class PermissionToCoinResponse extends BaseEntity {

    /**
     * coinLayoutParam : {"activeCoin":50,"activeCoinPage":1,"displayIncentiveVideo":false,"multiple":1}
     * currentCoin : 32730
     * obtainCoin : 50
     */

    public CoinLayoutParamBean coinLayoutParam;
    /**
     * This field is named currentCoin, as in the sample above (32730), whereas the new-user
     * responses use currentCoinNum for the balance.
     */
    public int currentCoin;
    public int obtainCoin;
    /**
     * This field is absent from the sample above, and a boolean that is never set reads as false.
     */
    public boolean displayVideo;

    public boolean isDisplayVideo() {
        return displayVideo;
    }

    public void setDisplayVideo(boolean displayVideo) {
        this.displayVideo = displayVideo;
    }

    public CoinLayoutParamBean getCoinLayoutParam() {
        return coinLayoutParam;
    }

    public int getCurrentCoin() {
        return currentCoin;
    }

    public int getObtainCoin() {
        return obtainCoin;
    }

    public void setCoinLayoutParam(CoinLayoutParamBean coinLayoutParam) {
        this.coinLayoutParam = coinLayoutParam;
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
    }

    public void setObtainCoin(int obtainCoin) {
        this.obtainCoin = obtainCoin;
    }

    /**
     * A static nested type that does not extend BaseEntity, unlike the class around it, so
     * instances need no enclosing object.
     */
    public static class CoinLayoutParamBean {
        /**
         * activeCoin : 50
         * activeCoinPage : 1
         * displayIncentiveVideo : false
         * multiple : 1
         */

        public int activeCoin;
        /**
         * In the sample this field is 1, alongside multiple, which is also 1, and activeCoin,
         * which is 50.
         */
        public int activeCoinPage;
        public boolean displayIncentiveVideo;
        public int multiple;

        public int getActiveCoin() {
            return activeCoin;
        }

        public int getActiveCoinPage() {
            return activeCoinPage;
        }

        public int getMultiple() {
            return multiple;
        }

        public boolean isDisplayIncentiveVideo() {
            return displayIncentiveVideo;
        }

        public void setActiveCoin(int activeCoin) {
            this.activeCoin = activeCoin;
        }

        public void setActiveCoinPage(int activeCoinPage) {
            this.activeCoinPage = activeCoinPage;
        }

        public void setDisplayIncentiveVideo(boolean displayIncentiveVideo) {
            this.displayIncentiveVideo = displayIncentiveVideo;
        }

        public void setMultiple(int multiple) {
            this.multiple = multiple;
        }
    }
}
