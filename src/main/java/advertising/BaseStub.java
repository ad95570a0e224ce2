package advertising;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of the service-side stubs: the stub is its own binder. An implementation registers itself
 * with attachInterface(this, descriptor) so that queryLocalInterface finds it in the same process.
 */
public abstract class BaseStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
