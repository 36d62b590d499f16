package defaultpackage;

import com.tmsdk.module.ad.StyleAdEntity;

/**
 * A ToSdk ad handed to a coin page: the tmsdk entity it shows and the position that reports what
 * happens to it.
 */
public class AdData {
    public StyleAdEntity adEntity;
    public AdReporter position;

    public StyleAdEntity getAdEntity() {
        return adEntity;
    }

    public String getIconUrl() {
        // Reads the entity directly; adEntity must be set first, or this throws
        // NullPointerException.
        return adEntity.Pg;
    }

    public String getTitle() {
        return adEntity.tr;
    }

    /**
     * What the app that showed an ad hears about it from the ad's manager; each kind of ad adds
     * its own callbacks.
     */
    public interface Listener<T extends AdData> {
        /**
         * Every callback is a no-op by default, so a listener overrides only the steps it shows.
         */
        default void onDownloadStart(T ad) {
        }

        default void onAppActivated(T ad) {
        }

        /**
         * Coins were credited for a step of the ad (e.g. 0 install, 1 open, 2 try play).
         */
        default void onCoinReward(T ad, int step, int coin) {
        }

        default void onCoinLimitReached(T ad) {
        }
    }
}
