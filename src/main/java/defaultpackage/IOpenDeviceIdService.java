package defaultpackage;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IOpenDeviceIdService extends IInterface {
    public static abstract class Stub extends Binder implements IOpenDeviceIdService {
        public static IOpenDeviceIdService asInterface(IBinder service) {
            if (service == null) {
                return null;
            }
            IInterface iin = service.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            if (iin == null || !(iin instanceof IOpenDeviceIdService)) {
                return new Proxy(service);
            }
            return (IOpenDeviceIdService) iin;
        }

        public static class Proxy implements IOpenDeviceIdService {
            public IBinder remote;

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
