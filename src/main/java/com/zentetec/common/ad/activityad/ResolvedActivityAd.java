package com.zentetec.common.ad.activityad;

import android.app.Activity;

import defaultpackage.AdWithCloseIcon;

/**
 * A native (feed) ad of the cache, loaded through the Pangle SDK.
 */
public class ResolvedActivityAd extends AdWithCloseIcon {

    public ResolvedActivityAd(Activity activity) {
        super(activity);
    }
}
