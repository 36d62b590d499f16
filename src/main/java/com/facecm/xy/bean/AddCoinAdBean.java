package com.facecm.xy.bean;

import java.util.Map;

/**
 * Data of the coin result dialog (AddCoinDialogView).
 */
public class AddCoinAdBean extends CoinResultAdBean {
    /**
     * These three have no setters and are set through the public fields.
     */
    public int iconRes;
    /** Texts of the close buttons before and after the double; 0 keeps the layout's text. */
    public int closeTextRes;
    public int doubledCloseTextRes;

    /** Percent chance that the double video is offered. */
    public int getAdPosition() {
        return multiplier;
    }

    public int getIconRes() {
        return iconRes;
    }

    /**
     * Source and statistic params come from pageTag and extras, which are set through the base
     * bean's setters.
     */
    public String getSource() {
        return pageTag;
    }

    public Map<String, String> getStatisticParams() {
        return extras;
    }

    public int getCloseTextRes() {
        return closeTextRes;
    }

    public int getDoubledCloseTextRes() {
        return doubledCloseTextRes;
    }

    public int getSubtitleRes() {
        return descriptionRes;
    }

    /**
     * The reward limit is maxTimes from CoinResultAdBean.
     */
    public int getRewardLimit() {
        return maxTimes;
    }
}
