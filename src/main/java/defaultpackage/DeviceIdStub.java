package defaultpackage;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class DeviceIdStub extends Binder implements DeviceIdInterface {

    public static DeviceIdInterface asInterface(IBinder obj)
    {
        if (obj == null)
        {
            return null;
        }
        IInterface iin = obj.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
        if ((iin != null) && ((iin instanceof DeviceIdInterface))) {
            return (DeviceIdInterface)iin;
        }
        return new DeviceIdProxy(obj);
    }
}
