/*
 * Holds the start, end and offset animations of one trim path and the mode it was built with. All
 * three animations are registered on the layer and report changes here. Each change is passed on
 * to every listener added through addListener, such as a PathContent whose cached path then goes
 * stale.
 */
package app.drawing.content;

import keyframe.BaseAnimation;
import keyframe.FloatAnimation;
import layer.BaseLayer;
import model.TrimPathModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TrimPathContent implements DrawingContent, BaseAnimation.Listener {
    public final ArrayList listeners =
            new ArrayList();
    public final boolean hidden;
    public final TrimPathModel.Type mode;
    public final FloatAnimation start;
    public final FloatAnimation  end;
    public final FloatAnimation  offset;

    public TrimPathContent(BaseLayer layer, TrimPathModel trimPath) {
        Objects.requireNonNull(trimPath);
        this.hidden = trimPath.hidden;
        this.mode = trimPath.type;
        this.start = (FloatAnimation) trimPath.start.createAnimation();
        this.end = (FloatAnimation) trimPath.end.createAnimation();
        this.offset = (FloatAnimation) trimPath.offset.createAnimation();
        layer.addAnimation(this.start);
        layer.addAnimation(this.end);
        layer.addAnimation(this.offset);
        this.start.addListener(this);
        this.end.addListener(this);
        this.offset.addListener(this);
    }

    @Override
    public final void onValueChanged() {
        // Listeners are called in the order they were added, and duplicates are not filtered, so a
        // listener added twice is notified twice.
        for (int i = 0; i < listeners.size(); i++) {
            ((BaseAnimation.Listener) listeners.get(i)).onValueChanged();
        }
    }

    @Override
    public final void resolveContents(List<DrawingContent> contentsBefore, List<DrawingContent> contentsAfter) {
    }

    public final void addListener(BaseAnimation.Listener listener) {
        listeners.add(listener);
    }
}
