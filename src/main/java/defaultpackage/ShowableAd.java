package defaultpackage;

import android.app.Activity;

/**
 * An ad that shows itself as a page over the activity (video, full-screen).
 */
public interface ShowableAd {

    /**
     * The given activity hosts the ad page that opens over it.
     */
    void show(Activity activity);
}
