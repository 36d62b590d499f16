package com.zentetec.common.ad.vendor;

import android.app.Activity;

import com.zentetec.common.ad.baidu.BaiduSplashLoader;

/**
 * A splash unit of AdWaterfallTimer's waterfall, loaded through the Baidu SDK.
 */
public class VendorAd extends BaiduSplashLoader {

    public VendorAd(Activity activity) {
        super(activity);
    }
}
