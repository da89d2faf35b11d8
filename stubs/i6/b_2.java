// Stand-in for Google Mobile Ads NativeAd (made-up form; c_2 = OnNativeAdLoadedListener).
package i6;

public abstract class b_2 extends LoadedNativeAd {
    public interface c_2 {
        void c(b_2 nativeAd);
    }
}
