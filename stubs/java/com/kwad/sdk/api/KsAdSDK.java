// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which is not served:
// only the members the app calls.
package com.kwad.sdk.api;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
