package com.dormelin.tiger_clean.bean.event;

/**
 * Basic red-envelope event; openAd tells that it comes from opening an ad.
 */
public class BasicRedEnvelopeEvent {
    /**
     * This defaults to false. There is no setter, so the poster sets the field directly.
     */
    public boolean openAd;

    public boolean isOpenAd() {
        return openAd;
    }
}
