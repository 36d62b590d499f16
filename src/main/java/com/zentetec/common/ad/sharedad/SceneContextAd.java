package com.zentetec.common.ad.sharedad;

import android.content.Context;

import defaultpackage.RewardVideoAdapter;

/**
 * A reward video of the cache's reward group, loaded through the Kuaishou SDK.
 */
public class SceneContextAd extends RewardVideoAdapter {

    public SceneContextAd(Context context) {
    }
}
