// Stands in for com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation (Lottie): addListener = addUpdateListener, getKeyframeProgress = getInterpolatedCurrentKeyframeProgress.
package keyframe;

import com.airbnb.lottie.value.Keyframe;
import java.util.List;

public final class ColorAnimation extends com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation {
    public ColorAnimation(List<Keyframe<Integer>> keyframes) { super(keyframes); }

    public void addListener(BaseAnimation.Listener listener) { addUpdateListener(listener); }

    @Override
    public Keyframe<Integer> getCurrentKeyframe() { return super.getCurrentKeyframe(); }

    public float getKeyframeProgress() { return getInterpolatedCurrentKeyframeProgress(); }

    public void setValueCallback(value.ValueCallback callback) { super.setValueCallback(callback); }
}
