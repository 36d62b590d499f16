/*
 * Loads native library "code" when the class initializes and declares one static native method
 * that returns a string.
 */
package com.en.i;

import android.content.Context;

import java.util.Map;

public class Util {

    static {
        System.loadLibrary("code");
    }

    public native static String encodeStr(Context context,Map params,long time,String uri);
}
