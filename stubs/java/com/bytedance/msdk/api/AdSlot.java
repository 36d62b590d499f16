// Stand-in for ByteDance GroMore (com.bytedance.msdk, the mediation SDK), which is not served:
// only the members the app calls.
package com.bytedance.msdk.api;

/** What a load asks for; the stand-in keeps the image size and count. */
public class AdSlot {
    public int imageWidth;
    public int imageHeight;
    public int adCount = 1;
    public int adStyleType;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        /**
         * Ignored here; the SDK applies these options to video ads.
         */
        public Builder setTTVideoOption(TTVideoOption option) {
            return this;
        }

        public Builder setAdmobNativeAdOptions(AdmobNativeAdOptions options) {
            return this;
        }

        public Builder setAdStyleType(int type) {
            slot.adStyleType = type;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return this;
        }

        public Builder setAdCount(int count) {
            slot.adCount = count;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
