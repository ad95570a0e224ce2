package advertising;

import android.os.Parcel;

/**
 * Booleans cross the binder as ints, 1 for true and 0 for false, as AIDL writes them.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    // Any non-zero int reads as true.
    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
