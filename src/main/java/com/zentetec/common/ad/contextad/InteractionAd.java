package com.zentetec.common.ad.contextad;

import android.content.Context;

import defaultpackage.KsFullScreenVideoAdapter;

/**
 * A full-screen video of the cache's full-screen group, loaded through the Kuaishou SDK.
 */
public class InteractionAd extends KsFullScreenVideoAdapter {

    public InteractionAd(Context context) {
    }
}
