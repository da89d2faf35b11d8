/*
 * Carries eight values: a tag, a timestamp, an ErrorInfo, a Bundle of extras and four strings. It
 * writes them to a parcel as fields numbered 1 to 8, and CREATOR, a ParcelableAdInfoCreator,
 * rebuilds instances from such a parcel.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelableBase;

import serialization.ParcelWriter;

public final class ParcelableAdInfo extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableAdInfo> CREATOR = new ParcelableAdInfoCreator();
    public final String tag;
    /**
     * errorInfo and timestamp are the only non-final fields, so they can be replaced after
     * construction.
     */
    public ErrorInfo errorInfo;
    public final Bundle extras;
    public final String packageName;
    public final String requestUrl;
    public final String responseBody;
    public final String sessionId;
    public long timestamp;

    public ParcelableAdInfo(String tag, long timestamp, ErrorInfo errorInfo, Bundle extras, String packageName, String sessionId, String requestUrl, String responseBody) {
        this.tag = tag;
        this.timestamp = timestamp;
        this.errorInfo = errorInfo;
        this.extras = extras;
        this.packageName = packageName;
        this.sessionId = sessionId;
        this.requestUrl = requestUrl;
        this.responseBody = responseBody;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written by id between an object header and its closing length
        int start = ParcelWriter.beginObject(parcel, 20293);
        // Field ids follow constructor parameter order from tag as 1 to responseBody as 8. The
        // reading creator must use the same ids, so renumbering one side alone breaks parcels.
        ParcelWriter.writeString(parcel, 1, this.tag);
        ParcelWriter.writeLong(parcel, 2, this.timestamp);
        ParcelWriter.writeParcelable(parcel, 3, this.errorInfo, flags);
        ParcelWriter.writeBundle(parcel, 4, this.extras);
        ParcelWriter.writeString(parcel, 5, this.packageName);
        ParcelWriter.writeString(parcel, 6, this.sessionId);
        ParcelWriter.writeString(parcel, 7, this.requestUrl);
        ParcelWriter.writeString(parcel, 8, this.responseBody);
        ParcelWriter.finishObject(parcel, start);
    }
}
