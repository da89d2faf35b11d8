// Stand-in for Google Mobile Ads' IVideoLifecycleCallbacks proxy.
package app.ads.client;

import android.os.IBinder;

public class VideoLifecycleCallbacksProxy implements VideoLifecycleCallbacks {
    private final IBinder remote;

    public VideoLifecycleCallbacksProxy(IBinder remote) { this.remote = remote; }

    @Override
    public IBinder asBinder() { return remote; }
}
