// Stands in for com.airbnb.lottie.animation.content.BaseStrokeContent (Lottie; its constructor is package-private): the stroke paint from the given style.
package app.drawing.content;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import java.util.List;

public abstract class AbstractStrokeContent implements DrawingContent, keyframe.BaseAnimation.Listener {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Opacity, width, dash pattern and offset are ignored here, though Lottie animates them onto
     * the paint.
     */
    public AbstractStrokeContent(render.AnimatedDrawable drawable, layer.BaseLayer layer, Paint.Cap cap, Paint.Join join, float miterLimit,
            AnimatableIntegerValue opacity, AnimatableFloatValue width, List<AnimatableFloatValue> dashPattern, AnimatableFloatValue offset) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        paint.setStrokeJoin(join);
        paint.setStrokeMiter(miterLimit);
    }

    public abstract String getName();

    @Override
    public void onValueChanged() {
    }

    @Override
    public void resolveContents(List<DrawingContent> contentsBefore, List<DrawingContent> contentsAfter) {
    }

    /**
     * Draws nothing, unlike Lottie, which strokes its paths.
     */
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    }

    public <T> void addValueCallback(T property, value.ValueCallback<T> callback) {
    }
}
