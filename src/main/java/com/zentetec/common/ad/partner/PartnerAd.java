package com.zentetec.common.ad.partner;

import android.app.Activity;

import com.zentetec.common.ad.baidu.BaiduSplashLoader;

/**
 * A splash unit of AdWaterfallTimer's waterfall, loaded through the Baidu SDK.
 */
public class PartnerAd extends BaiduSplashLoader {

    public PartnerAd(Activity activity) {
        super(activity);
    }
}
