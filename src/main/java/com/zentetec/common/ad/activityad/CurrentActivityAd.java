package com.zentetec.common.ad.activityad;

import android.app.Activity;

import defaultpackage.AdWithCloseIcon;

/**
 * A native (feed) ad of the cache, loaded through the Pangle SDK.
 */
public class CurrentActivityAd extends AdWithCloseIcon {

    public CurrentActivityAd(Activity activity) {
        super(activity);
    }
}
