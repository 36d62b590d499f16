// Stand-in for ByteDance Pangle (com.bytedance.sdk.openadsdk, the ad SDK), which is not served:
// only the members the app calls.
package com.bytedance.sdk.openadsdk;

/** What a load asks for: the slot (code id), image size and count. */
public class AdSlot {
    public String codeId;
    public int imageWidth;
    public int imageHeight;
    public int adCount = 1;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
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
