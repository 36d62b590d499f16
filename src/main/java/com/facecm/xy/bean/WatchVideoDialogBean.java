package com.facecm.xy.bean;

import defaultpackage.AdConfig;

/**
 * Data of the watch-video dialog: the coins the video gives.
 */
public class WatchVideoDialogBean extends CoinResultAdBean {

    /** The number the dialog rolls up to: the coins. */
    public int getTotalSeconds() {
        return coinAmount;
    }

    /** The ad type of the video: the product's video ads. */
    public int getRewardAmount() {
        // Fixed, independent of any field set on the bean.
        return AdConfig.PRODUCT_ID;
    }
}
