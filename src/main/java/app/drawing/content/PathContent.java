/*
 * Supplies an Android Path for one animated shape and caches it until a change arrives. Changes
 * from the shape animation or an added trim path clear pathValid and invalidate the drawable, and
 * getPath rebuilds the path on the next call. resolveContents, given the contents that come before
 * this one, does two things. It collects simultaneous trim paths into a group applied to every
 * rebuilt path, and it hands the other path modifiers to the shape animation.
 */
package app.drawing.content;

import android.graphics.Path;

import keyframe.BaseAnimation;
import keyframe.ShapeAnimation;
import layer.BaseLayer;
import model.ShapePathModel;
import model.TrimPathModel;
import render.AnimatedDrawable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PathContent  implements PathSource, BaseAnimation.Listener {
    public final Path path = new Path();
    public final AnimatedDrawable drawable;
    public final ShapeAnimation shapePath;
    public final boolean hidden;
    public final TrimPathGroup trimPaths = new TrimPathGroup();
    /**
     * True while path matches the current animation value; onValueChanged resets it.
     */
    public boolean pathValid;

    public PathContent(AnimatedDrawable drawable, BaseLayer layer, ShapePathModel shapePath) {
        Objects.requireNonNull(shapePath);
        this.hidden = shapePath.hidden;
        this.drawable = drawable;
        this.shapePath =  shapePath.shape.createAnimation();
        layer.addAnimation(this.shapePath);
        this.shapePath.addListener(this);
    }

    @Override
    public final void onValueChanged() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void resolveContents(List<DrawingContent> contentsBefore, List<DrawingContent> contentsAfter) {
        List<PathModifierContent> pathModifierContents = null;
        TrimPathContent trimPath;
        for (int i = 0; i < ((ArrayList)contentsBefore).size(); i++) {
            DrawingContent content = (DrawingContent) contentsBefore.get(i);
            // Trim paths in other modes are not PathModifierContent, so they are skipped entirely.
            if ((content instanceof TrimPathContent)
                    && (trimPath = (TrimPathContent) content).mode == TrimPathModel.Type.SIMULTANEOUSLY) {
                this.trimPaths.addTrimPath(trimPath);
                trimPath.addListener(this);
            } else if (content instanceof PathModifierContent) {
                if (pathModifierContents == null) {
                    pathModifierContents = new ArrayList<>();
                }
                pathModifierContents.add((PathModifierContent) content);
            }
        }
        // modifiers stays null when no modifier comes before this content, and each call replaces
        // the earlier list.
        this.shapePath.modifiers = pathModifierContents;
    }

    @Override
    public final Path getPath() {
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty path that is cached as valid.
        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }
        Path path = (Path) this.shapePath.getValue();
        if (path == null) {
            // With no animation value, the empty path is returned without being marked valid, so
            // the next call tries again.
            return this.path;
        }

        this.path.set(path);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.trimPaths.apply(this.path);

        this.pathValid = true;
        return this.path;
    }
}
