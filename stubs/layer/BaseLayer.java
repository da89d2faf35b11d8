// Stands in for com.airbnb.lottie.model.layer.BaseLayer (Lottie; not subclassable outside its package), holding the real layer.
package layer;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public final class BaseLayer {
    public final com.airbnb.lottie.model.layer.BaseLayer layer;

    public BaseLayer(com.airbnb.lottie.model.layer.BaseLayer layer) { this.layer = layer; }

    public void addAnimation(BaseKeyframeAnimation<?, ?> animation) { layer.addAnimation(animation); }

    public void removeAnimation(BaseKeyframeAnimation<?, ?> animation) { layer.removeAnimation(animation); }
}
