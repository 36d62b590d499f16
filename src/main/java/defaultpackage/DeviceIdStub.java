package defaultpackage;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class DeviceIdStub extends Binder implements IDeviceIdService {

    public static IDeviceIdService asInterface(IBinder obj)
    {
        if (obj == null)
        {
            return null;
        }
        IInterface iin = obj.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
        if ((iin != null) && ((iin instanceof IDeviceIdService))) {
            return (IDeviceIdService)iin;
        }
        return new IDeviceIdService.Stub.Proxy(obj);
    }
}
