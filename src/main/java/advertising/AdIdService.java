/*
 * Binder interface that reads the advertising ID and gets or sets the limit-ad-tracking flag.
 * Every call can throw RemoteException.
 */
package advertising;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdIdService extends IInterface {
    String getId() throws RemoteException;

    boolean isAdTrackingLimited() throws RemoteException;

    boolean setAdTrackingLimited(boolean limited) throws RemoteException;
}
