/*
 * Builds a shared JSON object describing the SDK and the host app (SDK version, app name, version
 * code, version name and package) and hands it out through getInfo.
 */
package defaultpackage;

import org.json.JSONObject;

public class SdkSetup {

    /**
     * Shared and mutable: getInfo returns this same object, which stays empty until setup has run.
     */
    public static JSONObject infoJson = new JSONObject();


    public static void fillInfo() {
        // Any failure, such as a missing context, is swallowed, and the keys written before it
        // stay in place.
        try {
            infoJson.put("sdk_version", "201");
            infoJson.put("sdk_version_name", "2.0.1_5.3.0");
            infoJson.put("app_name", AppContextHolder.getAppName());
            // Appending "" stores the version code as a string.
            infoJson.put("app_version", ClickFilter.getVersionCode(SdkInitializer.getContext()) + "");
            infoJson.put("app_version_name", ClickFilter.getVersionName(SdkInitializer.getContext()));
            infoJson.put("package", ClickFilter.getPackageName(SdkInitializer.getContext()));
        } catch (Throwable e) {
        }
    }

    /**
     * Called by StatisticsHelper.init once the SDK context is set.
     */
    public static void setup() {
        fillInfo();
    }

    public static JSONObject getInfo() {
        return infoJson;
    }
}
