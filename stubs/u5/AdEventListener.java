// Stand-in for Google Mobile Ads AdListener.
package u5;

public abstract class AdEventListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClosed() {
    }
}
