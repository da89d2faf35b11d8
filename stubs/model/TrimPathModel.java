// Stands in for com.airbnb.lottie.model.content.ShapeTrimPath (Lottie), read through fields: hidden, type, start/end/offset.createAnimation().
package model;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.content.ShapeTrimPath;

public final class TrimPathModel {
    public final boolean hidden;
    public final Type type;
    public final Value start, end, offset;

    public TrimPathModel(ShapeTrimPath path) {
        this.hidden = path.isHidden();
        this.type = Type.valueOf(path.getType().name());
        this.start = value(path.getStart());
        this.end = value(path.getEnd());
        this.offset = value(path.getOffset());
    }

    static Value value(AnimatableFloatValue v) { return () -> new keyframe.FloatAnimation(v.getKeyframes()); }

    public enum Type { SIMULTANEOUSLY, INDIVIDUALLY }

    public interface Value {
        com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<?, ?> createAnimation();
    }
}
