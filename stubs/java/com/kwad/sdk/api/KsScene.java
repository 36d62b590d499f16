// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which is not served:
// only the members the app calls.
package com.kwad.sdk.api;

/** What a load asks for: the slot (position id). */
public class KsScene {
    public long posId;

    public static class Builder {
        private final KsScene scene = new KsScene();

        public Builder(long posId) {
            scene.posId = posId;
        }

        public KsScene build() {
            return scene;
        }
    }
}
