package defaultpackage;

import android.app.Activity;

/**
 * The ad request of a red-packet scene: its ads are videos, or native ads for the inline types
 * 1 and 4, and its config is a scene config.
 */
public class SceneAdLoader extends AdEnableChecker {

    public SceneAdLoader(long functionId, String sceneType, String posId) {
        // sceneType fills two parameters of the base class.
        super(125, functionId, sceneType, sceneType, posId, null);
        // Set after super so fetched configs are read as SceneConfig and getConfig yields a
        // SceneConfigItem.
        configClass = SceneConfig.class;
    }

    public SceneConfig.SceneConfigItem getSceneConfig() {
        return getConfig();
    }

    public void requestConfig() {
        fetchConfig();
    }

    public void setAdListener(AdLoadListener listener) {
        setAdLoadListener(listener);
    }

    /**
     * Loads the ads of the step type at the width (dp); false when it could not start.
     */
    public boolean loadAd(Activity activity, int width, int adType) {
        // Recomputed on every load, so one loader can switch between video and native ads from
        // step to step.
        nativeAd = adType == 1 || adType == 4;
        return load(activity, width);
    }

    /** The slot the scene's ads load. */
    public String getPlacementId() {
        SceneConfig.SceneConfigItem config = getSceneConfig();
        // Null while no config is held.
        return config != null ? config.getConfigId() : null;
    }

    /**
     * Records the show of an ad of the scene.
     */
    public void recordShow(String sdkName, String placementId) {
        // The show time is set here, before the show's SDK and unit are added to the statistics.
        lastShowTime = System.currentTimeMillis();
        statistics.addSdkName(sdkName).addUnitId(placementId);
    }
}
