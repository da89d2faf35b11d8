// Stand-in for Google Mobile Ads' lite SDK version parcel.
package app.ads.client;

import android.os.Parcel;

import safeparcel.ParcelableBase;

public class LiteSdkVersion extends ParcelableBase {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
