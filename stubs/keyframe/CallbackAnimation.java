// Stands in for com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation (Lottie): addListener = addUpdateListener.
package keyframe;

public final class CallbackAnimation<T> extends com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation<T, T> {
    public CallbackAnimation(value.ValueCallback<T> callback, T value) { super(callback, value); }

    public void addListener(BaseAnimation.Listener listener) { addUpdateListener(listener); }
}
