package com.facecm.xy.bean;

/**
 * Data of the big-coins red envelope dialog: the coins come with a video, which may start at once.
 */
public class RedEnvelopeCoinAdBean extends CoinResultAdBean {
    /**
     * Defaults to false, so the video waits unless the builder sets it.
     */
    public boolean autoPlay;
    /**
     * Stays null when never set and is returned as is.
     */
    public String extraText;

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public String getExtraText() {
        return extraText;
    }
}
