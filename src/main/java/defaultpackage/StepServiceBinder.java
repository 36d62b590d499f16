package defaultpackage;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The step counter service's interface (the app's copy of TodayStepCounter's AIDL
 * ISportStepInterface): today's steps.
 */
public interface StepServiceBinder extends IInterface {

    /**
     * Today's steps so far (getCurrentTimeSportStep of the library).
     */
    int getCurrentSteps() throws RemoteException;

    /**
     * Today's steps, under the name the walk page uses.
     */
    default int getSteps() throws RemoteException {
        return getCurrentSteps();
    }

    /**
     * Turns the IBinder that TodayStepService hands to its clients into the interface.
     */
    class StepServiceStub {
        /**
         * Must equal the service's descriptor, or its interface check rejects the call.
         */
        public static final String DESCRIPTOR = "com.today.step.lib.ISportStepInterface";
        /**
         * The code of the interface's first method; it must match the service's numbering.
         */
        public static final int TRANSACTION_getCurrentTimeSportStep = IBinder.FIRST_CALL_TRANSACTION;

        public static StepServiceBinder asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // In the same process the binder returns the local object, and no parcels are used.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof StepServiceBinder) {
                return (StepServiceBinder) iin;
            }
            return new Proxy(obj);
        }

        /**
         * Calls the service through Binder transactions.
         */
        public static class Proxy implements StepServiceBinder {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public int getCurrentSteps() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes a two-way call that blocks until the service replies.
                    remote.transact(TRANSACTION_getCurrentTimeSportStep, data, reply, 0);
                    // Rethrows an exception the service wrote, before the result is read.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    // Both parcels go back to the pool even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
