// Stands in for com.airbnb.lottie.model.content.ShapePath (Lottie), read through fields: hidden, shape.createAnimation().
package model;

import com.airbnb.lottie.model.content.ShapePath;

public final class ShapePathModel {
    public final boolean hidden;
    public final Shape shape;

    public ShapePathModel(ShapePath path) {
        this.hidden = path.isHidden();
        this.shape = () -> new keyframe.ShapeAnimation(path.getShapePath().getKeyframes());
    }

    public interface Shape {
        keyframe.ShapeAnimation createAnimation();
    }
}
