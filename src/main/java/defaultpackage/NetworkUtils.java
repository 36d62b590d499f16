package defaultpackage;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network connectivity checks.
 */
public class NetworkUtils {

    /**
     * Whether the active network is connected.
     */
    public static boolean isAvailable(Context context) {
        // Needs the ACCESS_NETWORK_STATE permission, or the call throws.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no active network, e.g. in airplane mode.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * {@link #isAvailable(Context)} with the application context.
     */
    public static boolean isNetworkAvailable() {
        // Works only once AppContextHolder holds a context.
        return isAvailable(AppContextHolder.getContext());
    }
}
