package defaultpackage;

import android.text.TextUtils;

/**
 * A ToSdk video ad (reward video or coin video) with the listeners its pages call.
 */
public class AdInfo extends AdData {

    public AdReporter getPositionId() {
        return position;
    }

    /**
     * True when the ad offers an app to download, i.e. its entity has an apk url.
     */
    public boolean isDownloadAd() {
        // adEntity must be set; a null or empty apk url means not a download ad.
        return !TextUtils.isEmpty(adEntity.ko);
    }

    public interface RewardVideoListener extends AdData.Listener<AdInfo> {
        /**
         * Reward and coin-video listeners must handle close; plain coin listeners need not.
         */
        void onAdClose(AdInfo ad);
    }

    public interface CoinListener extends AdData.Listener<AdInfo> {
    }

    public interface CoinVideoListener extends CoinListener {
        void onAdClose(AdInfo ad);
    }
}
