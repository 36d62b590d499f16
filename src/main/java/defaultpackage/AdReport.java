package defaultpackage;

/**
 * Reports each ad show of the cache as an analytics event.
 */
public class AdReport {
    public static final AdReport INSTANCE = new AdReport();

    public static AdReport getInstance() {
        return INSTANCE;
    }

    public void report(int adType, String placementId, String sceneName, String unitId) {
        // One "adShow" event per call; keys and values alternate as Analytics expects.
        Analytics.onEvent("adShow", "adType", String.valueOf(adType), "placementId", placementId,
                "scene", sceneName, "unitId", unitId);
    }
}
