/*
 * Connects a bound remote service to a DeviceIdHelper. On connect it stores the converted
 * interface on the host and counts down the host's latch so a waiting caller can go on; disconnect
 * clears the stored interface.
 */
package defaultpackage;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnector implements ServiceConnection {
    public DeviceIdHelper host;

    public ServiceConnector(DeviceIdHelper host) {
        this.host = host;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // Any throwable is swallowed; if the conversion throws, the latch is not counted down.
        try {
            host.service = DeviceIdStub.asInterface(service);
            if (DeviceIdHelper.getLatch(host) != null) {
                DeviceIdHelper.getLatch(host).countDown();
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        host.service = null;
    }
}
