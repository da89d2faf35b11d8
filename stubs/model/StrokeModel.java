// Stands in for com.airbnb.lottie.model.content.ShapeStroke (Lottie), read through fields.
package model;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.content.ShapeStroke;
import java.util.List;

public final class StrokeModel {
    public final ShapeStroke.LineCapType capType;
    public final ShapeStroke.LineJoinType joinType;
    public final float miterLimit;
    public final AnimatableIntegerValue opacity;
    public final AnimatableFloatValue width;
    public final List<AnimatableFloatValue> lineDashPattern;
    public final AnimatableFloatValue dashOffset;
    public final String name;
    public final boolean hidden;
    public final TrimPathModel.Value color;

    public StrokeModel(ShapeStroke stroke) {
        this.capType = stroke.getCapType();
        this.joinType = stroke.getJoinType();
        this.miterLimit = stroke.getMiterLimit();
        this.opacity = stroke.getOpacity();
        this.width = stroke.getWidth();
        this.lineDashPattern = stroke.getLineDashPattern();
        this.dashOffset = stroke.getDashOffset();
        this.name = stroke.getName();
        this.hidden = stroke.isHidden();
        this.color = () -> new keyframe.ColorAnimation(stroke.getColor().getKeyframes());
    }
}
