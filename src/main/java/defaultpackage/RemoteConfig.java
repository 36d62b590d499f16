package defaultpackage;

/**
 * The splash strategy config the server sends, kept in EventDispatcher under function id 139.
 */
public class RemoteConfig {

    /**
     * The start-up switches of the strategy: debug mode, ads, the phone-state request and the
     * wallpaper step per kind of device.
     */
    public static class ConfigInfo extends RemoteConfig {
        /**
         * Plain booleans, so a switch that is never set reads false, never null.
         */
        public boolean debugEnabled;
        /**
         * showAd and adDisabled are separate switches; this class does not derive one from the
         * other.
         */
        public boolean showAd;
        public boolean adDisabled;
        public boolean needPhoneState;
        /** The wallpaper step at all. */
        public boolean stepEnabled;
        /** The wallpaper step on the first two kinds of device. */
        public boolean coinEnabled;
        public boolean storageEnabled;
        public boolean phoneEnabled;
        public boolean wallpaperEnabled;

        public boolean isDebugEnabled() {
            return debugEnabled;
        }

        public boolean isShowAd() {
            return showAd;
        }

        public boolean isAdDisabled() {
            return adDisabled;
        }

        public boolean needPhoneState() {
            return needPhoneState;
        }

        public boolean isStepEnabled() {
            return stepEnabled;
        }

        public boolean isCoinEnabled() {
            return coinEnabled;
        }

        public boolean isStorageEnabled() {
            return storageEnabled;
        }

        public boolean isPhoneEnabled() {
            return phoneEnabled;
        }

        public boolean isWallpaperEnabled() {
            return wallpaperEnabled;
        }
    }
}
