// Stands in for com.airbnb.lottie.animation.content.CompoundTrimPathContent (Lottie): apply trims the path by each trim with Lottie's Utils.
package app.drawing.content;

import android.graphics.Path;
import java.util.ArrayList;
import java.util.List;

public final class TrimPathGroup {
    private final List<TrimPathContent> contents = new ArrayList<>();

    public void addTrimPath(TrimPathContent content) { contents.add(content); }

    public void apply(Path path) {
        for (int i = contents.size() - 1; i >= 0; i--) {
            TrimPathContent t = contents.get(i);
            if (!t.hidden) {
                com.airbnb.lottie.utils.Utils.applyTrimPathIfNeeded(path, t.start.getFloatValue() / 100f, t.end.getFloatValue() / 100f, t.offset.getFloatValue() / 360f);
            }
        }
    }
}
