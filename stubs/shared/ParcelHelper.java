// Stand-in for Play services' parcel helper (zzc).
package shared;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelHelper {
    public static final ClassLoader CLASS_LOADER = ParcelHelper.class.getClassLoader();

    public static void checkConsumed(Parcel parcel) {
        if (parcel.dataAvail() > 0) throw new android.os.BadParcelableException("Parcel data not fully consumed");
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) { parcel.writeInt(0); return; }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 1);
    }

    public static void writeInterface(Parcel parcel, IInterface value) { parcel.writeStrongBinder(value == null ? null : value.asBinder()); }
}
