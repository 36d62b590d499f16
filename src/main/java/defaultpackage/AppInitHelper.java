package defaultpackage;

import android.app.Application;

import com.dormelin.tiger_clean.MyApplication;

/**
 * Start-up of the app for screens reached without the splash: starts the SDKs when the user
 * agreement is already given (MyApplication runs them once).
 */
public class AppInitHelper {

    public static void init(Application app) {
        // With another Application class, or without the agreement flag, nothing is started.
        if (app instanceof MyApplication && AppPrefs.getAreeFlag()) {
            ((MyApplication) app).initSdks();
        }
    }
}
