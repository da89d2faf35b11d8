// Stand-in for Google Mobile Ads AdLoader: ads never fill here, so every load reports a failure to the ad listener.
package u5;

import android.content.Context;

public class NativeAdLoader {
    private final AdEventListener listener;

    private NativeAdLoader(AdEventListener listener) { this.listener = listener; }

    public void loadAd(e_2 request) {
        if (listener != null) listener.onAdFailedToLoad(j_2.noFill());
    }

    public static class Builder {
        private AdEventListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(i6.b_2.c_2 onLoaded) { return this; }

        public Builder withAdListener(AdEventListener listener) { this.listener = listener; return this; }

        public Builder withNativeAdOptions(i6.NativeAdSettings options) { return this; }

        public NativeAdLoader build() { return new NativeAdLoader(listener); }
    }
}
