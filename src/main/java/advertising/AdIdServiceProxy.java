/*
 * Client-side proxy that turns each AdIdService call into a Binder transaction. It builds a
 * request headed by the interface token, sends it with a method code, reads the result from the
 * reply and recycles the reply. The request parcel is recycled inside BinderProxy.transact, so
 * these methods never touch it after sending.
 */
package advertising;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdIdServiceProxy extends BinderProxy implements AdIdService {
    public AdIdServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final boolean setAdTrackingLimited(boolean limited) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelHelper.writeBoolean(createRequestParcel, limited);
        // Transaction code 2 carries the flag as its only argument. The reply's boolean is
        // returned as the method's result.
        Parcel transact = transact(2, createRequestParcel);
        boolean result = ParcelHelper.readBoolean(transact);
        transact.recycle();
        return result;
    }

    @Override
    public final boolean isAdTrackingLimited() throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        // Code 6 sends no arguments beyond the interface token.
        Parcel transact = transact(6, createRequestParcel);
        boolean result = ParcelHelper.readBoolean(transact);
        transact.recycle();
        return result;
    }

    @Override
    public final String getId() throws RemoteException {
        // Code 1 sends an argument-free request. The ID is the string read from the reply.
        Parcel transact = transact(1, createRequestParcel());
        String readString = transact.readString();
        transact.recycle();
        return readString;
    }
}
