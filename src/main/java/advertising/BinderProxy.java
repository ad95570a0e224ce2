/*
 * Base for Binder client proxies. It holds the remote binder and its interface descriptor, builds
 * request parcels stamped with that descriptor, and runs synchronous transactions whose replies
 * subclasses read.
 */
package advertising;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BinderProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public final Parcel createRequestParcel() {
        Parcel request = Parcel.obtain();
        // The token written first lets the receiving side check that the request is meant for this
        // interface.
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    // Sends the request and returns the reply; the request parcel is always recycled.
    public final Parcel transact(int code, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, parcel, reply, 0);
            // Rethrows any exception the remote side wrote into the reply, before the caller reads
            // a result.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            // On this path the reply never reaches the caller, so it is recycled here. On success
            // the caller owns the reply and must recycle it.
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
