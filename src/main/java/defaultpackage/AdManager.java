package defaultpackage;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the listener the app registered for each ToSdk ad a coin page shows and passes the page's
 * events on to it. Holder.INSTANCE serves the coin download ads; the video ads have their own
 * managers.
 */
public class AdManager {
    /**
     * Entries stay until remove is called, so each page must remove its ad when it is done. Keys
     * match by the ad's equals and hashCode.
     */
    public final Map<AdData, AdListenerHolder> holders = new HashMap<>();

    public AdListenerHolder getListenerHolder(AdData ad) {
        return holders.get(ad);
    }

    /**
     * Forgets the ad once its page is done with it.
     */
    public void remove(AdData ad) {
        holders.remove(ad);
    }

    public void onDownloadStart(AdData ad) {
        AdListenerHolder holder = holders.get(ad);
        // Events for an ad with no holder, never registered or already removed, are dropped.
        if (holder != null) {
            holder.listener.onDownloadStart(ad);
        }
    }

    public void onAppActivated(AdData ad) {
        AdListenerHolder holder = holders.get(ad);
        if (holder != null) {
            holder.listener.onAppActivated(ad);
        }
    }

    public void onCoinReward(AdData ad, int step, int coin) {
        AdListenerHolder holder = holders.get(ad);
        if (holder != null) {
            holder.listener.onCoinReward(ad, step, coin);
        }
    }

    public void onCoinLimit(AdData ad) {
        AdListenerHolder holder = holders.get(ad);
        if (holder != null) {
            holder.listener.onCoinLimitReached(ad);
        }
    }

    public static class Holder {
        public static final AdManager INSTANCE = new AdManager();
    }
}
