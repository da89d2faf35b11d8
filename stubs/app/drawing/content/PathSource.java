// Stands in for com.airbnb.lottie.animation.content.PathContent (Lottie).
package app.drawing.content;

public interface PathSource extends DrawingContent {
    android.graphics.Path getPath();
}
