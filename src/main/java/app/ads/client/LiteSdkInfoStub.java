/*
 * Server side of the LiteSdkInfo binder interface. onTransact maps code 1 to getLiteSdkVersion and
 * code 2 to getAdapterCreator, writes the no-exception marker and then the result, and returns
 * false for any other code. asInterface gives callers either a local object or a proxy.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import shared.AdapterCreator;
import shared.BaseStub;
import shared.ParcelHelper;

public abstract class LiteSdkInfoStub extends BaseStub implements LiteSdkInfo {
    public LiteSdkInfoStub() {
        super("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    public static LiteSdkInfo asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
        // A binder from the same process yields the local implementation directly; any other
        // binder is wrapped in a LiteSdkInfoProxy that forwards calls.
        return queryLocalInterface instanceof LiteSdkInfo ? (LiteSdkInfo) queryLocalInterface : new LiteSdkInfoProxy(iBinder);
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        if (code == 1) {
            LiteSdkVersion liteSdkVersion = getLiteSdkVersion();
            reply.writeNoException();
            ParcelHelper.writeParcelable(reply, liteSdkVersion);
            return true;
        } else if (code != 2) {
            return false;
        } else {
            AdapterCreator adapterCreator = getAdapterCreator();
            reply.writeNoException();
            ParcelHelper.writeInterface(reply, adapterCreator);
            return true;
        }
    }
}
