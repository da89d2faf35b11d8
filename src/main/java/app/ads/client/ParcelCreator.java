/*
 * Rebuilds a StatusRecord from a parcel in header-and-field-id form. It reads the object header to
 * get the end position, reads fields by id until the parcel reaches that position, and builds the
 * record from what was found.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Fields missing from the parcel keep these defaults: 0, null, 0 and 0L.
        int second = 0;
        String text = null;
        int first = 0;
        long longValue = 0;
        // Each header holds the field id in its low 16 bits
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // Ids 1 to 4 fill first, second, text and longValue, which is the order of the
            // StatusRecord constructor arguments.
            if (c == 1) {
                first = ParcelReader.readInt(parcel, readInt);
            } else if (c == 2) {
                second = ParcelReader.readInt(parcel, readInt);
            } else if (c == 3) {
                text = ParcelReader.readString(parcel, readInt);
            } else if (c != 4) {
                // Unknown ids are skipped rather than rejected, so a parcel with extra fields
                // still parses.
                ParcelReader.skipField(parcel, readInt);
            } else {
                longValue = ParcelReader.readLong(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new StatusRecord(first, second, text, longValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StatusRecord[size];
    }
}
