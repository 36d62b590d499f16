package com.zentetec.common.ad.contextad;

import android.content.Context;

import com.zentetec.common.ad.network.ClickAwareAd;

/**
 * A native ad of the cache, loaded through the GDT SDK.
 */
public class ContextOnlyAd extends ClickAwareAd {

    public ContextOnlyAd(Context context) {
        super(context);
    }
}
