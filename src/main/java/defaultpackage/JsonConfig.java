package defaultpackage;

/**
 * Base of the remote configs the ad layer keeps: each item remembers when it was loaded.
 */
public class JsonConfig {

    public static class JsonConfigItem {
        public long loadTime = System.currentTimeMillis();

        public long getLoadTime() {
            return loadTime;
        }
    }
}
