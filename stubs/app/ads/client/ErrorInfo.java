// Stand-in for Google Mobile Ads' AdErrorParcel.
package app.ads.client;

import android.os.Parcel;

import safeparcel.ParcelableBase;

public class ErrorInfo extends ParcelableBase {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
