// Stands in for com.airbnb.lottie.LottieProperty (Lottie).
package render;

public interface AnimatedProperty extends com.airbnb.lottie.LottieProperty {
}
