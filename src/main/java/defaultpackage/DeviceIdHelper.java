package defaultpackage;

import java.util.concurrent.CountDownLatch;

/**
 * Holds the Samsung device-id service that {@link ServiceConnector} binds, and the latch a caller
 * waits on until the binding arrives.
 */
public class DeviceIdHelper {
    public IDeviceIdService service;
    public CountDownLatch latch;

    /**
     * Static accessor for the latch of the given helper.
     */
    public static CountDownLatch getLatch(DeviceIdHelper helper) {
        return helper.latch;
    }
}
