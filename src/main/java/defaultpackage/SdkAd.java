package defaultpackage;

import android.app.Activity;

import com.zentetec.common.ad.baidu.BaiduSplashLoader;

/**
 * A splash unit of AdWaterfallTimer's waterfall, loaded through the Baidu SDK.
 */
public class SdkAd extends BaiduSplashLoader {

    public SdkAd(Activity activity) {
        // The activity goes straight to the Baidu splash loader.
        super(activity);
    }
}
