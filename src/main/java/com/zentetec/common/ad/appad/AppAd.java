package com.zentetec.common.ad.appad;

import android.content.Context;

import com.zentetec.common.ad.network.ClickAwareAd;

/**
 * A native ad of the cache, loaded through the GDT SDK.
 */
public class AppAd extends ClickAwareAd {

    public AppAd(Context context) {
        super(context);
    }
}
