// Stand-in for Play services' SafeParcelWriter.
package serialization;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelWriter {
    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(id | -65536);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void end(Parcel parcel, int start) {
        int now = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(now - start);
        parcel.setDataPosition(now);
    }

    public static int beginObject(Parcel parcel, int id) { return begin(parcel, id); }

    public static void finishObject(Parcel parcel, int start) { end(parcel, start); }

    /**
     * A null value is always skipped here, whereas SafeParcelWriter writes an empty field for null
     * when its writeNull flag is true.
     */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) return;
        int start = begin(parcel, id);
        parcel.writeString(value);
        end(parcel, start);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt(id | 524288);
        parcel.writeLong(value);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value == null) return;
        int start = begin(parcel, id);
        parcel.writeBundle(value);
        end(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) return;
        int start = begin(parcel, id);
        value.writeToParcel(parcel, flags);
        end(parcel, start);
    }
}
