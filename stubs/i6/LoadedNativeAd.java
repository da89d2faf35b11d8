// Stand-in for Google Mobile Ads NativeAd (named form); never created, since ads never fill here.
package i6;

public abstract class LoadedNativeAd {
    public void destroy() {
    }
}
