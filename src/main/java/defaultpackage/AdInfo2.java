package defaultpackage;

/**
 * One ad as the cache and its listeners see it: its SDK, slot and eCPM.
 */
public interface AdInfo2 {

    String sdkName();

    String getPlacementId();

    double getMyEcpm();

    /**
     * The eCPM that AdRoiEvent reports, not the one setMyEcpm sets.
     */
    double getRealEcpm();

    void setMyEcpm(double myEcpm);

    void setPriority(String priority);

    /**
     * Loads the ad of the slot.
     */
    void load(String placementId);

    void destroy();
}
