/*
 * Turns a raw IBinder into an AdIdService.
 */
package advertising;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdIdServiceStub extends BaseStub implements AdIdService {

    /**
     * A null binder gives null. A binder that already holds a local AdIdService for this
     * descriptor is returned directly, with no parceling. Any other binder is wrapped in an
     * AdIdServiceProxy that talks across processes.
     */
    public static AdIdService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (localInterface instanceof AdIdService) {
            return (AdIdService) localInterface;
        }
        return new AdIdServiceProxy(binder);
    }
}
