package defaultpackage;

import android.content.Context;

/**
 * Checks that the app may run on this device.
 */
public interface EnvCheckContract {

    /**
     * False means the app should not go on running on this device.
     */
    boolean isEnvReady(Context context);
}
