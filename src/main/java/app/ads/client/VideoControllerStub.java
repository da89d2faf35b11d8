/*
 * Server side of the VideoController binder interface. onTransact decodes a transaction code,
 * reads any argument, calls the matching abstract method and writes the no-exception marker
 * followed by any result. Codes 1 to 13 each map to one method. Any other code returns false,
 * which reports the transaction as not handled. asInterface returns a local object or wraps a
 * remote binder in a proxy.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import shared.BaseStub;
import shared.ParcelHelper;

public abstract class VideoControllerStub extends BaseStub implements VideoController {
    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        float aspectRatio;
        float floatValue;
        VideoLifecycleCallbacks callbacks;
        boolean customControlsEnabled;
        int playbackState;
        boolean flag;
        // Stays false unless code 3 reads a nonzero int.
        boolean muted = false;
        switch (code) {
            case 1:
                play();
                reply.writeNoException();
                return true;
            case 2:
                pause();
                reply.writeNoException();
                return true;
            case 3: {
                // Booleans travel as ints: 0 is false and any other value is true, so a caller
                // sending 2 still mutes.
                if (parcel.readInt() != 0) {
                    muted = true;
                }
                ParcelHelper.checkConsumed(parcel);
                mute(muted);
                reply.writeNoException();
                return true;
            }
            case 4: {
                flag = isMuted();
                reply.writeNoException();
                // Written as 1 or 0, which matches how code 3 reads a boolean.
                reply.writeInt(flag ? 1 : 0);
                return true;
            }
            case 5:
                playbackState = getPlaybackState();
                reply.writeNoException();
                reply.writeInt(playbackState);
                return true;
            case 6:
                // Codes 6 and 7 share floatValue; each writes exactly one float after the marker.
                floatValue = getDuration();
                reply.writeNoException();
                reply.writeFloat(floatValue);
                return true;
            case 7:
                floatValue = getCurrentTime();
                reply.writeNoException();
                reply.writeFloat(floatValue);
                return true;
            case 8:
                IBinder readStrongBinder = parcel.readStrongBinder();
                // A null binder is accepted and passed on to setLifecycleCallbacks as null.
                if (readStrongBinder == null) {
                    callbacks = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
                    // Same local-or-proxy choice as asInterface, keyed by the lifecycle-callbacks
                    // descriptor.
                    callbacks = queryLocalInterface instanceof VideoLifecycleCallbacks ? (VideoLifecycleCallbacks) queryLocalInterface : new VideoLifecycleCallbacksProxy(readStrongBinder);
                }
                ParcelHelper.checkConsumed(parcel);
                setLifecycleCallbacks(callbacks);
                reply.writeNoException();
                return true;
            case 9:
                aspectRatio = getAspectRatio();
                reply.writeNoException();
                reply.writeFloat(aspectRatio);
                return true;
            case 10: {
                customControlsEnabled = isCustomControlsEnabled();
                reply.writeNoException();
                reply.writeInt(customControlsEnabled ? 1 : 0);
                return true;
            }
            case 11:
                callbacks = getLifecycleCallbacks();
                reply.writeNoException();
                // The reply carries the callbacks as a binder interface, and writeInterface
                // receives them even when they are null.
                ParcelHelper.writeInterface(reply, callbacks);
                return true;
            case 12: {
                flag = isClickToExpandEnabled();
                reply.writeNoException();
                reply.writeInt(flag ? 1 : 0);
                return true;
            }
            case 13:
                stop();
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }

    public VideoControllerStub() {
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    public static VideoController asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
        // A same-process binder is returned as is; a remote one is wrapped in
        // VideoControllerProxy.
        return queryLocalInterface instanceof VideoController ? (VideoController) queryLocalInterface : new VideoControllerProxy(iBinder);
    }
}
