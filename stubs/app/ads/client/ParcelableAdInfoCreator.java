// Stand-in for the SafeParcelable creator of ParcelableAdInfo (ids 1 to 8, see ParcelableAdInfo.writeToParcel).
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public class ParcelableAdInfoCreator implements Parcelable.Creator<ParcelableAdInfo> {
    @Override
    public ParcelableAdInfo createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String[] texts = new String[9];
        long timestamp = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char id = (char) header;
            if (id == 2) timestamp = ParcelReader.readLong(parcel, header);
            else if (id == 1 || (id >= 5 && id <= 8)) texts[id] = ParcelReader.readString(parcel, header);
            else ParcelReader.skipField(parcel, header);
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Ids 3 and 4 are skipped and always built as null here, though the writer covers ids 1 to
        // 8.
        return new ParcelableAdInfo(texts[1], timestamp, null, null, texts[5], texts[6], texts[7], texts[8]);
    }

    @Override
    public ParcelableAdInfo[] newArray(int size) { return new ParcelableAdInfo[size]; }
}
