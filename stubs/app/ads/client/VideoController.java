// Stand-in for Google Mobile Ads' IVideoController.
package app.ads.client;

import android.os.IInterface;

public interface VideoController extends IInterface {
    void play();
    void pause();
    void mute(boolean muted);
    boolean isMuted();
    int getPlaybackState();
    float getDuration();
    float getCurrentTime();
    void setLifecycleCallbacks(VideoLifecycleCallbacks callbacks);
    float getAspectRatio();
    boolean isCustomControlsEnabled();
    VideoLifecycleCallbacks getLifecycleCallbacks();
    boolean isClickToExpandEnabled();
    void stop();
}
