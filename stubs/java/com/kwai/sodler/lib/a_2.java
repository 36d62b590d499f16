// Stand-in for the Kuaishou SDK's plugin loader log (com.kwai.sodler), which is not served:
// only the members the app calls, writing to the Android log.
package com.kwai.sodler.lib;

import android.util.Log;

public class a_2 {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void a(String tag, Throwable throwable) {
        Log.w(tag, throwable);
    }
}
