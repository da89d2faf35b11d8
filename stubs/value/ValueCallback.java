// Stands in for com.airbnb.lottie.value.LottieValueCallback (Lottie).
package value;

public class ValueCallback<T> extends com.airbnb.lottie.value.LottieValueCallback<T> {
}
