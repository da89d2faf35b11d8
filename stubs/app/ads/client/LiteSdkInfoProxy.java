// Stand-in for Google Mobile Ads' ILiteSdkInfo proxy: no remote SDK exists here, so it reports nothing.
package app.ads.client;

import android.os.IBinder;

import shared.AdapterCreator;

public class LiteSdkInfoProxy implements LiteSdkInfo {
    private final IBinder remote;

    public LiteSdkInfoProxy(IBinder remote) { this.remote = remote; }

    @Override
    public IBinder asBinder() { return remote; }

    @Override
    public AdapterCreator getAdapterCreator() { return null; }

    @Override
    public LiteSdkVersion getLiteSdkVersion() { return null; }
}
