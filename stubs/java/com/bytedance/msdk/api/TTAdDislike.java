// Stand-in for ByteDance GroMore (com.bytedance.msdk, the mediation SDK), which is not served:
// only the members the app calls.
package com.bytedance.msdk.api;

/** The "not interested" dialog of an ad: the stand-in selects its one reason at once. */
public class TTAdDislike {
    private TTDislikeCallback callback;

    public void setDislikeCallback(TTDislikeCallback callback) {
        this.callback = callback;
    }

    /**
     * Picks at once; the SDK shows a dialog and waits for the user.
     */
    public void showDislikeDialog() {
        if (callback == null) return;
        callback.onShow();
        callback.onSelected(0, "not interested");
    }
}
