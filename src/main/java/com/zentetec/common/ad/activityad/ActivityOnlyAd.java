package com.zentetec.common.ad.activityad;

import android.app.Activity;

import defaultpackage.RewardVideoAdapter;

/**
 * A reward video of the cache's reward group, loaded through the Kuaishou SDK.
 */
public class ActivityOnlyAd extends RewardVideoAdapter {

    public ActivityOnlyAd(Activity activity) {
    }
}
