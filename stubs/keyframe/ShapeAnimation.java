// Stands in for com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation (Lottie): addListener = addUpdateListener; modifiers = the shape modifiers.
package keyframe;

import com.airbnb.lottie.value.Keyframe;
import java.util.List;

public final class ShapeAnimation extends com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation {
    public List modifiers;

    public ShapeAnimation(List<Keyframe<com.airbnb.lottie.model.content.ShapeData>> keyframes) { super(keyframes); }

    public void addListener(BaseAnimation.Listener listener) { addUpdateListener(listener); }
}
