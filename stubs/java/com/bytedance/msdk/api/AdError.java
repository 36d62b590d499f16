// Stand-in for ByteDance GroMore (com.bytedance.msdk, the mediation SDK), which is not served:
// only the members the app calls.
package com.bytedance.msdk.api;

/** A load or play error: its code and message. */
public class AdError {
    public int code;
    public String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
