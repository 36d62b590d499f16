package com.facecm.xy.bean;

/**
 * Data of a dialog that hands out coins: the coins, how many times the double video multiplies
 * them and the texts of the dialog.
 */
public abstract class CoinResultAdBean extends BaseDialogAdBean {
    /**
     * coinAmount is what getCoinCount returns. The coins reported through getCoins are
     * bonusAmount, a separate field.
     */
    public int coinAmount;
    /** Percent chance that the dialog offers the double video (0 or 100). */
    public int multiplier;
    /** How many times the double video multiplies the coins. */
    public int amount;
    public int bonusAmount;
    public int cardType;
    /**
     * Read as the reward limit by AddCoinAdBean.
     */
    public int maxTimes;
    public int titleRes;
    public int buttonTextRes;
    public int descriptionRes;

    public void setCoinAmount(int coinAmount) {
        this.coinAmount = coinAmount;
    }

    public void setMultiplier(int multiplier) {
        this.multiplier = multiplier;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBonusAmount(int bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setMaxTimes(int maxTimes) {
        this.maxTimes = maxTimes;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public void setButtonTextRes(int buttonTextRes) {
        this.buttonTextRes = buttonTextRes;
    }

    public void setDescriptionRes(int descriptionRes) {
        this.descriptionRes = descriptionRes;
    }

    public int getCoinCount() {
        return coinAmount;
    }

    public int getMultiplier() {
        return multiplier;
    }

    public int getCoinTimes() {
        return amount;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getButtonTextRes() {
        return buttonTextRes;
    }

    public int getDescriptionRes() {
        return descriptionRes;
    }

    /**
     * Reports bonusAmount, not coinAmount; the two are set separately.
     */
    @Override
    public int getCoins() {
        return bonusAmount;
    }
}
