/*
 * Stroke content whose paint color follows an animated color and can be overridden through value
 * callbacks. Cap, join, miter limit, opacity, width and dash settings go to AbstractStrokeContent,
 * which does the stroking. This class only sets the paint's color and any color filter before each
 * draw. The color animation and any color-filter callback animation are registered on the layer
 * and report changes back to this object.
 */
package app.drawing.content;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import keyframe.CallbackAnimation;
import keyframe.ColorAnimation;
import layer.BaseLayer;
import model.StrokeModel;
import render.AnimatedDrawable;
import render.AnimatedProperty;
import value.ValueCallback;

public final class StrokeContent extends AbstractStrokeContent {
    public final ColorAnimation colorAnimation;
    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    public CallbackAnimation colorFilterAnimation;

    public StrokeContent(AnimatedDrawable drawable, BaseLayer layer, StrokeModel strokeData) {
        super(
                drawable,
                layer,
                strokeData.capType.toPaintCap(),
                strokeData.joinType.toPaintJoin(),
                strokeData.miterLimit,
                strokeData.opacity,
                strokeData.width,
                strokeData.lineDashPattern,
                strokeData.dashOffset
        );
        this.layer = layer;
        this.name = strokeData.name;
        this.hidden = strokeData.hidden;
        this.colorAnimation = (ColorAnimation) strokeData.color.createAnimation();
        this.colorAnimation.addListener(this);
        layer.addAnimation(this.colorAnimation);
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (this.hidden) {
            return;
        }
        // The color is read from the current keyframe and its progress on every draw, so it tracks
        // the animation with no caching here.
        this.paint.setColor(this.colorAnimation.getIntValue(this.colorAnimation.getCurrentKeyframe(), this.colorAnimation.getKeyframeProgress()));
        if (this.colorFilterAnimation != null) {
            this.paint.setColorFilter((ColorFilter) this.colorFilterAnimation.getValue());
        }
        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public final <T> void addValueCallback(T property, ValueCallback<T> callback) {
        // The base class sees every property first; only COLOR and COLOR_FILTER are also handled
        // here.
        super.addValueCallback(property, callback);
        if (property == AnimatedProperty.COLOR) {
            this.colorAnimation.setValueCallback(callback);
        } else if (property == AnimatedProperty.COLOR_FILTER) {
            // Any existing filter animation is removed from the layer before it is replaced, so at
            // most one stays registered. A null callback just clears it.
            if (this.colorFilterAnimation != null) {
                this.layer.removeAnimation(this.colorFilterAnimation);
            }
            if (callback == null) {
                this.colorFilterAnimation = null;
            } else {
                this.colorFilterAnimation =  new CallbackAnimation<>(callback, null);
                this.colorFilterAnimation.addListener(this);
                this.layer.addAnimation(this.colorFilterAnimation);
            }
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
