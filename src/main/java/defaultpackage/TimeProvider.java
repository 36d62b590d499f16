package defaultpackage;

/**
 * The clock the ad-event uploads are stamped with.
 */
public class TimeProvider {

    /**
     * The holder class makes the instance on the first getInstance call, and class loading makes
     * that thread-safe.
     */
    public static class InstanceHolder {
        public static TimeProvider instance = new TimeProvider();
    }

    public static TimeProvider getInstance() {
        return InstanceHolder.instance;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
