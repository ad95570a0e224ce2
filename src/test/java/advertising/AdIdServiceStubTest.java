/*
 * Tests AdIdServiceStub.asInterface, the way a caller gets an AdIdService from a binder. A binder
 * with no local interface is wrapped in an AdIdServiceProxy, whose calls become transactions the
 * RemoteService below answers. A binder that attached the service's descriptor is handed back as
 * it is, and null gives null.
 */
package advertising;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdIdServiceStubTest {
    /**
     * The interface token the proxy writes first and the remote checks; the local stub registers
     * under the same string.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    /** The service in another process, answering the proxy's codes 1, 2 and 6. */
    static class RemoteService extends Binder {
        boolean limited;
        RuntimeException failure;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface rejects a request whose token is not this descriptor, so each call
            // also checks the token the proxy wrote.
            data.enforceInterface(DESCRIPTOR);
            // With failure set, the reply holds only the exception, which the caller's side reads
            // back and throws.
            if (failure != null) {
                reply.writeException(failure);
                return true;
            }
            reply.writeNoException();
            // Code 1 answers an id, code 2 stores the flag sent and echoes it as 1 or 0, and code
            // 6 reports the stored flag.
            if (code == 1) {
                reply.writeString("ad-id-1");
            } else if (code == 2) {
                // The flag is the first int after the token; any nonzero value means true.
                limited = data.readInt() != 0;
                reply.writeInt(limited ? 1 : 0);
            } else if (code == 6) {
                reply.writeInt(limited ? 1 : 0);
            }
            return true;
        }
    }

    @Test
    public void aRemoteServiceIsCalledThroughTheBinder() throws Exception {
        RemoteService remote = new RemoteService();
        AdIdService service = AdIdServiceStub.asInterface(remote);
        assertTrue(service instanceof AdIdServiceProxy);
        assertEquals("ad-id-1", service.getId());
        assertFalse(service.isAdTrackingLimited());
        assertTrue(service.setAdTrackingLimited(true));
        assertTrue(remote.limited);
        assertTrue(service.isAdTrackingLimited());
        // An exception the service writes into its reply is thrown to the caller.
        remote.failure = new SecurityException("denied");
        assertThrows(SecurityException.class, service::getId);
    }

    @Test
    public void aServiceInThisProcessIsUsedDirectlyAndNoBinderGivesNoService() {
        AdIdServiceStub local = new AdIdServiceStub() {
            {
                // Registering this object under the descriptor lets asInterface find it as a local
                // interface and return it without a proxy.
                attachInterface(this, DESCRIPTOR);
            }

            @Override
            public String getId() {
                return "local";
            }

            @Override
            public boolean isAdTrackingLimited() {
                return false;
            }

            @Override
            public boolean setAdTrackingLimited(boolean limited) {
                return limited;
            }
        };
        assertSame(local, AdIdServiceStub.asInterface(local));
        assertNull(AdIdServiceStub.asInterface(null));
    }
}
