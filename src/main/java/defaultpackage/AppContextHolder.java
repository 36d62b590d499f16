package defaultpackage;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Hands out the application context and the app's name, as utilcode's Utils.getApp() finds them.
 */
public class AppContextHolder {
    /**
     * Holds no state: all members are static. getInstance only serves callers that want an object.
     */
    private static final AppContextHolder INSTANCE = new AppContextHolder();

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return Utils.getApp();
    }

    /**
     * The app's label, sent as the "appname" of the API requests.
     */
    public static String getAppName() {
        // Read on every call, not kept.
        return AppUtils.getAppName();
    }
}
