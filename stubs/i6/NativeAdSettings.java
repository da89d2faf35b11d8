// Stand-in for Google Mobile Ads NativeAdOptions (+ Builder).
package i6;

public class NativeAdSettings {
    public static class Builder {
        public boolean requestMultipleImages;
        public int adChoicesPlacement;

        public NativeAdSettings build() { return new NativeAdSettings(); }
    }
}
