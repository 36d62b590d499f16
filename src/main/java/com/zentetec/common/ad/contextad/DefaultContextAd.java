package com.zentetec.common.ad.contextad;

import android.content.Context;

import com.zentetec.common.ad.network.ClickAwareAd;

/**
 * A native ad of the cache, loaded through the GDT SDK.
 */
public class DefaultContextAd extends ClickAwareAd {

    public DefaultContextAd(Context context) {
        super(context);
    }
}
