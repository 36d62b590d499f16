package com.zentetec.common.ad.activityad;

import android.content.Context;

import defaultpackage.KsFullScreenVideoAdapter;

/**
 * A full-screen video of the cache's full-screen group, loaded through the Kuaishou SDK.
 */
public class ContextAd extends KsFullScreenVideoAdapter {

    public ContextAd(Context context) {
    }
}
