package com.facecm.xy.bean;

/**
 * Data of the check-in coin dialog (SignInAdView): the day's coins, the days signed in a row
 * (subCount) and the page it comes from ("Checkin" or a time box).
 */
public class SignInAdBean extends CoinResultAdBean {
    public int iconRes;
    /**
     * getCoins returns bonusCoins here, so setBonusAmount no longer affects the reported coins.
     */
    public int bonusCoins;

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setBonusCoins(int bonusCoins) {
        this.bonusCoins = bonusCoins;
    }

    public int getCoin() {
        return coinAmount;
    }

    public int getCheckinDays() {
        // The days come from subCount, set through the base setSubCount.
        return subCount;
    }

    public String getType() {
        return pageTag;
    }

    /** Percent chance that the double video is offered. */
    public int getAdKey() {
        return multiplier;
    }

    /**
     * Returns the same multiplier as getAdKey.
     */
    public int getAdPosition() {
        return multiplier;
    }

    public int getIconRes() {
        return iconRes;
    }

    @Override
    public int getCoins() {
        return bonusCoins;
    }
}
