// Stand-in for Tencent GDT (com.qq.e, the Tencent ad SDK), which is not served:
// only the members the app calls.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

/** Holds the video of a video native ad. */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
