// Stand-in for ByteDance Pangle (com.bytedance.sdk.openadsdk, the ad SDK), which is not served:
// only the members the app calls.
package com.bytedance.sdk.openadsdk;

/** The "not interested" dialog of an ad: the stand-in selects its one reason at once. */
public class TTAdDislike {
    private DislikeInteractionCallback callback;

    public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
        this.callback = callback;
    }

    /**
     * Picks at once; the SDK shows a dialog and waits for the user.
     */
    public void showDislikeDialog() {
        if (callback == null) return;
        callback.onShow();
        callback.onSelected(0, "not interested", false);
    }

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
