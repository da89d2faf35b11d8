// Stands in for com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation (Lottie): addListener = addUpdateListener.
package keyframe;

import com.airbnb.lottie.value.Keyframe;
import java.util.List;

public final class FloatAnimation extends com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation {
    public FloatAnimation(List<Keyframe<Float>> keyframes) { super(keyframes); }

    public void addListener(BaseAnimation.Listener listener) { addUpdateListener(listener); }
}
