// Stands in for com.airbnb.lottie.animation.content.Content (Lottie): resolveContents = setContents.
package app.drawing.content;

import java.util.List;

public interface DrawingContent {
    void resolveContents(List<DrawingContent> contentsBefore, List<DrawingContent> contentsAfter);
}
