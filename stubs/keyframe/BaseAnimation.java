// Stands in for com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation (Lottie); only its listener type is named.
package keyframe;

public final class BaseAnimation {
    public interface Listener extends com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener {
    }
}
