package com.facecm.xy.bean;

/**
 * Data of a result dialog that shows a message instead of coins.
 */
public class ResultMessageAdBean extends CoinResultAdBean {
    /**
     * Stays 0 until set, and 0 is not a valid resource id.
     */
    public int messageRes;

    public void setMessageRes(int messageRes) {
        this.messageRes = messageRes;
    }

    public int getMessageRes() {
        return messageRes;
    }
}
