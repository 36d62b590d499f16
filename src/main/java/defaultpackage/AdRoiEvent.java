package defaultpackage;

/**
 * One ad's revenue event for the UROI statistics: its SDK, slot and eCPM.
 */
public class AdRoiEvent {
    public String sdkName;
    public String placementId;
    public double ecpm;

    public static AdRoiEvent from(AdInfo2 adInfo) {
        AdRoiEvent event = new AdRoiEvent();
        event.sdkName = adInfo.sdkName();
        event.placementId = adInfo.getPlacementId();
        // The real eCPM is reported, not the value set through setMyEcpm.
        event.ecpm = adInfo.getRealEcpm();
        return event;
    }

    /** The event as key-value pairs for {@link Analytics#report}. */
    public String[] toParams() {
        // ecpm goes as text, e.g. 12.5 becomes "12.5"; a null slot id stays null.
        return new String[]{"sdk", sdkName, "placementId", placementId, "ecpm", String.valueOf(ecpm)};
    }
}
