// Stand-in for Tencent GDT (com.qq.e, the Tencent ad SDK), which is not served:
// only the members the app calls.
package com.qq.e.ads.cfg;

/** Video playing options of a native ad. */
public class VideoOption {
    public static class Builder {
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
