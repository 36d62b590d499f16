// Stand-in for OkGo's OkLogger (com.lzy.okgo). Only what the project's copies call.
package com.lzy.okgo.utils;

import android.util.Log;

/**
 * Logs failures under the tag "OkGo".
 */
public class OkLogger {

    public static void printStackTrace(Throwable t) {
        Log.w("OkGo", t);
    }
}
