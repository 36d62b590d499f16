package defaultpackage;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;

/**
 * Reports ad shows and clicks to the UROI ad statistics, as analytics events.
 */
public class SdkModuleC {
    public static final SdkModuleC INSTANCE = new SdkModuleC();

    public static SdkModuleC getInstance() {
        return INSTANCE;
    }

    public void reportOperate(String placementId, UROIAdEnum.Operate operate, String sdkName) {
        // The event name is "uroi_" plus the enum constant's name, so renaming a constant renames
        // the event.
        Analytics.onEvent("uroi_" + operate.name(), "placementId", placementId, "sdk", sdkName);
    }

    public void reportUnionOperate(String placementId, UROIAdEnum.Operate operate, String sdkName,
                                   UROIAdEnum.UnionType unionType, String price) {
        // unionType must not be null, since name() is called on it.
        Analytics.onEvent("uroi_" + operate.name(), "placementId", placementId, "sdk", sdkName,
                "union", unionType.name(), "price", price);
    }
}
