// Stands in for com.airbnb.lottie.LottieDrawable (Lottie).
package render;

public class AnimatedDrawable extends com.airbnb.lottie.LottieDrawable {
}
