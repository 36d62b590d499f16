package defaultpackage;

/**
 * The config type of the red-packet ad scenes: a placement config with the scene's own settings.
 */
public class SceneConfig extends AdConfig<SceneConfig.SceneConfigItem> {

    @Override
    public SceneConfigItem create(int type, long functionId) {
        // Builds the base entry and copies its placement fields. The scene fields keep their
        // defaults: empty strings, unionSdkEnable true, width 0.
        AdConfigEntry entry = new AdConfig<AdConfigEntry>().create(type, functionId);
        // Without a base entry for this type and function there is no scene config either.
        if (entry == null) return null;
        SceneConfigItem item = new SceneConfigItem();
        item.placement = entry.placement;
        item.configId = entry.configId;
        item.unitId = entry.unitId;
        return item;
    }

    /**
     * A red-packet scene's config: the placement config and the scene's settings.
     */
    public static class SceneConfigItem extends AdConfigEntry {
        public String userId = "";
        public String appHash = "";
        public String rootCertUrl = "";
        public String uid = "";
        public boolean smallFlow;
        public boolean unionSdkEnable = true;
        public int minVideoResolution;
        public String debugKey = "";
        /** Width of the scene's red-bag entrance, 0 when the config gives none. */
        public int width;

        public int getWidth() {
            return width;
        }

        public String getUserId() {
            return userId;
        }

        public String getAppHash() {
            return appHash;
        }

        public String getRootCertUrl() {
            return rootCertUrl;
        }

        public String getUid() {
            return uid;
        }

        public boolean getSmallFlow() {
            return smallFlow;
        }

        public boolean getUnionSdkEnable() {
            return unionSdkEnable;
        }

        public int getMinVideoResolution() {
            return minVideoResolution;
        }

        public String getDebugKey() {
            return debugKey;
        }
    }
}
