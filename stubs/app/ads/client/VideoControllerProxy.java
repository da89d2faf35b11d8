// Stand-in for Google Mobile Ads' IVideoController proxy: no video ad exists here, so it holds still.
package app.ads.client;

import android.os.IBinder;

public class VideoControllerProxy implements VideoController {
    private final IBinder remote;
    private VideoLifecycleCallbacks callbacks;

    public VideoControllerProxy(IBinder remote) { this.remote = remote; }

    @Override public IBinder asBinder() { return remote; }
    /**
     * No call reaches the remote binder, unlike the real proxy; mute is ignored, so isMuted stays
     * true and getters stay 0.
     */
    @Override public void play() { }
    @Override public void pause() { }
    @Override public void mute(boolean muted) { }
    @Override public boolean isMuted() { return true; }
    @Override public int getPlaybackState() { return 0; }
    @Override public float getDuration() { return 0f; }
    @Override public float getCurrentTime() { return 0f; }
    @Override public void setLifecycleCallbacks(VideoLifecycleCallbacks callbacks) { this.callbacks = callbacks; }
    @Override public float getAspectRatio() { return 0f; }
    @Override public boolean isCustomControlsEnabled() { return false; }
    @Override public VideoLifecycleCallbacks getLifecycleCallbacks() { return callbacks; }
    @Override public boolean isClickToExpandEnabled() { return false; }
    @Override public void stop() { }
}
