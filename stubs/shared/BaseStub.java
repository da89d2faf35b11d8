// Stand-in for Play services' binder Stub base (zzb): a local Binder that is its own interface.
package shared;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class BaseStub extends Binder implements IInterface {
    public BaseStub(String descriptor) { attachInterface(this, descriptor); }

    @Override
    public IBinder asBinder() { return this; }

    public abstract boolean onTransact(int code, Parcel data, Parcel reply);
}
