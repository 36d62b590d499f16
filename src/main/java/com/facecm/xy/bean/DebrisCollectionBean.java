package com.facecm.xy.bean;

import defaultpackage.AdConfig;

/**
 * Data of the pieces result dialog: the pieces won and the progress of the set, both out of 10.
 */
public class DebrisCollectionBean extends BaseDialogAdBean {
    /**
     * Kept as set; nothing here bounds them to the 0–10 range.
     */
    public double rewardRatio;
    public double progressRatio;

    public void setRewardRatio(double rewardRatio) {
        this.rewardRatio = rewardRatio;
    }

    public void setProgressRatio(double progressRatio) {
        this.progressRatio = progressRatio;
    }

    public double getPiecesAmount() {
        return rewardRatio;
    }

    public double getPiecesProgress() {
        return progressRatio;
    }

    /** The ad type of the video that gives more pieces: the product's video ads. */
    public int getOrientation() {
        // Fixed, whatever the bean's fields hold.
        return AdConfig.PRODUCT_ID;
    }
}
