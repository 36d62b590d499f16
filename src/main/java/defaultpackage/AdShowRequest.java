package defaultpackage;

import android.app.Activity;
import android.content.Intent;

import com.zentetec.common.util.SceneStatistics;

/**
 * Shows a loaded ad of the cache. A page ad (video, full-screen) shows itself over the activity; any
 * other ad is shown full screen by the target page, which finds it by its cache key.
 */
public class AdShowRequest {
    /**
     * Extra names the target pages read. Renaming one breaks pages that read the old name.
     */
    public static final String EXTRA_CACHE_KEY = "key";
    public static final String EXTRA_PLACEMENT_ID = "placement_id";
    public static final String EXTRA_TYPE = "touch_type";
    public static final String EXTRA_FULL_SCREEN = "full_screen";
    public static final String EXTRA_HEIGHT = "ad_cover_max_height";
    public static final String EXTRA_WIDTH = "ad_width";
    public static final String EXTRA_STATISTIC = "ad_statistic_builder";
    public static final String EXTRA_LAYOUT_ID = "layout_id";
    public static final String EXTRA_AD_MODE = "ad_mode";
    public static final String EXTRA_CONFIG_ID = "config_id";
    public static final String EXTRA_KEY_PREFIX = "key_prefix";

    /**
     * An intent naming the cached ad by its key.
     */
    public static Intent createIntent(String cacheKey, Object ad) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_CACHE_KEY, cacheKey);
        return intent;
    }

    public static class Builder {
        public final Activity activity;
        public final Class<? extends Activity> target;
        public final Intent intent;
        public SceneStatistics.AdStatisticBuilder statistics;
        public Object ad;

        public Builder(Activity activity, Class<? extends Activity> target) {
            this.activity = activity;
            this.target = target;
            // The setters put their extras on this intent; it is started only for ads that are not
            // page ads.
            this.intent = new Intent(activity, target);
        }

        public Builder setCacheKey(String cacheKey) {
            intent.putExtra(EXTRA_CACHE_KEY, cacheKey);
            return this;
        }

        /**
         * Same as setCacheKey: the value is stored as the cache key.
         */
        public Builder setUnitId(String cacheKey) {
            return setCacheKey(cacheKey);
        }

        /**
         * Same as setCacheKey: the value is stored as the cache key.
         */
        public Builder setAdTicket(String cacheKey) {
            return setCacheKey(cacheKey);
        }

        public Builder setConfigId(String configId) {
            intent.putExtra(EXTRA_CONFIG_ID, configId);
            return this;
        }

        public Builder setKeyPrefix(String keyPrefix) {
            intent.putExtra(EXTRA_KEY_PREFIX, keyPrefix);
            return this;
        }

        public Builder setAdMode(int adMode) {
            intent.putExtra(EXTRA_AD_MODE, adMode);
            return this;
        }

        public Builder setLayoutId(int layoutId) {
            intent.putExtra(EXTRA_LAYOUT_ID, layoutId);
            return this;
        }

        public Builder setWidth(int width) {
            intent.putExtra(EXTRA_WIDTH, width);
            return this;
        }

        public Builder setHeight(int height) {
            intent.putExtra(EXTRA_HEIGHT, height);
            return this;
        }

        public Builder setFullScreen(boolean fullScreen) {
            intent.putExtra(EXTRA_FULL_SCREEN, fullScreen);
            return this;
        }

        public Builder setStatistics(SceneStatistics.AdStatisticBuilder statistics) {
            this.statistics = statistics;
            return this;
        }

        public Builder setStatisticBuilder(SceneStatistics.AdStatisticBuilder statistics) {
            return setStatistics(statistics);
        }

        public Builder setAd(Object ad) {
            this.ad = ad;
            return this;
        }

        /**
         * Shows the ad; false when there is no ad or no live activity to show it over.
         */
        public boolean show(Object ad) {
            // An ad passed here wins over the one given to setAd.
            if (ad == null) ad = this.ad;
            // Anything that is not a BaseAd, a null activity or a finishing one returns false, and
            // nothing is shown.
            if (!(ad instanceof BaseAd) || activity == null || activity.isFinishing()) return false;
            // The statistics are attached before the ad shows, so it carries them while it is on
            // screen.
            if (statistics != null) ((BaseAd) ad).setStatisticBuilder(statistics);
            // A ShowableAd shows itself over the activity. The target page and the intent extras
            // then go unused.
            if (ad instanceof ShowableAd) {
                ((BaseAd) ad).show(activity);
            } else {
                // The target page finds the ad by EXTRA_CACHE_KEY, so setCacheKey must have been
                // called first.
                activity.startActivity(intent);
            }
            return true;
        }
    }
}
