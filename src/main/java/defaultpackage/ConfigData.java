package defaultpackage;

/**
 * The remote config that switches the app's background receivers on (function 178).
 */
public class ConfigData {

    public static class Entry {
        /**
         * Until set, enabled is false, so a fresh Entry keeps the receivers off.
         */
        public boolean enabled;

        /** Whether the config switches the receivers on. */
        public boolean isValid() {
            return enabled;
        }
    }
}
