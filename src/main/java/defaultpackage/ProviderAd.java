package defaultpackage;

import android.app.Activity;

import com.zentetec.common.ad.baidu.BaiduSplashLoader;

/**
 * A splash unit of AdWaterfallTimer's waterfall, loaded through the Baidu SDK.
 */
public class ProviderAd extends BaiduSplashLoader {

    /**
     * Takes an Activity, not just a Context, because the Baidu splash loader needs one.
     */
    public ProviderAd(Activity activity) {
        super(activity);
    }
}
