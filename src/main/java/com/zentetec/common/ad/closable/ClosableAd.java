package com.zentetec.common.ad.closable;

import android.app.Activity;

import defaultpackage.AdWithCloseIcon;

/**
 * A native (feed) ad of the cache that carries its own close icon, loaded through the Pangle SDK.
 */
public class ClosableAd extends AdWithCloseIcon {

    public ClosableAd(Activity activity) {
        super(activity);
    }
}
