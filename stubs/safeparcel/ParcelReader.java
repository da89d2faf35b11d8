// Stand-in for Play services' SafeParcelReader.
package safeparcel;

import android.os.Parcel;

public class ParcelReader {
    private static int size(Parcel parcel, int header) {
        return (header & -65536) != -65536 ? (char) (header >> 16) : parcel.readInt();
    }

    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int length = size(parcel, header);
        return parcel.dataPosition() + length;
    }

    /**
     * Size is read but not checked, unlike SafeParcelReader, which throws on a wrong size.
     */
    public static int readInt(Parcel parcel, int header) { size(parcel, header); return parcel.readInt(); }

    public static long readLong(Parcel parcel, int header) { size(parcel, header); return parcel.readLong(); }

    public static String readString(Parcel parcel, int header) {
        int length = size(parcel, header);
        int start = parcel.dataPosition();
        if (length == 0) return null;
        String value = parcel.readString();
        parcel.setDataPosition(start + length);
        return value;
    }

    public static void skipField(Parcel parcel, int header) { parcel.setDataPosition(parcel.dataPosition() + size(parcel, header)); }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) throw new android.os.BadParcelableException("Overread allowed size end=" + end);
    }
}
