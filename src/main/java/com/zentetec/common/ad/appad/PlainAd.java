package com.zentetec.common.ad.appad;

import android.content.Context;

import com.zentetec.common.ad.network.ClickAwareAd;

/**
 * A native ad of the cache, loaded through the GDT SDK.
 */
public class PlainAd extends ClickAwareAd {

    public PlainAd(Context context) {
        super(context);
    }

    /**
     * Nothing to prepare: the GDT container is made when the ad's views are registered.
     */
    public void prepare() {
    }
}
